package com.jalderia.zalratec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.core.common.util.SessionManager;

import com.jalderia.zalratec.app.AppApplication;
import com.jalderia.zalratec.mvp.ui.activity.login.LoginActivity;
import com.jalderia.zalratec.mvp.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** The manifest's Application starts, and the launcher routes a fresh install through the agreement. */
@RunWith(AppTestRunner.class)
public class AppStartTest {

    /** Starts the launcher and lets its 80 ms timer fire. */
    static SplashActivity startSplash() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null && !c.get().isFinishing(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        return c.get();
    }

    @Test
    public void freshInstallShowsAgreementAndAcceptingLeadsToLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        SplashActivity splash = startSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("agreement dialog on first start", dialog);
        dialog.findViewById(R.id.dialog_agreement_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(1, SessionManager.getInstance().getAgreementStatus(splash));
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        SplashActivity splash = startSplash();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_agreement_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertEquals(0, SessionManager.getInstance().getAgreementStatus(splash));
    }

    @Test
    public void acceptedAgreementGoesStraightToLogin() {
        SessionManager.getInstance().setAgreementState(RuntimeEnvironment.getApplication(), 1);
        SplashActivity splash = startSplash();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
