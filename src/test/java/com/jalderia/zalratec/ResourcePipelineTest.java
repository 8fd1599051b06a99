package com.jalderia.zalratec;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** aapt's resource APK is what Robolectric reads: the app's layouts inflate and keep the numeric ids the code names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void messageDialogLayoutInflatesWithItsPinnedIds() {
        Application app = RuntimeEnvironment.getApplication();
        // MessageDialog: setContentView(2131427475), findViewById(2131231801) and (2131230848)
        View root = LayoutInflater.from(app).inflate(2131427475, null);
        TextView confirm = root.findViewById(2131231801);
        assertNotNull(confirm);
        assertNotNull(root.findViewById(2131230848));
    }
}
