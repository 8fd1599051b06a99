// Stand-in for Bugly's upgrade and hot-fix module (Beta). It holds the settings the app gives it.
// The pending upgrade is what the upgrade service offered; with no such service here only a test sets
// it, with setUpgradeInfo (nothing in the app or its start does), and checkUpgrade then tells the app's
// listener, as the SDK would.
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Beta {
    public static boolean autoInit;
    public static boolean autoCheckUpgrade;
    public static boolean enableNotification;
    public static boolean showInterruptedStrategy;
    public static boolean autoDownloadOnWifi;
    public static boolean enableHotfix;
    public static boolean canAutoDownloadPatch;
    public static boolean canNotifyUserRestart;
    public static boolean canAutoPatch;
    public static long initDelay;
    public static int largeIconId;
    public static int smallIconId;
    public static int defaultBannerId;
    public static File storageDir;
    public static String strNotificationDownloading = "正在下载";
    public static final List<Class<?>> canShowUpgradeActs = new ArrayList<>();
    public static UpgradeListener upgradeListener;
    public static UpgradeStateListener upgradeStateListener;
    public static BetaPatchListener betaPatchListener;

    public static boolean downloading;
    private static UpgradeInfo upgradeInfo;

    /** Tinker's loader is a stand-in here: there is nothing to install. */
    public static void installTinker() {
    }

    public static void setUpgradeInfo(UpgradeInfo info) {
        upgradeInfo = info;
    }

    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    /** Reports the pending upgrade, if any, to the app's listener; else "no new version". */
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        if (upgradeInfo != null) {
            if (upgradeListener != null) {
                upgradeListener.onUpgrade(0, upgradeInfo, isManual, isSilence);
            }
        } else if (upgradeStateListener != null) {
            upgradeStateListener.onUpgradeNoVersion(isManual);
        }
    }

    public static void startDownload() {
        if (upgradeInfo == null) {
            return;
        }
        downloading = true;
        if (upgradeStateListener != null) {
            upgradeStateListener.onUpgrading(false);
        }
    }

    public static void cancelDownload() {
        downloading = false;
    }
}
