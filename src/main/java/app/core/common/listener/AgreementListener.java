package app.core.common.listener;

/**
 * Answer to the privacy agreement dialog.
 */
public interface AgreementListener {

    /**
     * agreed true when the user accepted, false when they refused.
     */
    void onResult(boolean agreed);
}
