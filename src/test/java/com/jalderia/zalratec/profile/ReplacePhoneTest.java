package com.jalderia.zalratec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.ReplaceMobilePhoneNumberActivity;
import com.jalderia.zalratec.mvp.ui.activity.login.LoginActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.about.AboutAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.manager.UserSessionStore;

@RunWith(AppTestRunner.class)
public class ReplacePhoneTest {
    /** A resident of seed.json kept for this test (owner 581). */
    private static final String OLD = "13800000008", NEW = "13800000088";

    private static ReplaceMobilePhoneNumberActivity openFromSettings(String phone) {
        MainCommonActivity main = TestSupport.mainOnTab(phone, 2);
        TestSupport.click(main.findViewById(R.id.ll_set));
        AboutAppActivity about = TestSupport.follow(main, AboutAppActivity.class);
        TestSupport.click(about.findViewById(R.id.btn_change_phone));
        return TestSupport.follow(about, ReplaceMobilePhoneNumberActivity.class);
    }

    @Test
    public void changesTheNumberWithAnSmsCodeAndLogsOut() {
        ReplaceMobilePhoneNumberActivity replace = openFromSettings(OLD);
        replace.etInputMobilePhoneNumber.setText(NEW);
        TestSupport.click(replace.tvGetAuthCode);
        TestSupport.waitFor("the count-down", () -> !replace.tvGetAuthCode.isEnabled());
        assertTrue(replace.tvGetAuthCode.getText().toString().endsWith("后重新获取"));
        replace.et_input_verification_code.setText(TestSupport.server().state().smsCode(NEW));
        TestSupport.click(replace.tvConfirmReplace);
        TestSupport.waitFor("the re-login notice", () -> ProfileSteps.shows(ShadowDialog.getLatestDialog(), "重新登录"));
        assertEquals(NEW, ProfileSteps.row("owners", "id", 581).get("telephone").getAsString());

        TestSupport.click(ProfileSteps.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新登录"));
        Intent next = TestSupport.nextStarted(replace);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(replace.isFinishing());
        assertTrue(TestSupport.server().state().log.contains("DELETE /logout"));
        assertEquals("", UserSessionStore.getInstance().getUserPhone(replace));
    }

    @Test
    public void checksTheNumberAndCodeBeforeAskingTheServer() {
        ReplaceMobilePhoneNumberActivity replace = openFromSettings(TestSupport.PHONE);
        int codes = ProfileSteps.requests("POST /operate/sms/getMsgCode"), changes = ProfileSteps.requests("POST /owner/ownerInfo/updateUserTel");
        TestSupport.click(replace.tvGetAuthCode);
        assertEquals("请您先输入手机号码！", ShadowToast.getTextOfLatestToast());
        replace.etInputMobilePhoneNumber.setText("2380000000");
        TestSupport.click(replace.tvGetAuthCode);
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        assertTrue(replace.tvGetAuthCode.isEnabled());
        TestSupport.click(replace.tvConfirmReplace);
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        replace.etInputMobilePhoneNumber.setText("");
        TestSupport.click(replace.tvConfirmReplace);
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        assertEquals(codes, ProfileSteps.requests("POST /operate/sms/getMsgCode"));
        assertEquals(changes, ProfileSteps.requests("POST /owner/ownerInfo/updateUserTel"));

        replace.etInputMobilePhoneNumber.setText("13800000077");
        replace.et_input_verification_code.setText("000000");
        TestSupport.click(replace.tvConfirmReplace);
        TestSupport.waitFor("the server's refusal", () -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ProfileSteps.row("owners", "telephone", "13800000077"));
        assertFalse(replace.isFinishing());
    }
}
