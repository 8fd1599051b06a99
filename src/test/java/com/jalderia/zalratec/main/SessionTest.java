package com.jalderia.zalratec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.core.common.util.SessionManager;
import app.manager.UserSessionStore;

import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.login.LoginActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.about.AboutAppActivity;
import com.jalderia.zalratec.mvp.ui.activity.splash.SplashActivity;
import com.jalderia.zalratec.mvp.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;


/** A login lasting to the next start, and logging out from the settings screen. */
@RunWith(AppTestRunner.class)
public class SessionTest {

    private static String token() {
        return SessionManager.getInstance().getAuthorization(RuntimeEnvironment.getApplication()).replaceFirst("^Bearer ", "");
    }

    @Test
    public void nextStartGoesFromSplashToMainScreenWithTheStoredToken() {
        TestSupport.signIn(Screens.RESIDENT);
        SessionManager.getInstance().setAgreementState(RuntimeEnvironment.getApplication(), 1);
        TestSupport.server().state().requireAuth = true;
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            Intent next = Screens.started(splash.get(), MainCommonActivity.class);
            assertFalse("a restored session is not a fresh login", next.getBooleanExtra("login_status", false));
            assertTrue(splash.get().isFinishing());

            // The main screen's calls pass the server's token check with the token kept from the login.
            MainCommonActivity main = TestSupport.open(next, MainCommonActivity.class);
            TextView name = main.findViewById(R.id.tv_residential_name);
            TestSupport.waitFor("the residential list", () -> "星河花园".equals(name.getText().toString()));
            assertEquals(Screens.RESIDENT, TestSupport.server().state().tokens.get(token()));
        } finally {
            TestSupport.server().state().requireAuth = false;
        }
    }

    @Test
    public void loggingOutFromSettingsDropsTheSessionAndReturnsToLogin() {
        MainCommonActivity main = Screens.signInToMain(Screens.RESIDENT);
        String token = token();
        TestSupport.click(Screens.page(main, MineFragment.class).llSet);
        AboutAppActivity about = TestSupport.open(Screens.started(main, AboutAppActivity.class), AboutAppActivity.class);

        TestSupport.click(about.findViewById(R.id.btn_logout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("请您确认是否退出到登录界面？", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        TestSupport.click(dialog.findViewById(R.id.tv_dialog_confirm));

        Screens.started(about, LoginActivity.class);
        assertFalse(TestSupport.server().state().tokens.containsKey(token));
        assertEquals("", token());
        assertFalse(UserSessionStore.getInstance().hasUserPhone(about));
        assertTrue(about.isFinishing());
        assertTrue(main.isFinishing());
    }
    @Test
    public void aLoginOfTheSamePhoneElsewhereLogsThisOneOutAtItsNextRequest() throws Exception {
        MainCommonActivity main = Screens.signInToMain(Screens.RESIDENT);
        TestSupport.waitFor("the residential list", () -> "星河花园".equals(((TextView) main.findViewById(R.id.tv_residential_name)).getText().toString()));
        String base = TestSupport.server().baseUrl();
        new URL(base + "auth/mobile/sendownermes?phone=" + Screens.RESIDENT).openStream().close();
        HttpURLConnection other = (HttpURLConnection) new URL(base + "authmobile/token/phonelogin?phonenumber=" + Screens.RESIDENT
                + "&phonecode=" + TestSupport.server().state().smsCode(Screens.RESIDENT)).openConnection();
        other.setRequestMethod("POST");
        assertEquals(200, other.getResponseCode());

        main.viewPager.setCurrentItem(2);
        Screens.started(main, LoginActivity.class);
        assertEquals("token已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertFalse(UserSessionStore.getInstance().hasUserPhone(main));
    }
}
