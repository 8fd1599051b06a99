package com.jalderia.zalratec.doors;

import static org.junit.Assert.*;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.RemoteKeyOpenDoorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The remote key screen's other two lists, my lifts and the community's channels. No screen of the app starts
 * them (nothing passes key_type or smart_door_type), so the test opens them with those extras.
 */
@RunWith(AppTestRunner.class)
public class RemoteKeyModesTest {

    @Test
    public void myLiftsListOnlineFirstAndCallOnlyAnOnlineOne() {
        MainCommonActivity main = Doors.signInToMain();
        RemoteKeyOpenDoorActivity lifts = TestSupport.open(new Intent(main, RemoteKeyOpenDoorActivity.class).putExtra("key_type", 1)
                .putExtra("residential_id", "1").putExtra("building_id", 11).putExtra("room_id", 101), RemoteKeyOpenDoorActivity.class);
        assertEquals("我的电梯", lifts.tvTitleName.getText().toString());
        Doors.rows(lifts.rv_remotekey_list, 2);
        assertEquals("EL0001", lifts.deviceList.get(0).getDeviceCode());

        int calls = Doors.count("liftCalls");
        TestSupport.click(Doors.row(lifts.rv_remotekey_list, 1));
        assertTrue(ShadowToast.showedToast("此电梯当前不可预约！"));
        TestSupport.click(Doors.row(lifts.rv_remotekey_list, 0));
        TestSupport.waitFor("the lift called", () -> Doors.count("liftCalls") > calls);
        JsonObject call = Doors.table("liftCalls").get(calls);
        assertEquals("EL0001", call.get("deviceCode").getAsString());
        assertEquals("remote", call.get("mode").getAsString());
        assertEquals("11", call.get("toLayer").getAsString());
        assertEquals(calls + 1, Doors.count("liftCalls"));
    }

    @Test
    public void communityChannelsOpenForTheOwner() {
        MainCommonActivity main = Doors.signInToMain();
        RemoteKeyOpenDoorActivity channels = TestSupport.open(new Intent(main, RemoteKeyOpenDoorActivity.class)
                .putExtra("smart_door_type", "smart_channel_all_door").putExtra("residential_id", "1"), RemoteKeyOpenDoorActivity.class);
        assertEquals(1, Doors.rows(channels.rv_remotekey_list, 1));
        int before = Doors.count("openLogs");
        TestSupport.click(Doors.row(channels.rv_remotekey_list, 0));
        Doors.confirm();
        TestSupport.waitFor("channel opened", () -> Doors.count("openLogs") > before);
        JsonObject log = Doors.table("openLogs").get(before);
        assertEquals("CH0001", log.get("deviceCode").getAsString());
        assertEquals("channel", log.get("mode").getAsString());
        assertEquals(501, log.get("ownerId").getAsInt());
    }
}
