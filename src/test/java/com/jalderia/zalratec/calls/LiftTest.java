package com.jalderia.zalratec.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.module.mvp.ui.activity.ladder.PushCallLadderActivity;
import com.jalderia.common.module.mvp.ui.activity.ladder.QrCodeCallLadderActivity;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Calling the lift: by a lift push (remote call from the resident's floor) and by a scanned QR code. */
@RunWith(AppTestRunner.class)
public class LiftTest {

    @After
    public void tearDown() {
        Calls.close();
    }

    @Test
    public void liftPushOpensTheRemoteCallAndCallsTheCar() {
        Calls.signedInMain();
        Calls.push("{\"ownerId\":\"501\",\"currentLayer\":\"1\",\"accessLayer\":\"11,12\",\"deviceCode\":\"EL0001\",\"defaultLayer\":\"1\",\"currentTime\":\""
                + System.currentTimeMillis() + "\"}");
        PushCallLadderActivity lift = TestSupport.open(Calls.started(PushCallLadderActivity.class), PushCallLadderActivity.class);
        assertEquals(2, lift.floorAdapter.getItemCount());

        TestSupport.click(Calls.item(Calls.list(lift), 0));
        TestSupport.waitFor("the lift call", () -> Calls.table("liftCalls").contains("\"ownerId\":501,\"fromLayer\":\"1\",\"toLayer\":\"11\",\"mode\":\"remote\""));
        TestSupport.waitFor("the call's answer", () -> "呼梯成功".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.waitFor("the lit floor", () -> lift.floors.get(0).isSelectedFloor());
    }

    @Test
    public void qrCodeCallLightsTheChosenFloors() {
        QrCodeCallLadderActivity qr = TestSupport.open(qrCallIntent(), QrCodeCallLadderActivity.class);
        assertEquals("二维码呼梯", qr.tvTitleName.getText().toString());
        assertEquals(2, qr.rcvCommonGoalFloor.getAdapter().getItemCount());
        assertEquals(18, qr.rcvAllGoalFloor.getAdapter().getItemCount());

        TestSupport.click(Calls.item(qr.rcvCommonGoalFloor, 1));
        TestSupport.waitFor("floor 11 called", () -> Calls.table("liftCalls").contains("\"deviceCode\":\"EL0001\",\"callId\":8101,\"toLayer\":\"11\""));
        TestSupport.waitFor("floor 11 lit", () -> "楼层已点亮！".equals(ShadowToast.getTextOfLatestToast()));

        qr.etInputFloor.setText("5");
        TestSupport.click(qr.tvConfirm);
        TestSupport.waitFor("floor 5 called", () -> Calls.table("liftCalls").contains("\"callId\":8101,\"toLayer\":\"5\""));
        assertTrue(Calls.table("liftCalls").contains("\"litFloors\":\"1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18\""));
    }

    @Test
    public void floorListsRefuseLitAndUnknownFloors() {
        QrCodeCallLadderActivity qr = TestSupport.open(qrCallIntent(), QrCodeCallLadderActivity.class);
        qr.etInputFloor.setText("99");
        TestSupport.click(qr.tvConfirm);
        assertEquals("您的权限下暂无此楼层", ShadowToast.getTextOfLatestToast());

        TestSupport.click(Calls.item(qr.rcvAllGoalFloor, 0));
        TestSupport.waitFor("floor 1 called", () -> Calls.table("liftCalls").contains("\"callId\":8101,\"toLayer\":\"1\","));
        TestSupport.waitFor("floor 1 lit in the common floors too", () -> ((TextView) Calls.item(qr.rcvCommonGoalFloor, 0)
                .findViewById(R.id.tv_floor)).getCurrentTextColor() == Color.WHITE);
        TestSupport.click(Calls.item(qr.rcvCommonGoalFloor, 0));
        assertEquals("此楼层已点亮，无需重复操作！", ShadowToast.getTextOfLatestToast());
        qr.etInputFloor.setText("1");
        ShadowToast.reset();
        TestSupport.click(qr.tvConfirm);
        assertEquals("此楼层已点亮，无需重复操作！", ShadowToast.getTextOfLatestToast());
        assertFalse(qr.isFinishing());
    }

    /**
     * The screen as the keys tab opens it once a reader scanned the resident's QR code: the call
     * (seeded qrScans record 8101 of lift EL0001) and its floors, as KeyFragmentPresenter splits them.
     */
    private static Intent qrCallIntent() {
        QueryUserQrCodeCallsStatusResponse.Data data = new QueryUserQrCodeCallsStatusResponse.Data();
        data.setCallId(8101);
        data.setDeviceId(701);
        data.setCommonFloors("1,11");
        data.setFloor("1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18");
        ArrayList<UnfoldRetrieveEntity> floors = new ArrayList<>();
        for (String floor : data.getFloor().split(",")) floors.add(new UnfoldRetrieveEntity(floor, 0));
        Bundle extras = new Bundle();
        extras.putParcelable("ladder_data", data);
        extras.putParcelableArrayList("ladder_list_data", floors);
        return new Intent(Calls.app(), QrCodeCallLadderActivity.class).putExtras(extras);
    }
}
