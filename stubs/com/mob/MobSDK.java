// Stand-in for MobSDK (com.mob:MobSDK), which is not served.
package com.mob;

/**
 * Takes the user's answer to the privacy policy; nothing here reads it.
 */
public final class MobSDK {
    private MobSDK() {
    }

    /**
     * The answer is not kept and the callback is never called.
     */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
