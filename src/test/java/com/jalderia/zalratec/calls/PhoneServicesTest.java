package com.jalderia.zalratec.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import app.ipc.AppPaths;
import app.manager.UserSessionStore;

import com.alibaba.fastjson.JSONObject;
import com.jalderia.common.daemon.TraceServiceImpl;
import com.jalderia.common.daemon.WakeUpReceiver;
import com.jalderia.common.module.wxapi.WXEntryActivity;
import com.jalderia.common.utils.AppInfo;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.service.BSGMqttService;
import com.jalderia.zalratec.service.MqttKeeper;
import com.jalderia.zalratec.service.MyJobServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/** What runs besides the screens: the call service's commands, keeping it alive, and WeChat's answers. */
@RunWith(AppTestRunner.class)
public class PhoneServicesTest {

    @After
    public void tearDown() {
        Calls.close();
        TraceServiceImpl.stopService();
    }

    @Test
    public void upgradeNoticeOnThePhonesTopicDownloadsTheNewVersion() throws Exception {
        Calls.signedInMain();
        Calls.startMqtt();
        // AppPaths is set once per process; this test's application is a new one in the same process.
        AppPaths.apkDir = new File(Calls.app().getExternalCacheDir(), "apk").getAbsolutePath() + File.separator;
        byte[] apk = "PK upgrade package 2.0".getBytes("UTF-8");
        TestSupport.server().state().files.put("zalratec-2.0.apk", apk);
        JSONObject software = new JSONObject();
        software.put("picUrl", TestSupport.server().baseUrl() + "files/zalratec-2.0.apk");
        software.put("picName", "zalratec-2.0.apk");
        JSONObject update = new JSONObject();
        update.put("softwareUrl", software.toJSONString());
        update.put("versionType", 2);
        update.put("version", "2.0");
        update.put("id", 7);
        JSONObject command = new JSONObject();
        command.put("commandCode", "1016");
        command.put("data", update.toJSONString());

        Calls.publish("/smartCloud/phone/" + AppInfo.getDeviceCode(Calls.app()) + "/msg", command.toJSONString());
        TestSupport.waitFor("the upgrade notice", () -> ShadowToast.showedToast("收到远程升级推送，开始下载升级包"));
        File downloaded = new File(AppPaths.apkDir, "zalratec-2.0.apk");
        TestSupport.waitFor("the download", () -> downloaded.exists() && Arrays.equals(apk, Files.readAllBytes(downloaded.toPath())));
        Intent install = Calls.started(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void theDaemonTheRestartJobAndNetworkChangesKeepTheCallServiceGoing() {
        Calls.signedInMain();
        Calls.servicesStarted();
        Robolectric.buildService(TraceServiceImpl.class).create().startCommand(0, 1);
        assertTrue(Calls.servicesStarted().contains(BSGMqttService.class.getName()));
        JobInfo job = null;
        for (JobInfo j : ((JobScheduler) Calls.app().getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
            if (j.getId() == MqttKeeper.RESTART_JOB_ID) job = j;
        }
        assertNotNull(job);
        assertEquals(MyJobServer.class.getName(), job.getService().getClassName());

        Robolectric.buildService(MyJobServer.class).create().get().onStartJob(null);
        assertTrue(Calls.servicesStarted().contains(BSGMqttService.class.getName()));

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(Calls.app(), BSGMqttService.class);
        ActivityManager am = (ActivityManager) Calls.app().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setServices(Collections.singletonList(running));
        Calls.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(Calls.servicesStarted().isEmpty());

        shadowOf(am).setServices(Collections.emptyList());
        Calls.app().sendBroadcast(new Intent("com.jalderia.receiver.destroy"));
        assertTrue(Calls.servicesStarted().contains(BSGMqttService.class.getName()));

        new WakeUpReceiver().onReceive(Calls.app(), new Intent(Intent.ACTION_USER_PRESENT));
        assertTrue(Calls.servicesStarted().contains(TraceServiceImpl.class.getName()));

        UserSessionStore.getInstance().clearUserData(Calls.app());
        Robolectric.buildService(MyJobServer.class).create().get().onStartJob(null);
        Calls.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(Calls.servicesStarted().isEmpty());
    }

    @Test
    public void weChatsAnswerToAShareIsPostedAndItsEntryCloses() {
        Calls.Probe probe = new Calls.Probe("wechat_share_success");
        EventBus.getDefault().register(probe);
        try {
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.transaction = "share-renter";
            Bundle answer = new Bundle();
            resp.toBundle(answer);
            answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = Calls.app().getPackageName();
            args.bundle = answer;
            args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
            assertTrue(MMessageActV2.send(Calls.app(), args));
            Intent intent = shadowOf(Calls.app()).getNextStartedActivity();
            assertEquals("com.jalderia.zalratec.wxapi.WXEntryActivity", intent.getComponent().getClassName());
            assertEquals(WXEntryActivity.class.getName(),
                    Calls.app().getPackageManager().resolveActivity(intent, 0).activityInfo.targetActivity);

            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
            assertTrue(probe.seen);
            assertTrue(entry.isFinishing());
        } finally {
            EventBus.getDefault().unregister(probe);
        }
    }
}
