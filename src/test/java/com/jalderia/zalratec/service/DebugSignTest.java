package com.jalderia.zalratec.service;

import android.content.Intent;
import android.widget.TextView;

import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class DebugSignTest {
    void go() {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_input_phone)).setText(TestSupport.PHONE);
        TestSupport.click(login.findViewById(R.id.tv_get_auth_code));
        TestSupport.waitFor("the code count-down", () -> !login.findViewById(R.id.tv_get_auth_code).isEnabled());
        ((TextView) login.findViewById(R.id.et_input_auth_code)).setText(TestSupport.server().state().smsCode(TestSupport.PHONE));
        TestSupport.click(login.findViewById(R.id.ll_privacy));
        TestSupport.click(login.findViewById(R.id.btn_login));
        Intent next = TestSupport.nextStarted(login);
        System.out.println("DEBUGNEXT " + next + " " + next.getExtras());
    }
    @Test public void a() { go(); }
    @Test public void b() { go(); }
    @Test public void c() { TestSupport.open(TestSupport.signIn(TestSupport.PHONE), com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity.class); go(); }
    @Test public void d() { go(); }
}
