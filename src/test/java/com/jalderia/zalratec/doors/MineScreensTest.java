package com.jalderia.zalratec.doors;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.DoorPasswordActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.MineRoomActivity;
import com.jalderia.zalratec.mvp.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab's door screens: my houses and the default one, door passwords. */
@RunWith(AppTestRunner.class)
public class MineScreensTest {
    /** 张强 of seed.json: two synced rooms in 海湾小区 A座, 0502 (default, password 112233) and 0601. */
    static final String RESIDENT = "13800000004";

    static <T extends android.app.Activity> T fromMineTab(int entry, Class<T> screen) {
        MainCommonActivity main = Doors.signInToMain(RESIDENT);
        main.tabLayout.getTabAt(2).select();
        TestSupport.click(Doors.fragment(main, MineFragment.class).getView().findViewById(entry));
        return TestSupport.open(Doors.started(screen), screen);
    }

    static JsonObject roomLink(int ownerId, int roomId) {
        for (JsonObject owner : Doors.table("owners"))
            if (owner.get("id").getAsInt() == ownerId)
                for (com.google.gson.JsonElement e : owner.getAsJsonArray("rooms"))
                    if (e.getAsJsonObject().get("roomId").getAsInt() == roomId) return e.getAsJsonObject();
        throw new AssertionError("no room " + roomId);
    }

    @Test
    public void myHousesListsTheSyncedRoomsAndMakesOneTheDefault() {
        MineRoomActivity rooms = fromMineTab(R.id.rl_my_house, MineRoomActivity.class);
        assertEquals(2, Doors.rows(rooms.rlRoomList, 2));
        View second = Doors.row(rooms.rlRoomList, 1);
        assertEquals("设为默认", ((TextView) second.findViewById(2131232240)).getText().toString());
        TestSupport.click(second.findViewById(2131231593));
        TestSupport.waitFor("the default room shown", () -> "已设为默认".equals(((TextView) Doors.row(rooms.rlRoomList, 1).findViewById(2131232240)).getText().toString()));
        assertEquals(1, roomLink(506, 202).get("keyType").getAsInt());
        assertEquals(2, roomLink(506, 201).get("keyType").getAsInt());
        assertEquals("设为默认", ((TextView) Doors.row(rooms.rlRoomList, 0).findViewById(2131232240)).getText().toString());
    }

    @Test
    public void doorPasswordIsSetForTheRoomsOwnerRecord() {
        DoorPasswordActivity passwords = fromMineTab(R.id.rl_door_password, DoorPasswordActivity.class);
        assertEquals(2, Doors.rows(passwords.rcvList, 2));
        TestSupport.click(Doors.row(passwords.rcvList, 0).findViewById(R.id.tv_action));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPwd1)).setText("135790");
        ((EditText) dialog.findViewById(R.id.etPwd2)).setText("135790");
        TestSupport.click(dialog.findViewById(R.id.btnStart));
        TestSupport.waitFor("the new password", () -> "135790".equals(roomLink(506, 201).get("doorPassword").getAsString()));
        TestSupport.waitFor("the row updated", () -> "135790".equals(passwords.roomList.get(0).getDoorPassword()));
        assertFalse(dialog.isShowing());
    }

    static android.app.Dialog passwordDialog(DoorPasswordActivity screen, String first, String second) {
        TestSupport.click(Doors.row(screen.rcvList, 1).findViewById(R.id.tv_action));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPwd1)).setText(first);
        ((EditText) dialog.findViewById(R.id.etPwd2)).setText(second);
        TestSupport.click(dialog.findViewById(R.id.btnStart));
        return dialog;
    }

    @Test
    public void doorPasswordsMustBeSixDigitsTypedTwice() {
        DoorPasswordActivity screen = fromMineTab(R.id.rl_door_password, DoorPasswordActivity.class);
        Doors.rows(screen.rcvList, 2);
        String[][] refused = {{"", "", "请输入6位数字密码！"}, {"135790", " ", "请输入确认的6位数字密码！"},
                {"135790", "135791", "两次输入的密码不一致！"}, {"12345", "12345", "请输入6位数字密码！"}};
        for (String[] r : refused) {
            android.app.Dialog d = passwordDialog(screen, r[0], r[1]);
            assertEquals(r[2], ShadowToast.getTextOfLatestToast());
            assertTrue(d.isShowing());
            d.dismiss();
        }
        // spaces around it are not part of the password
        assertFalse(passwordDialog(screen, " 864200", "864200 ").isShowing());
        TestSupport.waitFor("the new password", () -> "864200".equals(roomLink(506, 202).get("doorPassword").getAsString()));
        // six characters that are not all digits pass the dialog, and the server refuses them
        passwordDialog(screen, "abc123", "abc123");
        TestSupport.waitFor("the refusal", () -> ShadowToast.showedToast("请输入6位数字密码"));
        assertEquals("864200", roomLink(506, 202).get("doorPassword").getAsString());
        assertEquals("864200", screen.roomList.get(1).getDoorPassword());
    }
}
