package com.jalderia.zalratec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.base.common.callback.UpgradeCallback;
import app.ipc.AppPaths;
import app.manager.AppUpdater;
import app.manager.UserSessionStore;

import com.jalderia.common.utils.AppInfo;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.entity.AppUpdateEntity;
import com.jalderia.zalratec.mvp.ui.activity.UpgradeActivity;
import com.jalderia.zalratec.mvp.ui.activity.login.LoginActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.about.AboutAppActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The upgrade prompt as Bugly's upgrade listener decides it, the settings screen's check, and the remote APK upgrade. */
@RunWith(AppTestRunner.class)
public class UpgradeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noPendingUpgrade() {
        Beta.setUpgradeInfo(null);
        Beta.cancelDownload();
    }

    /** What the system reports as the app's front screen. */
    private void onTop(Class<?> type) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, type);
        task.baseActivity = task.topActivity;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    private UpgradeInfo offer(int versionsAhead, int upgradeType) {
        UpgradeInfo info = new UpgradeInfo();
        info.versionCode = AppInfo.getVersionCode(app) + versionsAhead;
        info.versionName = "1." + info.versionCode;
        info.title = "新版本";
        info.newFeature = "修复已知问题";
        info.upgradeType = upgradeType;
        Beta.setUpgradeInfo(info);
        return info;
    }

    /** The upgrade prompts started within the listener's delay, as their upgrade_type. */
    private List<Integer> promptsAfterCheck() {
        Beta.checkUpgrade(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        List<Integer> types = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(UpgradeActivity.class.getName())) {
                types.add(i.getIntExtra("upgrade_type", -1));
            }
        }
        return types;
    }

    @Test
    public void newerVersionIsOfferedOnTheLoginScreen() {
        onTop(LoginActivity.class);
        offer(1, 1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent prompt = Screens.started(login, UpgradeActivity.class);
        assertEquals(1, prompt.getIntExtra("upgrade_type", -1));
        assertTrue((prompt.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        UpgradeActivity screen = TestSupport.open(prompt, UpgradeActivity.class);
        assertEquals("新版本 1.2", screen.titleView.getText().toString());
        assertEquals("修复已知问题", screen.featureView.getText().toString());
        assertEquals(View.VISIBLE, screen.cancelButton.getVisibility());
        TestSupport.click(screen.startButton);
        assertTrue(Beta.downloading);
    }

    @Test
    public void promptFollowsUpgradeTypeReminderAndFrontScreen() {
        onTop(LoginActivity.class);
        Robolectric.buildActivity(LoginActivity.class).setup();
        UserSessionStore.getInstance().setPromptUpgrade(app, 200);
        offer(1, 1);
        assertEquals("reminders off: no prompt for a suggested upgrade", Collections.emptyList(), promptsAfterCheck());
        offer(1, 2);
        assertEquals("a forced upgrade is always prompted", Collections.singletonList(2), promptsAfterCheck());
        offer(0, 1);
        assertEquals(Collections.singletonList(1), promptsAfterCheck());
        assertEquals("the installed version is recorded", 100, UserSessionStore.getInstance().getPromptUpgrade(app));

        UserSessionStore.getInstance().setPromptUpgrade(app, 200);
        onTop(AboutAppActivity.class);
        offer(1, 1);
        assertEquals("on the settings screen it is always prompted", Collections.singletonList(1), promptsAfterCheck());

        // A forced prompt cannot be put off.
        UpgradeActivity forced = TestSupport.open(new Intent(app, UpgradeActivity.class).putExtra("upgrade_type", 2), UpgradeActivity.class);
        assertEquals(View.GONE, forced.cancelButton.getVisibility());
        forced.onBackPressed();
        assertFalse(forced.isFinishing());
    }

    @Test
    public void settingsCheckSaysUpToDateOrOffersTheNewVersion() {
        onTop(AboutAppActivity.class);
        AboutAppActivity about = TestSupport.open(new Intent(app, AboutAppActivity.class), AboutAppActivity.class);
        assertEquals(View.INVISIBLE, about.viewRedPoint.getVisibility());
        TestSupport.click(about.findViewById(R.id.btn_about_check));
        assertTrue(ShadowToast.showedToast("当前已是最新版本！"));

        offer(1, 1);
        AboutAppActivity again = TestSupport.open(new Intent(app, AboutAppActivity.class), AboutAppActivity.class);
        assertEquals(View.VISIBLE, again.viewRedPoint.getVisibility());
        ShadowToast.reset();
        TestSupport.click(again.findViewById(R.id.btn_about_check));
        assertEquals(1, Screens.started(again, UpgradeActivity.class).getIntExtra("upgrade_type", -1));
        assertNull(ShadowToast.getLatestToast());
    }

    private static final class Outcome implements UpgradeCallback {
        volatile boolean installing;
        volatile String failure;

        @Override
        public void onStartInstall() {
            installing = true;
        }

        @Override
        public void onUpgradeFail(String code) {
            failure = code;
        }
    }

    private AppUpdateEntity remoteUpgrade(String version, String file) {
        AppUpdateEntity e = new AppUpdateEntity();
        e.setVersion(version);
        e.setVersionType(2);
        e.setSoftwareUrl("{\"picUrl\":\"" + TestSupport.server().baseUrl() + "files/" + file + "\",\"picName\":\"" + file + "\"}");
        return e;
    }

    @Test
    public void remoteUpgradeDownloadsANewerPackageAndOpensTheInstaller() {
        Outcome old = new Outcome();
        AppUpdater.getInstance().checkUpdate(remoteUpgrade(String.valueOf(AppInfo.getVersionCode(app)), "same.apk"), old);
        assertEquals("3", old.failure);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("升级失败，升级版本过低"));

        // AppPaths and AppUpdater are set once per process; this test's application is a new one in the same process.
        AppPaths.apkDir = new File(app.getExternalCacheDir(), "apk").getAbsolutePath() + File.separator;
        AppUpdater.getInstance().installing = false;
        byte[] apk = "PK-upgrade-package".getBytes(StandardCharsets.UTF_8);
        TestSupport.server().state().files.put("zalratec-2.apk", apk);
        Outcome newer = new Outcome();
        AppUpdater.getInstance().checkUpdate(remoteUpgrade(String.valueOf(AppInfo.getVersionCode(app) + 1), "zalratec-2.apk"), newer);
        TestSupport.waitFor("the installer", () -> newer.installing || newer.failure != null);
        assertNull(newer.failure);
        Intent installer = Screens.startedFor(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("com.jalderia.zalratec.provider", installer.getData().getAuthority());
        assertEquals(apk.length, new File(AppPaths.apkDir, "zalratec-2.apk").length());

        // Dotted versions compare part by part: 1.10.0 is newer than an installed 1.9.0.
        TestSupport.waitFor("the first installer launched", () -> !AppUpdater.getInstance().installing);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.9.0";
        Outcome dotted = new Outcome();
        AppUpdater.getInstance().checkUpdate(remoteUpgrade("1.10.0", "zalratec-2.apk"), dotted);
        TestSupport.waitFor("the installer", () -> dotted.installing || dotted.failure != null);
        assertNull(dotted.failure);
        // A version that is neither dotted nor a number is reported as failed, not left waiting.
        Outcome unreadable = new Outcome();
        AppUpdater.getInstance().checkUpdate(remoteUpgrade("beta", "zalratec-2.apk"), unreadable);
        assertEquals("2", unreadable.failure);
    }
}
