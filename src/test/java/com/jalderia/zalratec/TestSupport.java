package com.jalderia.zalratec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalderia.common.integration.AppManager;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.manager.UserSessionStore;
import stubserver.StubServer;

/** Shared steps of the app's tests: waiting for the app's background calls, and signing in. */
public final class TestSupport {
    /** A resident of stubs/stubserver/seed.json. */
    public static final String PHONE = "13800000001";

    private TestSupport() {
    }

    public static StubServer server() {
        return AppTestRunner.server();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for up to 20 s. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
                }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets the main thread handle it (ButterKnife drops a tap that comes before the last one is handled). */
    public static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started, once it has started one. */
    public static Intent nextStarted(final Activity from) {
        final Intent[] next = new Intent[1];
        // Robolectric keeps one queue of started intents for all activities; requests to the system (permissions,
        // settings pages), which name no component, are not screens of the app and are passed over.
        waitFor("an activity started from " + from.getClass().getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        return next[0];
    }

    /** Opens the given screen as the app's own intent would and returns it resumed. */
    public static <T extends Activity> T open(Intent intent, Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** The next screen started from the given one, opened as the app's own intent starts it. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(next, type);
    }

    /**
     * Signs in as the seeded resident and returns the main screen on the given tab (0 home, 1 keys, 2 mine), once
     * the home page has stored the resident's room (its community, building and room names) for the other screens.
     */
    public static MainCommonActivity mainOnTab(int tab) {
        MainCommonActivity main = mainOnTab(PHONE, tab);
        waitFor("the home page's room", () -> !TextUtils.isEmpty(UserSessionStore.getInstance().getRoomName(main)));
        return main;
    }

    public static MainCommonActivity mainOnTab(String phone, int tab) {
        MainCommonActivity main = open(signIn(phone), MainCommonActivity.class);
        main.tabLayout.getTabAt(tab).select();
        waitFor("tab " + tab, () -> main.viewPager.getCurrentItem() == tab);
        return main;
    }

    /**
     * Signs in as a resident through the login screen: asks for an SMS code, reads the code the
     * server stand-in issued, and logs in. Returns the intent of the screen the login opened.
     */
    public static Intent signIn(String phone) {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_input_phone)).setText(phone);
        click(login.findViewById(R.id.tv_get_auth_code));
        waitFor("the code count-down", () -> !login.findViewById(R.id.tv_get_auth_code).isEnabled());
        ((TextView) login.findViewById(R.id.et_input_auth_code)).setText(server().state().smsCode(phone));
        click(login.findViewById(R.id.ll_privacy));
        click(login.findViewById(R.id.btn_login));
        Intent next = nextStarted(login);
        assertTrue(next.getBooleanExtra("login_status", false));
        return next;
    }

    /**
     * Destroys every screen the test left alive, newest first (AppTestRunner calls it after each test): Robolectric
     * keeps them otherwise, and their late answers and redraws would reach the next test.
     */
    public static void closeScreens() {
        List<Activity> live = new ArrayList<>(ReflectionHelpers.<List<Activity>>getField(AppManager.getInstance(), "activities"));
        Collections.reverse(live);
        for (Activity activity : live) {
            ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
            if (controller != null) controller.close();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
