package com.jalderia.zalratec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.decoration.ApplyDetailActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.decoration.MineDecorationActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.decoration.MineDecorationMainListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.core.common.util.TimeUtils;

@RunWith(AppTestRunner.class)
public class DecorationTest {
    private static MineDecorationMainListActivity openList() {
        MainCommonActivity main = TestSupport.mainOnTab(2);
        TestSupport.click(main.findViewById(R.id.rl_mine_decoration));
        MineDecorationMainListActivity list = TestSupport.follow(main, MineDecorationMainListActivity.class);
        TestSupport.waitFor("my applications", () -> !list.renovations.isEmpty());
        return list;
    }

    private static MineDecorationActivity openNewForm() {
        MineDecorationMainListActivity list = openList();
        TestSupport.click(ProfileSteps.textView(list.getWindow().getDecorView(), "新增装修申请"));
        MineDecorationActivity form = TestSupport.follow(list, MineDecorationActivity.class);
        TestSupport.waitFor("my room and its owner", () -> form.tvCompanyName.getText().length() > 0
                && form.et_input_owner_phone.getText().length() > 0);
        return form;
    }

    private static String date(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    @Test
    public void appliesForARenovationSeesItUnderReviewAndCancelsIt() {
        MineDecorationActivity form = openNewForm();
        assertEquals("星河花园1栋1101", form.tvCompanyName.getText().toString());
        assertEquals(TestSupport.PHONE, form.et_input_owner_phone.getText().toString());
        assertEquals("2000元", form.tvDepositValue.getText().toString());
        TestSupport.click(form.tvCompanyName);
        TestSupport.click(ProfileSteps.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals(1, form.roomList.size());
        assertEquals(101, form.selectedRoom.getRoomId());
        assertEquals("星河花园1栋1101", form.tvCompanyName.getText().toString());

        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        TestSupport.click(form.tv_decoration_start_time);
        ProfileSteps.pickDate(year, 3, 10);
        assertEquals(year + "-03-10", form.tv_decoration_start_time.getText().toString());
        assertEquals(year + "-05-10", form.tv_decoration_end_time.getText().toString());
        TestSupport.click(form.tv_decoration_end_time);
        ProfileSteps.pickDate(year, 4, 30);
        assertEquals(year + "-04-30", form.tv_decoration_end_time.getText().toString());

        form.etInputDecorationPrincipalName.setText("吴师傅");
        form.etInputContactMode.setText("13900000021");
        TestSupport.click(form.tvSubmitApply);
        ApplyDetailActivity detail = TestSupport.follow(form, ApplyDetailActivity.class);
        assertTrue(form.isFinishing());
        JsonObject saved = ProfileSteps.row("renovations", "leaderPhone", "13900000021");
        assertNotNull(saved);
        assertEquals(101, saved.get("roomId").getAsInt());
        assertEquals(year + "-03-10", saved.get("startTime").getAsString());
        assertEquals(year + "-04-30", saved.get("endTime").getAsString());
        assertEquals(saved.get("id").getAsInt(), detail.renovation.getId());
        ProfileSteps.textView(detail.detailLayout, "申请状态：审核中");

        TestSupport.click(detail.cancelButton);
        TestSupport.click(ProfileSteps.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        TestSupport.waitFor("the application cancelled", () -> ProfileSteps.find(detail.detailLayout, "申请状态：已取消") != null);
        assertEquals(6, ProfileSteps.row("renovations", "leaderPhone", "13900000021").get("status").getAsInt());
        assertEquals(View.GONE, detail.cancelButton.getVisibility());
    }

    @Test
    public void resubmitsARefusedApplication() {
        MineDecorationMainListActivity list = openList();
        int refused = -1;
        for (int k = 0; k < list.renovations.size(); k++) if (list.renovations.get(k).getId() == 2) refused = k;
        ProfileSteps.layout(list.recyclerView);
        TestSupport.click(list.recyclerView.getChildAt(refused));
        MineDecorationActivity form = TestSupport.follow(list, MineDecorationActivity.class);
        TestSupport.waitFor("the room's owner", () -> form.etInputOwnerName.getText().length() > 0
                && form.et_input_owner_phone.getText().length() > 0);
        assertEquals("孙师傅", form.etInputDecorationPrincipalName.getText().toString());
        assertEquals("2024-06-01", form.tv_decoration_start_time.getText().toString());
        form.etInputContactMode.setText("13900000012");
        // Deleting a mistyped digit keeps Submit on while both fields hold text.
        form.etInputContactMode.append("9");
        form.etInputContactMode.getText().delete(11, 12);
        assertTrue(form.tvSubmitApply.isEnabled());
        TestSupport.click(form.tvSubmitApply);
        ApplyDetailActivity detail = TestSupport.follow(form, ApplyDetailActivity.class);
        JsonObject saved = ProfileSteps.row("renovations", "id", 2);
        assertEquals("13900000012", saved.get("leaderPhone").getAsString());
        assertEquals(1, saved.get("status").getAsInt());
        assertEquals(2, detail.renovation.getId());
    }

    @Test
    public void datesStayInTheirRangesAndTheFormIsCheckedBeforeSubmitting() {
        MineDecorationActivity form = openNewForm();
        Calendar today = Calendar.getInstance();
        TestSupport.click(form.tv_decoration_start_time);
        ProfileSteps.pickDate(today.get(Calendar.YEAR), 1, 1);
        assertEquals("a start before today becomes today", date(today), form.tv_decoration_start_time.getText().toString());
        TestSupport.click(form.tv_decoration_end_time);
        ProfileSteps.pickDate(today.get(Calendar.YEAR) + 1, 12, 31);
        assertEquals("an end past two months becomes start + 2 months",
                TimeUtils.addMonths(today.getTime(), 2), form.tv_decoration_end_time.getText().toString());
        TestSupport.click(form.tv_decoration_end_time);
        ProfileSteps.pickDate(today.get(Calendar.YEAR), 1, 1);
        assertEquals("an end before the start becomes the start", date(today), form.tv_decoration_end_time.getText().toString());

        int adds = ProfileSteps.requests("POST /property/renovation/addRenovationByOwner");
        form.etInputContactMode.setText("13900000031");
        TestSupport.click(form.tvSubmitApply);
        assertEquals("请输入装修负责人姓名！", ShadowToast.getTextOfLatestToast());
        form.etInputDecorationPrincipalName.setText("郑师傅");
        form.etInputContactMode.setText("1390000003");
        TestSupport.click(form.tvSubmitApply);
        assertEquals("负责人联系方式格式不正确！", ShadowToast.getTextOfLatestToast());
        form.etInputContactMode.setText("13900000031");
        form.et_input_owner_phone.setText("0755-12");
        TestSupport.click(form.tvSubmitApply);
        assertEquals("申请人联系方式格式不正确！", ShadowToast.getTextOfLatestToast());
        form.et_input_owner_phone.setText("");
        TestSupport.click(form.tvSubmitApply);
        assertEquals("请输入电话号码！", ShadowToast.getTextOfLatestToast());
        assertEquals(adds, ProfileSteps.requests("POST /property/renovation/addRenovationByOwner"));
        assertTrue(!form.isFinishing());
    }
}
