package com.jalderia.zalratec.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.manager.UserSessionStore;

import com.jalderia.common.module.mvp.ui.activity.ladder.PushCallLadderActivity;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.rtc.RtcCallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The rules the call jobs rest on: the wait-answer status, heartbeats, and how pushes are routed. */
@RunWith(AppTestRunner.class)
public class CallRulesTest {

    @After
    public void tearDown() {
        Calls.close();
    }

    @Test
    public void aCallWhileAnotherRingsIsDroppedAndThePanelsHangUpEndsTheRing() {
        Calls.signedInMain();
        Calls.startMqtt();
        Calls.grantCallPermissions();
        Calls.publish("/smartCloud/owner/501/msg", "{\"methodCode\":\"101\",\"recordId\":9103,\"channel\":\"ch9103\",\"callName\":\"北门\"}");
        RtcCallActivity call = TestSupport.open(Calls.started(RtcCallActivity.class), RtcCallActivity.class);

        Calls.publish("/smartCloud/owner/502/msg", "{\"methodCode\":\"101\",\"recordId\":9104,\"channel\":\"ch9104\",\"callName\":\"海湾大门\"}");
        TestSupport.waitFor("the second call", () -> "502".equals(UserSessionStore.getInstance().getRtcOwnerId(Calls.app())));
        Calls.push("{\"callId\":\"C9104\",\"recordId\":\"9104\",\"callName\":\"海湾大门\",\"receiveId\":\"502\"}");
        assertTrue(Calls.noneStarted(RtcCallActivity.class));

        Calls.publish("/smartCloud/owner/501/msg", "{\"methodCode\":\"104\",\"recordId\":9103,\"recordMsg\":\"门口机已挂断\"}");
        TestSupport.waitFor("the ring screen closing", call::isFinishing);
        assertEquals("门口机已挂断", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, UserSessionStore.getInstance().getWaitAnswerStatus(Calls.app()));
    }

    @Test
    public void heartbeatsAreAnsweredUntilTheCallEnds() {
        Calls.signedInMain();
        Calls.startMqtt();
        Calls.grantCallPermissions();
        List<String> replies = Calls.listen("/smartCloud/device/heartbeat/+/msg");
        Calls.publish("/smartCloud/owner/501/msg", "{\"methodCode\":\"101\",\"recordId\":9105,\"channel\":\"ch9105\",\"callName\":\"1栋单元门\"}");
        RtcCallActivity call = TestSupport.open(Calls.started(RtcCallActivity.class), RtcCallActivity.class);
        TestSupport.click(call.findViewById(R.id.iv_answer));
        TestSupport.waitFor("the answer report", () -> Calls.table("avRecordEvents").contains("\"recordId\":9105,\"methodCode\":102"));

        Calls.publish("/smartCloud/phone/heartbeat/501/msg", "{\"methodCode\":\"3002\"}");
        TestSupport.waitFor("the heartbeat reply", () -> replies.size() == 1);
        assertTrue(replies.get(0).contains("\"methodCode\":\"3002\""));
        assertTrue(replies.get(0).contains("\"receiveType\":\"device\""));

        Calls.publish("/smartCloud/owner/501/msg", "{\"methodCode\":\"104\",\"recordId\":9105}");
        Calls.publish("/smartCloud/phone/heartbeat/501/msg", "{\"methodCode\":\"3002\"}");
        Calls.sync();
        Calls.idle(500);
        assertEquals(1, replies.size());
    }

    @Test
    public void pushPayloadsAreRoutedByTheirKeys() {
        Calls.signedInMain();
        Calls.push("{\"callId\":\"C9106\",\"recordId\":\"\",\"callName\":\"南门\"}");
        Calls.push("{\"title\":\"停水通知\"}");
        assertTrue(Calls.noneStarted(RtcCallActivity.class));

        long fourMinutesAgo = System.currentTimeMillis() - 4 * 60 * 1000;
        Calls.push("{\"ownerId\":\"501\",\"currentLayer\":\"1\",\"accessLayer\":\"11\",\"deviceCode\":\"EL0001\",\"defaultLayer\":\"1\",\"currentTime\":\"" + fourMinutesAgo + "\"}");
        TestSupport.waitFor("the stale lift push", () -> "超过3分钟，呼梯已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Calls.noneStarted(PushCallLadderActivity.class));

        Calls.push("{\"callId\":\"C9106\",\"recordId\":\"9106\",\"currentLayer\":\"1\",\"callName\":\"南门\",\"receiveId\":\"501\"}");
        RtcCallActivity call = TestSupport.open(Calls.started(RtcCallActivity.class), RtcCallActivity.class);
        assertFalse(call.isFinishing());
        assertEquals(9106, call.recordId);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TestSupport.waitFor("the unanswered call closing", call::isFinishing);
        assertTrue(ShadowToast.showedToast("连接超时！！"));
        assertEquals(-1, UserSessionStore.getInstance().getWaitAnswerStatus(Calls.app()));
    }
}
