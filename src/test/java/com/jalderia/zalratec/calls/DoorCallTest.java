package com.jalderia.zalratec.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.manager.UserSessionStore;

import com.alivc.rtc.AliRtcEngine;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.zalratec.mvp.ui.activity.rtc.RtcChatVideoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import com.jalderia.zalratec.AppTestRunner;

/** A door panel calls the resident: the call rings, is answered, talked through, and ends. */
@RunWith(AppTestRunner.class)
public class DoorCallTest {

    @After
    public void tearDown() {
        Calls.close();
    }

    @Test
    public void pushedCallIsAnsweredOpensTheDoorAndHangsUp() {
        Calls.signedInMain();
        Calls.startMqtt();
        Calls.grantCallPermissions();
        List<String> reports = Calls.listen("/smartCloud/server/msg/avRecord");

        Calls.push("{\"callId\":\"C9101\",\"recordId\":\"9101\",\"callName\":\"1栋单元门\",\"receiveId\":\"501\",\"callType\":\"1\"}");
        RtcCallActivity call = TestSupport.open(Calls.started(RtcCallActivity.class), RtcCallActivity.class);
        assertEquals("访客-1栋单元门", ((TextView) call.findViewById(R.id.tv_location)).getText().toString());

        TestSupport.click(call.findViewById(R.id.iv_answer));
        Intent talk = Calls.started(RtcChatVideoActivity.class);
        assertEquals("ch9101", talk.getStringExtra("channel"));
        assertTrue(Calls.table("rtcLogins").contains("\"room\":\"ch9101\""));
        TestSupport.waitFor("the answer report", () -> Calls.table("avRecordEvents").contains("\"recordId\":9101,\"methodCode\":102"));

        RtcChatVideoActivity video = TestSupport.open(talk, RtcChatVideoActivity.class);
        TestSupport.waitFor("the join", () -> "与访客进行通话中...".equals(video.tvClientName.getText().toString()));
        TestSupport.waitFor("the join report", () -> reports.stream().anyMatch(r -> r.contains("\"methodCode\":109")));
        AliRtcEngine.getInstance(Calls.app()).addRemoteUser("panel-DC0002", AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackMic,
                AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        TestSupport.waitFor("the panel's video", () -> video.flRemoteView.getChildCount() == 1);

        TestSupport.click(video.findViewById(R.id.iv_open_door));
        TestSupport.waitFor("the door", () -> Calls.table("openLogs").contains("\"deviceCode\":\"DC0002\",\"telephone\":\"" + TestSupport.PHONE + "\",\"direction\":1,\"doorOption\":0,\"mode\":\"intercom\",\"success\":true"));
        TestSupport.waitFor("the door's answer", () -> "开门成功，请尽快通过！".equals(ShadowToast.getTextOfLatestToast()));

        TestSupport.click(video.findViewById(R.id.iv_answer_dropped));
        TestSupport.waitFor("the hang-up report", () -> Calls.table("avRecordEvents").contains("\"recordId\":9101,\"methodCode\":104"));
        TestSupport.waitFor("the call screen closing", video::isFinishing);
        assertTrue(Calls.table("avRecords").contains("\"recordId\":9101,\"callId\":\"C9101\",\"channel\":\"ch9101\",\"status\":2"));
    }

    @Test
    public void panelCallOverMqttRingsAndIsDeclined() {
        Calls.signedInMain();
        Calls.startMqtt();
        Calls.grantCallPermissions();

        Calls.publish("/smartCloud/owner/501/msg", "{\"methodCode\":\"101\",\"recordId\":9102,\"channel\":\"ch9102\",\"callName\":\"南门\",\"callId\":\"C9102\"}");
        RtcCallActivity call = TestSupport.open(Calls.started(RtcCallActivity.class), RtcCallActivity.class);
        assertEquals("访客-南门", ((TextView) call.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("501", UserSessionStore.getInstance().getRtcOwnerId(Calls.app()));
        assertEquals(0, UserSessionStore.getInstance().getWaitAnswerStatus(Calls.app()));

        TestSupport.click(call.findViewById(R.id.tv_answer_dropped));
        TestSupport.waitFor("the decline report", () -> Calls.table("avRecordEvents").contains("\"recordId\":9102,\"methodCode\":104"));
        TestSupport.waitFor("the ring screen closing", call::isFinishing);
        assertEquals(-1, UserSessionStore.getInstance().getWaitAnswerStatus(Calls.app()));
        assertTrue(Calls.table("avRecords").contains("\"recordId\":9102,\"callId\":\"C9102\",\"channel\":\"ch9102\",\"status\":2"));
    }

    @Test
    public void panelCallOverMqttRingsWithEveryScreenClosed() {
        Calls.signedInMain();
        Calls.startMqtt();
        Calls.grantCallPermissions();
        TestSupport.closeScreens();
        // with no screen, the app has no task: Android lists none
        shadowOf((ActivityManager) Calls.app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());

        Calls.publish("/smartCloud/owner/501/msg", "{\"methodCode\":\"101\",\"recordId\":9108,\"channel\":\"ch9108\",\"callName\":\"北门\"}");
        assertEquals(9108, Calls.started(RtcCallActivity.class).getIntExtra("record_id", 0));
    }

    @Test
    public void tappedCallPushOpensTheCallOnlyWhileThePanelStillRings() {
        Calls.signedInMain();
        TestSupport.open(new Intent(Calls.app(), MainCommonActivity.class)
                .putExtra("mob_push_data", "{\"callId\":\"C9002\",\"recordId\":\"9002\",\"callName\":\"南门\",\"receiveId\":\"501\"}"), MainCommonActivity.class);
        TestSupport.waitFor("the ended call", () -> "通话已失效！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Calls.noneStarted(RtcCallActivity.class));

        TestSupport.open(new Intent(Calls.app(), MainCommonActivity.class)
                .putExtra("mob_push_data", "{\"callId\":\"C9107\",\"recordId\":\"9107\",\"callName\":\"北门\",\"receiveId\":\"501\"}"), MainCommonActivity.class);
        RtcCallActivity call = TestSupport.open(Calls.started(RtcCallActivity.class), RtcCallActivity.class);
        assertEquals(9107, call.recordId);
        assertEquals("访客-北门", ((TextView) call.findViewById(R.id.tv_location)).getText().toString());
    }
}
