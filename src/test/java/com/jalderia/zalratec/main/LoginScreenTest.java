package com.jalderia.zalratec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.core.common.util.SessionManager;
import app.manager.UserSessionStore;

import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The login screen's SMS code count-down, its input checks, and the review account's password login. */
@RunWith(AppTestRunner.class)
public class LoginScreenTest {

    private static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(LoginActivity login, int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void codeButtonCountsDownSixtySecondsThenOffersANewCode() {
        LoginActivity login = openLogin();
        TextView button = login.findViewById(R.id.tv_get_auth_code);
        type(login, R.id.et_input_phone, TestSupport.PHONE);
        TestSupport.click(button);
        TestSupport.waitFor("the code count-down", () -> !button.isEnabled());
        assertTrue(TestSupport.server().state().smsCode(TestSupport.PHONE).matches("\\d{6}"));
        assertTrue(button.getText().toString(), button.getText().toString().matches("(59|60)s\t后重新获取"));

        idle(30000);
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString(), button.getText().toString().matches("(29|30)s\t后重新获取"));

        idle(31000);
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void wrongOrMissingPhoneOrCodeIsRefused() {
        String phone = "13800000002";
        TestSupport.server().state().smsCodes.remove(phone);
        LoginActivity login = openLogin();
        int requests = TestSupport.server().state().log.size();

        type(login, R.id.et_input_phone, "");
        TestSupport.click(login.findViewById(R.id.tv_get_auth_code));
        assertTrue(ShadowToast.showedToast("请您先输入手机号码！"));
        type(login, R.id.et_input_phone, "12800000002");
        TestSupport.click(login.findViewById(R.id.tv_get_auth_code));
        assertTrue(ShadowToast.showedToast("请输入正确的手机号码！"));
        assertFalse("no code is asked for a bad number", Screens.requestsSince(requests).contains("GET /auth/mobile/sendownermes"));

        type(login, R.id.et_input_phone, phone);
        type(login, R.id.et_input_auth_code, "123456");
        TestSupport.click(login.findViewById(R.id.btn_login));
        assertTrue(ShadowToast.showedToast("请您阅读或者勾选同意星河云服务协议"));
        TestSupport.click(login.findViewById(R.id.ll_privacy));
        type(login, R.id.et_input_phone, "1380000000");
        TestSupport.click(login.findViewById(R.id.btn_login));
        assertTrue(ShadowToast.showedToast("请输入正确的手机号码！"));
        type(login, R.id.et_input_phone, phone);
        type(login, R.id.et_input_auth_code, "");
        TestSupport.click(login.findViewById(R.id.btn_login));
        assertTrue(ShadowToast.showedToast("请您输入验证码！"));
        assertFalse("nothing is sent before the input passes", Screens.requestsSince(requests).contains("POST /owner/ownerInfo/queryOwnerInfoByType"));

        // A code the server never sent: the server refuses it and the screen says so.
        type(login, R.id.et_input_auth_code, "123456");
        TestSupport.click(login.findViewById(R.id.btn_login));
        TestSupport.waitFor("the refusal", () -> ShadowToast.showedToast("登录失败！(验证码错误或已失效)"));
        assertEquals("", ((TextView) login.findViewById(R.id.et_input_auth_code)).getText().toString());
        for (Intent started; (started = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertFalse(MainCommonActivity.class.getName().equals(started.getComponent() == null ? "" : started.getComponent().getClassName()));
        }
        assertEquals("", SessionManager.getInstance().getAuthorization(login));
        assertFalse(UserSessionStore.getInstance().hasUserPhone(login));
    }

    @Test
    public void reviewAccountLogsInWithItsPasswordAndGetsAToken() {
        String phone = "13000000000";
        LoginActivity login = openLogin();
        type(login, R.id.et_input_phone, phone);
        type(login, R.id.et_input_auth_code, "000000");
        TestSupport.click(login.findViewById(R.id.ll_privacy));
        TestSupport.click(login.findViewById(R.id.btn_login));

        Intent next = TestSupport.nextStarted(login);
        assertEquals(MainCommonActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TestSupport.server().state().log.contains("POST /auth/oauth/token"));
        String token = SessionManager.getInstance().getAuthorization(RuntimeEnvironment.getApplication()).replaceFirst("^Bearer ", "");
        assertEquals(phone, TestSupport.server().state().tokens.get(token));
        assertEquals(phone, UserSessionStore.getInstance().getUserPhone(RuntimeEnvironment.getApplication()));
        assertEquals("504", UserSessionStore.getInstance().getOwnerId(RuntimeEnvironment.getApplication()));
    }
}
