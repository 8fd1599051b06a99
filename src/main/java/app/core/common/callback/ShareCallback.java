package app.core.common.callback;

import base.callback.ResultCallback;

/**
 * What a screen does once its share dialog reports back: with true it marks a jump to be made
 * when the user returns (e.g. to "my authorizations").
 */
public interface ShareCallback extends ResultCallback {

    void setPendingJump(boolean shouldJump);

    /**
     * A share that went through asks for the jump.
     */
    @Override
    default void onResult(boolean success) {
        setPendingJump(success);
    }
}
