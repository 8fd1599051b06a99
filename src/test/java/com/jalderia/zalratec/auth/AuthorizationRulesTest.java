package com.jalderia.zalratec.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.presenter.RenterAndVisitorPresenter;
import com.jalderia.zalratec.mvp.ui.activity.TenantAuthorizationActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.FamilyPersonActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.KeyAuthorizationActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.RenterAndVisitorActivity;
import com.jalderia.zalratec.mvp.ui.activity.reservation.VisitorReservationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.core.common.util.TimeUtils;
import app.ui.dialog.AuthorizationResultDialog;
import app.ui.dialog.RoomListPresenter;

@RunWith(AppTestRunner.class)
public class AuthorizationRulesTest {

    private static QueryRoomListByPhoneResponse.DataList room(int residentialId, String residential, String building, String number) {
        QueryRoomListByPhoneResponse.DataList r = new QueryRoomListByPhoneResponse.DataList();
        r.setResidentialId(residentialId);
        r.setResidentialName(residential);
        r.setBuildingName(building);
        r.setRoomNumber(number);
        return r;
    }

    private static List<QueryRoomListByPhoneResponse.DataList> rooms() {
        return new ArrayList<>(Arrays.asList(room(2, "海湾小区", "A座", "0502"), room(1, "星河花园", "1栋", "1101"),
                room(2, "海湾小区", "A座", "0502"), room(3, "天河公寓", "1号楼", "1203"), room(1, "星河花园", "1栋", "1101"),
                room(2, "海湾小区", "A座", "0502")));
    }

    private static String numbers(List<QueryRoomListByPhoneResponse.DataList> rooms) {
        StringBuilder sb = new StringBuilder();
        for (QueryRoomListByPhoneResponse.DataList r : rooms) sb.append(r.getRoomNumber()).append(' ');
        return sb.toString().trim();
    }

    private static <T extends android.app.Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtras(extras);
        return TestSupport.open(intent, type);
    }

    private static RenterAndVisitorActivity visitorScreen() {
        Bundle b = new Bundle();
        b.putInt("authorization_type", 2);
        RenterAndVisitorActivity v = open(RenterAndVisitorActivity.class, b);
        TestSupport.waitFor("room, visitor types and doors", () -> v.visitTypeList.size() == 2 && v.tvSelectArea.length() > 0);
        return v;
    }

    @Test
    public void duplicateRoomsAreRemovedKeepingTheFirstAndTheCurrentCommunityComesFirst() {
        Auth.mainScreen();
        KeyAuthorizationActivity key = open(KeyAuthorizationActivity.class, new Bundle());
        List<QueryRoomListByPhoneResponse.DataList> l = rooms();
        key.presenter.removeDuplicateRooms(l);
        assertEquals("0502 1101 1203", numbers(l));

        // The current residential (星河花园, id 1) goes first for the tenant screen, by id; for the visitor screen, by name.
        Bundle tenantExtras = new Bundle();
        tenantExtras.putBoolean("add_update", true);
        TenantAuthorizationActivity tenant = open(TenantAuthorizationActivity.class, tenantExtras);
        l = rooms();
        tenant.presenter.removeDuplicateRooms(l);
        assertEquals("1101 0502 1203", numbers(l));
        RenterAndVisitorActivity v = visitorScreen();
        l = rooms();
        v.presenter.removeDuplicateRooms(l);
        assertEquals("1101 0502 1203", numbers(l));
        l = new ArrayList<>();
        v.presenter.removeDuplicateRooms(l);
        assertEquals(0, l.size());
    }

    @Test
    public void durationAndCountOptionsMatchTheDaysAndTimesTheyName() {
        Auth.mainScreen();
        RenterAndVisitorPresenter p = visitorScreen().presenter;
        List<String> durations = p.getDurationOptions();
        int[] days = {1, 3, 5, 10, 15, 30};
        for (int i = 0; i < days.length; i++) {
            assertEquals(durations.get(i), String.valueOf(days[i]), p.getDurationDayCount(i));
            assertEquals(durations.get(i), p.getDurationText(i + 1));
        }
        assertEquals("自定义", durations.get(6));
        assertEquals("自定义", p.getDurationText(99));
        assertEquals(durations.subList(0, 6), p.getDurationOptionsWithoutCustom());

        List<String> counts = p.getVisitCountOptions();
        for (int i = 0; i < 5; i++) {
            assertEquals(counts.get(i), 2 * (i + 1), p.getVisitCountValue(i + 1));
            assertEquals(counts.get(i), p.getVisitCountText(i + 1));
        }
        assertEquals("无限次", counts.get(5));
        assertEquals("无限次", p.getVisitCountText(999));
        assertEquals("自定义", counts.get(6));
        assertEquals("自定义", p.getVisitCountText(99));
    }

    /** Turns the date picker shown last to the day n days from today and confirms it. */
    private static void pickDay(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, n);
        Auth.pick(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void aVisitorTypeOfCustomPeriodAndCountNeedsBothAndSendsTheChosenDates() {
        Auth.mainScreen();
        RenterAndVisitorActivity v = visitorScreen();
        v.et_input_phone_number.setText("13900000033");
        TestSupport.click(v.rlVisitorsType);
        Auth.pick(1);
        assertEquals("家政服务", v.tvVisitorsTypeValue.getText().toString());
        assertEquals("自定义", v.tvSelectTime.getText().toString());
        assertEquals("自定义", v.tvSelectCount.getText().toString());
        assertEquals(View.VISIBLE, v.rlDateTime.getVisibility());
        assertEquals(View.VISIBLE, v.rl_customize_count.getVisibility());

        Auth.submit(v.btnConfirmAuthorization);
        assertEquals("请输入自定义次数！", ShadowToast.getTextOfLatestToast());
        v.et_input_customize_coun.setText("3");
        Auth.submit(v.btnConfirmAuthorization);
        assertEquals("请选择开始日期！", ShadowToast.getTextOfLatestToast());
        TestSupport.click(v.rlSelectCalendarTwo);
        pickDay(10);
        Auth.submit(v.btnConfirmAuthorization);
        assertEquals("请选择结束日期！", ShadowToast.getTextOfLatestToast());
        TestSupport.click(v.rlSelectStartTimeInterval);
        pickDay(2);
        Auth.submit(v.btnConfirmAuthorization);
        assertEquals("结束日期不可早于开始日期！", ShadowToast.getTextOfLatestToast());
        assertNull(Auth.find("visitors", "telephone", "13900000033"));

        TestSupport.click(v.rlSelectStartTimeInterval);
        pickDay(20);
        Auth.submit(v.btnConfirmAuthorization);
        TestSupport.waitFor("the pass", () -> Auth.find("visitors", "telephone", "13900000033") != null);
        JsonObject pass = Auth.find("visitors", "telephone", "13900000033");
        assertEquals(TimeUtils.getDateAfterDays(10), pass.get("startTime").getAsString());
        assertEquals(TimeUtils.getDateAfterDays(20), pass.get("endTime").getAsString());
        assertEquals("00:00", pass.get("openTime").getAsString());
        assertEquals("23:59", pass.get("closeTime").getAsString());
        assertEquals(3, pass.get("openNumber").getAsInt());
        assertEquals(3, pass.get("visitsType").getAsInt());
    }

    @Test
    public void requiredFieldsAreRefusedWhenEmpty() {
        Auth.mainScreen();
        Bundle tenantExtras = new Bundle();
        tenantExtras.putBoolean("add_update", true);
        tenantExtras.putString("ui_distinguish", "ui_tenant");
        TenantAuthorizationActivity tenant = open(TenantAuthorizationActivity.class, tenantExtras);
        TestSupport.waitFor("the default room", () -> tenant.selectedRoom != null);
        Auth.submit(tenant.findViewById(R.id.tv_btn_commit));
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast());
        TestSupport.click(tenant.findViewById(R.id.rl_select_area));
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AuthorizationResultDialog);

        FamilyPersonActivity family = open(FamilyPersonActivity.class, new Bundle());
        TestSupport.waitFor("the default room", () -> family.selectedRoom != null);
        TestSupport.click(family.btnConfirmAuthorization);
        assertEquals("请填写姓名！", ShadowToast.getTextOfLatestToast());

        VisitorReservationActivity apply = open(VisitorReservationActivity.class, new Bundle());
        TestSupport.click(apply.btnConfirmReservation);
        assertEquals("请选择预约日期！", ShadowToast.getTextOfLatestToast());
        apply.showVisitorPass(TimeUtils.getDateAfterDays(1), R.id.tv_reservation_date_select);
        TestSupport.click(apply.btnConfirmReservation);
        assertEquals("请输入来访事由！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFullRoomTakesNoMoreResidents() {
        // Room 102 of 星河花园 (at most 10 people) gets 9 more besides its owner 李娜.
        for (int i = 0; i < 9; i++) {
            String answer = Auth.post("owner/ownerInfo/addFamily", "{\"ownerId\":503,\"roomId\":102,\"userName\":\"住户" + i
                    + "\",\"telephone\":\"1370000010" + i + "\"}");
            assertTrue(answer, answer.contains("\"code\":0"));
        }
        Auth.mainScreen("13800000002");
        Bundle extras = new Bundle();
        extras.putBoolean("add_update", true);
        TenantAuthorizationActivity tenant = open(TenantAuthorizationActivity.class, extras);
        TestSupport.waitFor("the room-full notice", () -> ShadowDialog.getLatestDialog() instanceof RoomListPresenter);
        assertEquals("星河花园1栋1102", tenant.tvShowSelectBuilding.getText().toString());
        assertEquals("该房屋授权人数已达上限（10人），无法继续授权！ 知道了", Auth.texts(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().dismiss();
        tenant.etInputTenantName.setText("多出来的人");
        Auth.submit(tenant.findViewById(R.id.tv_btn_commit));
        TestSupport.waitFor("the notice again", () -> ShadowDialog.getLatestDialog() instanceof RoomListPresenter
                && ShadowDialog.getLatestDialog().isShowing());
        assertNull(Auth.find("grants", "userName", "多出来的人"));
    }
}
