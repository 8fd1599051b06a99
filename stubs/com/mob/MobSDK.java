// Stand-in for MobSDK (com.mob:MobSDK), which is not served.
package com.mob;

/**
 * Remembers the user's answer to the privacy policy.
 */
public final class MobSDK {
    private static volatile boolean policyGranted;

    private MobSDK() {
    }

    /**
     * The callback is never called: the answer is only kept.
     */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
