package com.jalderia.zalratec.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.RoomPersonInfoActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.MineRoomActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.RoomPersonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.common.ui.dialog.TipDialog;

@RunWith(AppTestRunner.class)
public class RoomResidentsTest {

    private static int personAt(RoomPersonActivity room, String name) {
        for (int i = 0; i < room.personList.size(); i++) if (name.equals(room.personList.get(i).getUser_name())) return i;
        return -1;
    }

    /** Taps the add cell of the photo grid and answers the picker with the photo. */
    private static void addPhoto(RoomPersonInfoActivity info, java.io.File photo) {
        RecyclerView grid = info.rlList;
        int last = grid.getAdapter().getItemCount() - 1;
        TestSupport.click(Auth.row(grid, last + 1, last).findViewById(2131231606));
        Auth.choosePhoto(info, photo);
    }

    @Test
    public void ownerOpensARoomMemberAndGivesHerFacePhotosThatPassTheFaceChecks() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainCommonActivity main = Auth.mainScreen();
        TestSupport.click(main.findViewById(R.id.rl_my_house));
        MineRoomActivity rooms = TestSupport.follow(main, MineRoomActivity.class);
        TestSupport.click(Auth.row(rooms.rlRoomList, 1, 0));
        RoomPersonActivity room = TestSupport.follow(rooms, RoomPersonActivity.class);
        assertEquals("101", room.roomId);
        TestSupport.waitFor("the family members", () -> personAt(room, "王芳") >= 0 && room.selfPerson != null);
        assertEquals("张伟", room.selfPerson.getUser_name());
        assertEquals("[家庭成员, 租客]", room.tabTitles.toString());
        RecyclerView members = room.viewPager.getChildAt(0).findViewById(2131231577);
        TestSupport.click(Auth.row(members, room.personList.size(), personAt(room, "王芳")));

        RoomPersonInfoActivity info = TestSupport.follow(room, RoomPersonInfoActivity.class);
        assertTrue(info.isOwner);
        assertEquals("王芳", info.tvName.getText().toString());
        assertEquals("2030-12-31", info.tvRkeDeadlineValue.getText().toString());
        assertEquals(View.VISIBLE, info.editSave.getVisibility());
        TestSupport.waitFor("the face token", () -> !info.baiduAccessToken.isEmpty());

        TestSupport.click(info.editSave);
        addPhoto(info, Auth.photo("face1", false, 0));
        TestSupport.waitFor("the first photo", () -> info.faceUrls.size() == 1);
        addPhoto(info, Auth.photo("face2", false, 255));
        TestSupport.waitFor("the second photo, matched with the first", () -> info.faceUrls.size() == 2);
        addPhoto(info, Auth.photo("other", true, 0));
        TestSupport.waitFor("the refusal of a photo of someone else", () -> ShadowDialog.getLatestDialog() instanceof TipDialog);
        assertEquals(2, info.faceUrls.size());

        TestSupport.click(info.editSave);
        TestSupport.waitFor("the saved faces", () -> Auth.find("faces", "phone", "13800000003") != null);
        JsonArray rows = JsonParser.parseString(Auth.find("faces", "phone", "13800000003").get("rows").getAsString()).getAsJsonArray();
        assertEquals(2, rows.size());
        assertEquals(info.faceUrls.get(1).getPicUrl(), rows.get(1).getAsJsonObject().get("picUrl").getAsString());
        assertEquals("编辑", info.editSave.getText().toString());

        // Seen again, the member shows the saved faces and the records of their issue to the doors.
        RoomPersonInfoActivity again = TestSupport.open(info.getIntent(), RoomPersonInfoActivity.class);
        TestSupport.waitFor("the faces and issue records", () -> again.faceUrls.size() == 2 && !again.issuedRecords.isEmpty());
        View record = Auth.row(again.rvIssuedRecord, again.issuedRecords.size(), 0);
        assertEquals(View.VISIBLE, again.rvIssuedRecord.getVisibility());
        // One record per door of 星河花园 (the first, 南门, is online; 车库门 is not).
        assertEquals("南门", ((TextView) record.findViewById(2131232007)).getText().toString());
    }
}
