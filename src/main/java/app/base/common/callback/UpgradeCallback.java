package app.base.common.callback;

/**
 * Outcome of an app upgrade (AppUpdater).
 */
public interface UpgradeCallback {

    /**
     * The package is downloaded and the system installer is being opened.
     */
    void onStartInstall();

    /**
     * The upgrade stopped; code "2" download or install failed, "3" the offered version is not
     * newer than the installed one.
     */
    void onUpgradeFail(String code);
}
