package com.jalderia.zalratec.doors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import app.core.doorban.mvp.ui.dialog.PickerDialog;
import app.ui.dialog.MessageDialog;
import com.jalderia.zalratec.mvp.ui.dialog.PromptDialog;

import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyActivity;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyInfoFillInActivity;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyNewActivityActivity;
import com.jalderia.zalratec.mvp.ui.activity.applykey.GetKeyActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.MineApplyActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.MineRoomActivity;
import com.jalderia.zalratec.mvp.ui.fragment.MineFragment;
import com.jalderia.zalratec.mvp.ui.fragment.applykey.FaceDiscernFragment;
import com.jalderia.zalratec.mvp.ui.fragment.applykey.ResideInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Applying for a key: for a picked room with an SMS code, step by step with a face photo, and with a licence code. */
@RunWith(AppTestRunner.class)
public class ApplyKeyTest {

    static JsonObject lastApply() {
        java.util.List<JsonObject> all = Doors.table("applies");
        return all.get(all.size() - 1);
    }

    @Test
    public void applicationForAPickedRoomIsListedUnderMyApplications() {
        MainCommonActivity main = Doors.signInToMain();
        // what SelectPlotActivity starts once a room is picked (1102 of 星河花园 1栋)
        Intent picked = new Intent(main, ApplyKeyNewActivityActivity.class).putExtra("sel_city", "星河花园>1栋>1102")
                .putExtra("residential_id", 1).putExtra("building_id", 11).putExtra("room_id", 102)
                .putExtra("residential_name", "星河花园").putExtra("buildingl_name", "1栋").putExtra("room_name", "1102")
                .putExtra("organization_id", 10);
        ApplyKeyNewActivityActivity apply = TestSupport.open(picked, ApplyKeyNewActivityActivity.class);
        assertEquals(TestSupport.PHONE, apply.etInputPhone.getText().toString());
        TestSupport.click(apply.tv_get_authCode);
        TestSupport.waitFor("the code count-down", () -> !apply.tv_get_authCode.isEnabled());
        apply.etInputVerificationCode.setText(TestSupport.server().state().smsCode(TestSupport.PHONE));
        TestSupport.click(apply.tvConfirmSubmit);
        assertTrue(ShadowToast.showedToast("请输入真实姓名！"));
        apply.etInputUserName.setText("张伟");
        int before = Doors.count("applies");
        TestSupport.click(apply.tvConfirmSubmit);
        TestSupport.waitFor("the application", () -> Doors.count("applies") > before);
        JsonObject a = lastApply();
        assertEquals(102, a.get("roomId").getAsInt());
        assertEquals("张伟", a.get("userName").getAsString());
        // no face on record for 星河花园: the app offers to take the face photo
        Doors.dialog(PickerDialog.class);

        // the property office turned down an earlier application of the same resident
        Doors.insert("applies", "{telephone:'" + TestSupport.PHONE + "', create_time:'2024-01-02 10:00:00', residential_name:'海湾小区',"
                + " building_name:'A座', room_name:'0601', status:5, reason:'房号与业主信息不符'}");

        main.tabLayout.getTabAt(2).select();
        TestSupport.click(Doors.fragment(main, MineFragment.class).getView().findViewById(R.id.rl_my_apply));
        MineApplyActivity mine = TestSupport.open(Doors.started(MineApplyActivity.class), MineApplyActivity.class);
        int rows = Doors.rows(mine.rlMineApplyList, 2);
        int mineRow = -1, rejected = -1;
        for (int k = 0; k < rows; k++) {
            if ("1102".equals(mine.dataList.get(k).getRoom_name()) && mine.dataList.get(k).getStatus() == 1) mineRow = k;
            if (mine.dataList.get(k).getStatus() == 5) rejected = k;
        }
        assertTrue(mineRow >= 0);
        assertEquals("星河花园", ((TextView) Doors.row(mine.rlMineApplyList, mineRow).findViewById(R.id.community)).getText().toString());
        TextView reason = Doors.row(mine.rlMineApplyList, rejected).findViewById(R.id.unpass);
        assertEquals("房号与业主信息不符", reason.getText().toString());
        assertEquals(View.VISIBLE, reason.getVisibility());
        TestSupport.click(mine.ibBack);
        assertTrue(mine.isFinishing());
    }

    /** Picks the named item of the list dialog the screen shows. */
    static void pick(String name) {
        AlertDialog list = Doors.dialog(AlertDialog.class);
        ListView items = list.getListView();
        for (int k = 0; k < items.getAdapter().getCount(); k++)
            if (name.equals(String.valueOf(items.getAdapter().getItem(k)))) {
                items.performItemClick(null, k, k);
                TestSupport.waitFor("the list closed", () -> !list.isShowing());
                return;
            }
        throw new AssertionError(name + " not offered");
    }

    @Test
    public void stepByStepApplicationTakesTheRoomThenTheFacePhoto() throws Exception {
        MainCommonActivity main = Doors.signInToMain();
        main.tabLayout.getTabAt(2).select();
        TestSupport.click(Doors.fragment(main, MineFragment.class).getView().findViewById(R.id.rl_my_house));
        MineRoomActivity rooms = TestSupport.open(Doors.started(MineRoomActivity.class), MineRoomActivity.class);
        TestSupport.click(rooms.btnAddRoom);
        ApplyKeyActivity ways = TestSupport.open(Doors.started(ApplyKeyActivity.class), ApplyKeyActivity.class);
        Doors.rows(ways.rvList, 1);
        TestSupport.click(Doors.row(ways.rvList, 0));
        Intent fillIn = Doors.started(ApplyKeyInfoFillInActivity.class);
        assertEquals(101, fillIn.getIntExtra("skip_type", 0));
        ApplyKeyInfoFillInActivity steps = TestSupport.open(fillIn, ApplyKeyInfoFillInActivity.class);

        // identity already on record: the residence step comes first
        ResideInfoFragment reside = steps.resideInfoFragment;
        assertTrue(reside.isVisible());
        TestSupport.click(reside.areaText);
        pick("广东省");
        pick("深圳市");
        pick("宝安区");
        TestSupport.waitFor("the communities", () -> reside.residentials.size() > 0);
        TestSupport.click(reside.residentialText);
        pick("海湾小区");
        TestSupport.waitFor("the buildings", () -> reside.buildings.size() > 0);
        TestSupport.click(reside.buildingText);
        pick("A座");
        TestSupport.waitFor("the rooms", () -> reside.rooms.size() > 0);
        TestSupport.click(reside.roomText);
        pick("0601");
        reside.nameEdit.setText("张伟");
        TestSupport.click(reside.codeButton);
        TestSupport.waitFor("the SMS code", () -> !reside.codeButton.isEnabled());
        reside.codeEdit.setText(TestSupport.server().state().smsCode(TestSupport.PHONE));
        int before = Doors.count("applies");
        TestSupport.click(lastChild(reside));
        TestSupport.waitFor("the application", () -> Doors.count("applies") > before);
        assertEquals(202, lastApply().get("roomId").getAsInt());

        FaceDiscernFragment face = steps.faceDiscernFragment;
        TestSupport.waitFor("the face step and its detection token", () -> face.isVisible() && !face.baiduAccessToken.isEmpty());
        TestSupport.click(face.photoView);
        Intent choose = Doors.started(SelImageActivity.class);
        File photo = File.createTempFile("face", ".jpg");
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, (x * 4) << 16 | (y * 4) << 8);
        ImageIO.write(img, "jpg", photo);
        ArrayList<Image> chosen = new ArrayList<>();
        chosen.add(new Image(photo.getPath(), photo.getName()));
        shadowOf(steps).receiveResult(choose, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", chosen));
        TestSupport.waitFor("the face checked", () -> !face.checkedPicUrl.isEmpty());
        TestSupport.click(lastChild(face));
        MessageDialog done = Doors.dialog(MessageDialog.class);
        assertEquals(face.checkedPicUrl, lastApply().get("faceUrl").getAsString());
        TestSupport.click(done.confirmButton);
        assertTrue(steps.isFinishing());
        assertTrue(ways.isFinishing());
    }

    /** The last view of a step's form: its submit button. */
    static View lastChild(androidx.fragment.app.Fragment step) {
        View root = step.getView();
        android.view.ViewGroup form = (android.view.ViewGroup) (root instanceof android.widget.ScrollView ? ((android.view.ViewGroup) root).getChildAt(0) : root);
        return form.getChildAt(form.getChildCount() - 1);
    }

    @Test
    public void licenceCodeHandedOutByAResidentGivesANewUserTheRoom() {
        String phone = "13800000007";
        // the code 张伟 (owner 501) issued for a family member of 星河花园 1栋1101
        Doors.insert("grants", "{licenceCode:'60718293', inviteOwnerId:501, residentialId:1, organizationId:10, buildingId:11, roomId:101,"
                + " userType:'2', ownerTypeName:'家人', userName:'张小明', telephone:'" + phone + "', ownerStatus:1,"
                + " startTime:'2024-01-01', endTime:'2030-12-31'}");
        TestSupport.signIn(phone);
        GetKeyActivity getKey = TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), GetKeyActivity.class), GetKeyActivity.class);
        getKey.numberCodeView.setText("60718290");
        TestSupport.click(getKey.btnConfirmAuthorization);
        TestSupport.waitFor("the refusal", () -> ShadowToast.showedToast("授权码无效"));

        getKey.numberCodeView.setText("60718293");
        TestSupport.click(getKey.btnConfirmAuthorization);
        PromptDialog pass = Doors.dialog(PromptDialog.class);
        boolean hasRoom = false;
        for (JsonObject owner : Doors.table("owners"))
            if (phone.equals(owner.get("telephone").getAsString()))
                hasRoom |= owner.getAsJsonArray("rooms").toString().contains("\"roomId\":101");
        assertTrue(hasRoom);
        ArrayList<View> ok = new ArrayList<>();
        pass.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        TestSupport.click(ok.get(0));
        // no face or identity on record yet: the application steps follow
        assertEquals(100, Doors.started(ApplyKeyInfoFillInActivity.class).getIntExtra("skip_type", 0));
        assertTrue(getKey.isFinishing());
    }
}
