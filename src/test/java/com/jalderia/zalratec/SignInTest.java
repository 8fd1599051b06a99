package com.jalderia.zalratec;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.manager.UserSessionStore;

import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class SignInTest {
    @Test
    public void residentLogsInWithSmsCodeAndReachesMainScreen() {
        Intent next = TestSupport.signIn(TestSupport.PHONE);
        assertEquals(MainCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TestSupport.PHONE, UserSessionStore.getInstance().getUserPhone(RuntimeEnvironment.getApplication()));
    }
}
