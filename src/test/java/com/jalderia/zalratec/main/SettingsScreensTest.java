package com.jalderia.zalratec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.jalderia.common.app.config.AppConstants;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.RecommendDownloadActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.about.AboutAppActivity;
import com.jalderia.zalratec.mvp.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The settings screen reached from the mine tab, and the app recommendation it leads to. */
@RunWith(AppTestRunner.class)
public class SettingsScreensTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowVersionAndCacheAndLeadToTheRecommendation() {
        MainCommonActivity main = Screens.signInToMain(Screens.RESIDENT);
        TestSupport.click(Screens.page(main, MineFragment.class).llSet);
        AboutAppActivity about = TestSupport.open(Screens.started(main, AboutAppActivity.class), AboutAppActivity.class);
        assertEquals("设置", text(about, R.id.tv_title_name));
        assertEquals("V-1.0", text(about, R.id.tv_version_no));
        assertTrue(text(about, R.id.tv_clear_cache).startsWith("清理缓存"));

        TestSupport.click(about.findViewById(R.id.rl_recommend_download));
        RecommendDownloadActivity recommend = TestSupport.open(Screens.started(about, RecommendDownloadActivity.class),
                RecommendDownloadActivity.class);
        assertEquals("推荐下载", text(recommend, R.id.tv_title_name));
        TestSupport.waitFor("the QR code", () -> recommend.ivQrCode.getDrawable() != null);

        TestSupport.click(recommend.llSmsShare);
        Intent sms = Screens.startedFor(Intent.ACTION_SENDTO);
        assertEquals(Uri.parse("smsto:"), sms.getData());
        assertTrue(sms.getStringExtra("sms_body").endsWith(AppConstants.DOWNLOAD_URL));

        TestSupport.click(recommend.ibBack);
        assertTrue(recommend.isFinishing());
    }
}
