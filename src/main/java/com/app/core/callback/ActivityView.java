package com.app.core.callback;

/**
 * What a form screen's presenter calls back on the screen.
 */
public interface ActivityView {

    /**
     * Leave the screen.
     */
    void exitPage();

    /**
     * Result of checking the chosen dates; msg explains a failure.
     */
    void onDateCheckResult(boolean success, String msg);

    /**
     * true: on return to the screen, continue to the follow-up screen.
     */
    void setReturnFlag(boolean isReturn);
}
