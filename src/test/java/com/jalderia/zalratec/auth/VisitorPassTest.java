package com.jalderia.zalratec.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.AuthorizationAreaActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.MineAuthorizationActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.RenterAndVisitorActivity;
import com.jalderia.zalratec.mvp.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.jalderia.common.app.config.AppConstants;

import app.core.common.util.TimeUtils;
import app.ui.dialog.ShareDialog;

@RunWith(AppTestRunner.class)
public class VisitorPassTest {

    @Test
    public void ownerGivesAVisitorAPassForChosenDaysCountAndDoorsThenSharesIt() {
        MainCommonActivity main = Auth.mainScreen();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        HomeFragment h = home;
        TestSupport.waitFor("the resident's keys", () -> !h.remoteKeyList.isEmpty());
        TestSupport.click(Auth.row(h.rl_center_list, 3, 1));
        Intent start = TestSupport.nextStarted(main);
        assertEquals(RenterAndVisitorActivity.class.getName(), start.getComponent().getClassName());
        ActivityController<RenterAndVisitorActivity> c = Robolectric.buildActivity(RenterAndVisitorActivity.class, start).setup();
        RenterAndVisitorActivity v = c.get();
        TestSupport.waitFor("room, visitor type and doors", () -> v.selectedVisitType != null && v.tvSelectArea.length() > 0);
        assertEquals("星河花园1栋1101", v.tvShowSelectBuilding.getText().toString());
        assertEquals("亲友来访", v.tvVisitorsTypeValue.getText().toString());
        assertEquals("全部", v.tvSelectArea.getText().toString());
        assertEquals("一天", v.tvSelectTime.getText().toString());
        assertEquals(TimeUtils.getDateAfterDays(1), v.tvExpirationDateToValue.getText().toString());
        assertEquals("四次", v.tvSelectCount.getText().toString());

        TestSupport.click(v.findViewById(R.id.rl_authorization_time_date));
        Auth.pick(1);
        assertEquals("三天", v.tvSelectTime.getText().toString());
        assertEquals(TimeUtils.getDateAfterDays(3), v.tvExpirationDateToValue.getText().toString());
        TestSupport.click(v.findViewById(R.id.rl_authorization_count));
        Auth.pick(2);
        assertEquals("六次", v.tvSelectCount.getText().toString());

        TestSupport.click(v.findViewById(R.id.rl_authorization_area));
        AuthorizationAreaActivity area = TestSupport.follow(v, AuthorizationAreaActivity.class);
        TestSupport.click(Auth.row(area.rvList, 4, 3));
        TestSupport.click(area.btnConfirmAuthorization);
        assertTrue(area.isFinishing());
        shadowOf(v).receiveResult(shadowOf(v).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(area).getResultIntent());
        assertEquals("南门、1栋单元门、北门", v.tvSelectArea.getText().toString());

        v.et_input_remarks.setText("表哥来访");
        v.et_input_phone_number.setText("13900000031");
        v.etInputCarno.setText("粤B12345");
        Auth.submit(v.btnConfirmAuthorization);
        TestSupport.waitFor("the share dialog", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        JsonObject pass = Auth.find("visitors", "telephone", "13900000031");
        assertNotNull(pass);
        assertEquals(6, pass.get("openNumber").getAsInt());
        assertEquals(TimeUtils.getDateAfterDays(3), pass.get("endTime").getAsString());
        assertEquals("DC0001,DC0002,DC0003", pass.get("devices").getAsString());
        assertEquals("粤B12345", pass.get("carNumber").getAsString());

        Dialog share = ShadowDialog.getLatestDialog();
        TestSupport.click(share.findViewById(R.id.ll_share_sms));
        Intent sms = shadowOf(v).getNextStartedActivity();
        String text = ((Intent) sms.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String link = AppConstants.VISITOR_SHARE_URL + pass.get("licenceCode").getAsString();
        assertTrue(text, text.endsWith(link));
        // The link opens the pass at the server.
        assertTrue(Auth.get(link).contains("表哥来访"));
        c.pause().resume();
        TestSupport.follow(v, MineAuthorizationActivity.class);
    }

    @Test
    public void ownerInvitesADeliveryWhosePassIsTextedToTheCourier() {
        MainCommonActivity main = Auth.mainScreen();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        HomeFragment h = home;
        TestSupport.waitFor("the resident's keys", () -> !h.remoteKeyList.isEmpty());
        TestSupport.click(Auth.row(h.rl_center_list, 3, 2));
        RenterAndVisitorActivity v = TestSupport.follow(main, RenterAndVisitorActivity.class);
        TestSupport.waitFor("the delivery type and doors", () -> v.selectedVisitType != null && v.tvSelectArea.length() > 0);
        assertEquals("授权给外卖快递", v.tvTitleName.getText().toString());
        assertEquals("两次", v.tvSelectCount.getText().toString());
        TestSupport.click(v.findViewById(R.id.rl_authorization_time_date));
        assertEquals(6, ((android.widget.NumberPicker) Auth.wheels(ShadowDialog.getLatestDialog()).get(0)).getMaxValue() + 1);
        Auth.pick(5);
        assertEquals("一个月", v.tvSelectTime.getText().toString());
        assertEquals(TimeUtils.getDateAfterDays(30), v.tvExpirationDateToValue.getText().toString());
        v.et_input_phone_number.setText("1390000");
        Auth.submit(v.btnConfirmAuthorization);
        assertEquals("请输入正确的手机号码！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        v.et_input_phone_number.setText("13900000034");
        Auth.submit(v.btnConfirmAuthorization);
        TestSupport.waitFor("the share dialog", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        JsonObject pass = Auth.find("visitors", "telephone", "13900000034");
        assertEquals(2, pass.get("visitsType").getAsInt());
        assertEquals("外卖/快递", pass.get("typeName").getAsString());
        assertEquals(2, pass.get("openNumber").getAsInt());
        assertEquals(1, pass.get("openCall").getAsInt());

        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_sms));
        Intent sms = shadowOf(v).getNextStartedActivity();
        assertEquals("smsto:13900000034", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").endsWith(AppConstants.VISITOR_SHARE_URL + pass.get("licenceCode").getAsString()));
    }
}
