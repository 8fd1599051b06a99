package com.jalderia.zalratec.doors;

import static org.junit.Assert.*;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.RemoteKeyOpenDoorActivity;
import com.jalderia.zalratec.mvp.ui.fragment.DoorBearFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The door tab (DoorBearFragment). Nothing in the app hosts it, so the test adds it to the main screen and posts
 * the event its tab would post; a resident of 海湾小区 (seven doors) sees six keys, the last one "more".
 */
@RunWith(AppTestRunner.class)
public class DoorTabTest {
    static final String RESIDENT = "13800000004";

    static DoorBearFragment openDoorTab() {
        MainCommonActivity main = Doors.signInToMain(RESIDENT);
        DoorBearFragment tab = new DoorBearFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        EventBus.getDefault().post("slide_listener_zalratec");
        TestSupport.waitFor("the room's keys", () -> tab.keyList.size() == 6 && !tab.keyList.get(0).isAddKey());
        Doors.rows(tab.rcvDoorKey, 6);
        return tab;
    }

    @Test
    public void doorTabListsTheRoomsKeysAndOpensADoorAfterConfirming() {
        DoorBearFragment tab = openDoorTab();
        assertEquals("海湾小区A座", tab.tvHouse.getText().toString());
        assertTrue(tab.keyList.get(5).isAddKey());
        TestSupport.waitFor("banners", () -> tab.bannerList.size() == 1);

        int before = Doors.count("openLogs");
        TestSupport.click(Doors.row(tab.rcvDoorKey, 0));
        Doors.confirm();
        TestSupport.waitFor("door opened", () -> Doors.count("openLogs") > before);
        JsonObject log = Doors.table("openLogs").get(before);
        assertEquals(tab.keyList.get(0).getProductionSn(), log.get("deviceCode").getAsString());
        assertTrue(log.get("success").getAsBoolean());
    }

    @Test
    public void moreKeyListsEveryDoorOfTheCommunityAndOpensOne() {
        DoorBearFragment tab = openDoorTab();
        TestSupport.click(Doors.row(tab.rcvDoorKey, 5));
        Intent more = Doors.started(RemoteKeyOpenDoorActivity.class);
        assertEquals("2", more.getStringExtra("residential_id"));
        RemoteKeyOpenDoorActivity remote = TestSupport.open(more, RemoteKeyOpenDoorActivity.class);
        // the six doors of the community; its single-door channel (category 3) is not a remote key
        assertEquals(6, Doors.rows(remote.rv_remotekey_list, 6));

        int before = Doors.count("openLogs");
        TestSupport.click(Doors.row(remote.rv_remotekey_list, 0));
        Doors.confirm();
        TestSupport.waitFor("door opened", () -> Doors.count("openLogs") > before);
        assertTrue(Doors.table("openLogs").get(before).get("success").getAsBoolean());
    }

    @Test
    public void doorTabQrKeyShowsTheOwnersCodeForTheRoom() {
        DoorBearFragment tab = openDoorTab();
        TestSupport.click(tab.rlQrcodeOpenDoor);
        TestSupport.waitFor("QR dialog", () -> tab.qrCodeDialog != null && tab.qrCodeDialog.isShowing());
        JsonObject qr = Doors.table("qrCodes").get(Doors.count("qrCodes") - 1);
        assertEquals(506, qr.get("ownerId").getAsInt());
        assertEquals(qr.get("secConten").getAsString(), tab.qrCodeContent);
    }
}
