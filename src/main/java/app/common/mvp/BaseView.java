package app.common.mvp;

/**
 * What every view offers its presenter: the loading callbacks. Presenters call them under several
 * names; BaseActivity and BaseFragment answer each by showing or hiding their loading dialog, and
 * the defaults here serve any other view.
 */
public interface BaseView {

    /**
     * Shows (show true) or hides the loading indicator, with an optional message.
     */
    default void showLoading(boolean show, String message) {
    }

    default void toggleLoading(boolean show, String message) {
        showLoading(show, message);
    }

    default void showProgress(boolean show, String message) {
        showLoading(show, message);
    }

    default void handleResult(boolean show, String message) {
        showLoading(show, message);
    }

    default void commitLoadingStatus(boolean show, String message) {
        showLoading(show, message);
    }

    /**
     * The indicator a view shows while a list loads (a pull-to-refresh spinner, say).
     */
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void startLoading() {
        showLoading();
    }

    default void stopLoading() {
        hideLoading();
    }

    default void finishLoad() {
        hideLoading();
    }

    default void showLoadingView() {
        showLoading();
    }

    default void hideLoadingView() {
        hideLoading();
    }
}
