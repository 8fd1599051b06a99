package com.jalderia.zalratec.doors;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import app.ui.dialog.ConfirmDialog;

import com.google.gson.JsonObject;
import com.jalderia.common.module.mvp.ui.activity.ladder.QrCodeCallLadderActivity;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.entity.KeyListEntity;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.often.OftenKeySettingActivity;
import com.jalderia.zalratec.mvp.ui.fragment.KeyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The keys tab of the main screen: the room's door keys, lifts and banners, opening a door, the QR key, the common-key setting. */
@RunWith(AppTestRunner.class)
public class KeysTabTest {

    static KeyFragment openKeysTab() {
        MainCommonActivity main = Doors.signInToMain();
        main.tabLayout.getTabAt(1).select();
        KeyFragment keys = Doors.fragment(main, KeyFragment.class);
        Doors.rows(keys.rcvDoorKey, 6);
        return keys;
    }

    @Test
    public void keysTabListsTheRoomsDoorsAndOpensOne() {
        KeyFragment keys = openKeysTab();
        List<String> names = new ArrayList<>();
        for (KeyListEntity k : keys.doorKeyList) names.add(k.getProductionName());
        // the two-door gate of seed.json shows as its A and B doors
        assertEquals("[南门, 1栋单元门, 北门进口, 北门出口, 人行通道, 车库门]", names.toString());
        // the keys, lifts and banners come back in their own time once the home page has stored the room
        TestSupport.waitFor("banners and lifts", () -> keys.bannerList.size() == 2 && keys.elevatorList.size() == 2);
        assertEquals(View.VISIBLE, keys.rl_elevator.getVisibility());
        assertEquals(2, keys.elevatorList.size());

        int before = Doors.count("openLogs");
        TestSupport.click(Doors.row(keys.rcvDoorKey, 3));
        TestSupport.waitFor("door opened", () -> Doors.count("openLogs") > before);
        JsonObject log = Doors.table("openLogs").get(before);
        assertEquals("DC0003", log.get("deviceCode").getAsString());
        assertEquals(2, log.get("doorOption").getAsInt());
        assertEquals(TestSupport.PHONE, log.get("telephone").getAsString());
        assertTrue(log.get("success").getAsBoolean());
    }

    @Test
    public void aGrantThatHasEndedOpensNoDoor() {
        KeyFragment keys = openKeysTab();
        TestSupport.server().state().ownersOf(TestSupport.PHONE).get(0).getAsJsonArray("rooms").get(0).getAsJsonObject()
                .addProperty("endTime", "2024-12-31");
        int before = Doors.count("openLogs");
        TestSupport.click(Doors.row(keys.rcvDoorKey, 0));
        TestSupport.waitFor("the refusal", () -> Doors.count("openLogs") > before);
        assertFalse(Doors.table("openLogs").get(before).get("success").getAsBoolean());
        TestSupport.waitFor("the refusal shown", () -> "您没有该门的开门权限".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void keysTabOpenedBeforeTheHomePageSettlesShowsTheCommunitysBanners() {
        MainCommonActivity main = TestSupport.mainOnTab("13800000003", 1);
        KeyFragment keys = Doors.fragment(main, KeyFragment.class);
        TestSupport.waitFor("the community's two banners", () -> keys.bannerList.size() == 2);
    }

    @Test
    public void tappingTheHousePlaysItsAnimation() {
        KeyFragment keys = Doors.fragment(Doors.signInToMain(), KeyFragment.class);
        assertTrue(keys.tvHouse.performClick());
        assertNotNull(keys.ivDoorHouse.getAnimation());
    }

    @Test
    public void qrKeyWaitsForAReaderThenOpensTheLiftCallOrTellsWhyNot() throws InterruptedException {
        KeyFragment keys = openKeysTab();
        TestSupport.click(keys.rlQrcodeOpenDoor);
        TestSupport.waitFor("QR dialog", () -> keys.qrCodeDialog != null && keys.qrCodeDialog.isShowing());
        JsonObject qr = Doors.table("qrCodes").get(Doors.count("qrCodes") - 1);
        assertEquals(qr.get("secConten").getAsString(), keys.qrCodeDialog.qrContent);
        TestSupport.waitFor("the QR image", () -> keys.qrCodeDialog.qrImage.getDrawable() != null);
        String owner = "ownerId:" + qr.get("ownerId").getAsInt() + ", datetime:'" + qr.get("datetime").getAsString() + "'";

        // nothing scanned yet: the dialog keeps asking (every 2 s) and stays open
        int asked = Doors.count("qrScans");
        Thread.sleep(2500);
        TestSupport.waitFor("a status poll", () -> TestSupport.server().state().log.contains("POST /elevator/elevatorCallRecord/queryUserQrCodeCallsStatus"));
        assertTrue(keys.qrCodeDialog.isShowing());

        // a reader refused the owner: the dialog closes and the reason shows
        Doors.insert("qrScans", "{" + owner + ", allowed:0, callId:1, deviceId:701}");
        ConfirmDialog why = Doors.dialog(ConfirmDialog.class);
        assertEquals("您暂无权限，请联系业主或管理中心授权！", why.message);
        assertFalse(keys.qrCodeDialog.isShowing());
        why.dismiss();

        // shown again and read by a reader: the lift call screen opens with the floors the owner may light
        TestSupport.click(keys.rlQrcodeOpenDoor);
        TestSupport.waitFor("QR dialog", () -> keys.qrCodeDialog.isShowing());
        qr = Doors.table("qrCodes").get(Doors.count("qrCodes") - 1);
        Doors.insert("qrScans", "{ownerId:" + qr.get("ownerId").getAsInt() + ", datetime:'" + qr.get("datetime").getAsString()
                + "', floor:'3,5,8', callId:2, deviceId:701}");
        Intent call = Doors.started(QrCodeCallLadderActivity.class);
        assertEquals(3, call.getParcelableArrayListExtra("ladder_list_data").size());
        assertFalse(keys.qrCodeDialog.isShowing());
        assertEquals(asked + 2, Doors.count("qrScans"));
    }

    @Test
    public void commonKeySettingSavesTheCheckedKeysAndShowsThemFirst() {
        KeyFragment keys = openKeysTab();
        TestSupport.click(keys.tvOftenSetting);
        Intent often = Doors.started(OftenKeySettingActivity.class);
        OftenKeySettingActivity setting = TestSupport.open(often, OftenKeySettingActivity.class);
        Doors.rows(setting.rcvKeyList, 5);
        TestSupport.click(Doors.row(setting.rcvKeyList, 2));
        TestSupport.click(Doors.row(setting.rcvKeyList, 0));
        TestSupport.click(setting.tvSave);
        TestSupport.waitFor("saved", setting::isFinishing);
        JsonObject saved = null;
        for (JsonObject rec : Doors.table("comKeys")) if (TestSupport.PHONE.equals(rec.get("telephone").getAsString())) saved = rec;
        assertEquals("601,603", saved.get("comkeys").getAsString());
        TestSupport.waitFor("the keys tab showing them first", () -> keys.doorKeyList.size() == 6
                && "北门进口".equals(keys.doorKeyList.get(1).getProductionName()) && "1栋单元门".equals(keys.doorKeyList.get(3).getProductionName()));

        OftenKeySettingActivity again = TestSupport.open(often, OftenKeySettingActivity.class);
        Doors.rows(again.rcvKeyList, 5);
        assertEquals(601, again.keyItems.get(0).getDeviceId());
        assertEquals(603, again.keyItems.get(1).getDeviceId());
        assertTrue(again.keyItems.get(1).isChecked());
        assertFalse(again.keyItems.get(2).isChecked());
    }
}
