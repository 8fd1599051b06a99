package com.jalderia.zalratec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import common.util.PreferenceUtils;
import app.ui.dialog.RoomSyncDialog;

import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse.DataList;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.presenter.HomePresenter;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** After a login the app offers to sync the resident's rooms the server holds as not yet synced. */
@RunWith(AppTestRunner.class)
public class RoomSyncTest {

    private static RoomSyncDialog syncDialog() {
        return Screens.showing(RoomSyncDialog.class);
    }

    @Test
    public void loginOffersTheUnsyncedRoomAndConfirmingSyncsIt() {
        Object link = Screens.roomLink(542, 301);
        MainCommonActivity main = Screens.signInToMain(Screens.RESIDENT);
        TestSupport.waitFor("the room sync dialog", () -> syncDialog() != null);
        RoomSyncDialog dialog = syncDialog();
        assertEquals(1, dialog.rooms.size());
        android.view.View row = Screens.row(dialog.recyclerView, 0);
        assertEquals("天河公寓1号楼1203", ((TextView) row.findViewById(R.id.tv_sync_room_name)).getText().toString());
        assertEquals("租客", ((TextView) row.findViewById(R.id.tv_owner_type_name)).getText().toString());

        // Offered rooms start ticked; a tap unticks one. With none ticked the server syncs nothing, the
        // app records the sync as not done (0) and the offer stays.
        assertTrue(dialog.rooms.get(0).isChecked());
        TestSupport.click(row);
        assertFalse(dialog.rooms.get(0).isChecked());
        PreferenceUtils.putInt(main, "sync_data", -1);
        TestSupport.click(dialog.findViewById(R.id.tvStart));
        TestSupport.waitFor("the refused sync", () -> PreferenceUtils.getInt(main, "sync_data") == 0);
        assertTrue(dialog.isShowing());
        assertEquals(0, Screens.read(link).get("isSynced").getAsInt());

        TestSupport.click(Screens.row(dialog.recyclerView, 0));
        assertTrue(dialog.rooms.get(0).isChecked());
        TestSupport.click(dialog.findViewById(R.id.tvStart));
        TestSupport.waitFor("the room synced", () -> Screens.read(link).get("isSynced").getAsInt() == 1);
        HomeFragment home = Screens.page(main, HomeFragment.class);
        TestSupport.waitFor("the home page reloaded", () -> home.remoteKeyList.size() == 2);
        assertFalse(dialog.isShowing());
        assertEquals(1, PreferenceUtils.getInt(main, "sync_data"));
    }

    private static DataList room(String residential, String building, String number, int ownerType, String typeName, int synced) {
        DataList d = new DataList();
        d.setResidentialName(residential);
        d.setBuildingName(building);
        d.setRoomNumber(number);
        d.setOwnerType(ownerType);
        d.setOwnerTypeName(typeName);
        d.setIsSynced(synced);
        return d;
    }

    @Test
    public void onlyOthersRoomsAreOfferedAndEachRoomOnce() {
        Screens.put(Screens.roomLink(542, 301), "isSynced", 1);
        MainCommonActivity main = Screens.signInToMain(Screens.RESIDENT);
        TestSupport.waitFor("the sync recorded", () -> PreferenceUtils.getInt(main, "sync_data") == 1);
        assertEquals("no unsynced room, no offer", null, syncDialog());

        DataList own = room("星河花园", "1栋", "1101", 1, "业主", 0);
        DataList tenant = room("星河花园", "1栋", "1102", 3, "租客", 0);
        assertFalse(main.hasPendingSync(Arrays.asList(own, room("星河花园", "1栋", "1101", 3, "租客", 1))));
        assertTrue(main.hasPendingSync(Arrays.asList(own, tenant)));

        // The offer keeps one row per room and role; the home page keeps one per room.
        List<DataList> offered = new ArrayList<>(Arrays.asList(own, tenant, room("星河花园", "1栋", "1102", 3, "租客", 0),
                room("星河花园", "1栋", "1101", 2, "家人", 0)));
        main.presenter.removeDuplicateRooms(offered);
        assertEquals(Arrays.asList(own, tenant, offered.get(2)), offered);
        assertEquals("家人", offered.get(2).getOwnerTypeName());
        List<DataList> home = new ArrayList<>(Arrays.asList(own, tenant, room("星河花园", "1栋", "1101", 2, "家人", 1)));
        ((HomePresenter) Screens.page(main, HomeFragment.class).mPresenter).removeDuplicateRooms(home);
        assertEquals(Arrays.asList(own, tenant), home);
    }
}
