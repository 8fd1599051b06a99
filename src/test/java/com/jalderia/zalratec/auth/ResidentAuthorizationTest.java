package com.jalderia.zalratec.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalderia.common.app.config.AppConstants;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.TenantAuthorizationActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.KeyAuthorizationActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.MineAuthorizationActivity;
import com.jalderia.zalratec.mvp.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import app.core.common.util.TimeUtils;
import app.ui.dialog.AuthorizationResultDialog;
import app.ui.dialog.ShareDialog;

@RunWith(AppTestRunner.class)
public class ResidentAuthorizationTest {

    private static int residentAt(MineAuthorizationActivity list, String name) {
        for (int i = 0; i < list.inviteList.size(); i++) {
            if (list.inviteList.get(i).getOwnerMap() != null && name.equals(list.inviteList.get(i).getOwnerMap().getUserName())) return i;
        }
        return -1;
    }

    @Test
    public void ownerAuthorizesAFamilyMemberSeesItUnderMyAuthorizationsAndCancelsIt() {
        MainCommonActivity main = Auth.mainScreen();
        TestSupport.click(main.findViewById(R.id.rl_mine_authorization));
        MineAuthorizationActivity mine = TestSupport.follow(main, MineAuthorizationActivity.class);
        TestSupport.click(mine.findViewById(R.id.btn_add_key_authorization));
        KeyAuthorizationActivity key = TestSupport.follow(mine, KeyAuthorizationActivity.class);
        TestSupport.waitFor("the owner's rooms", () -> !key.roomList.isEmpty());
        assertEquals("家人", ((TextView) Auth.row(key.rvList, 2, 0).findViewById(2131231928)).getText().toString());
        TestSupport.click(Auth.row(key.rvList, 2, 0));

        TenantAuthorizationActivity tenant = TestSupport.follow(key, TenantAuthorizationActivity.class);
        TestSupport.waitFor("the default room, type and doors", () -> tenant.selectedRoom != null && tenant.selectedOwnerType != null
                && tenant.tvSelectArea.length() > 0);
        assertEquals("星河花园1栋1101", tenant.tvShowSelectBuilding.getText().toString());
        assertEquals("家人", tenant.tv_sel_person_type.getText().toString());
        assertEquals("全部", tenant.tvSelectArea.getText().toString());
        // The owner's room runs to 2030-12-31: the member's period starts today and is capped at one year.
        assertEquals(TimeUtils.getCurrentDate(), tenant.tvSelStartDate.getText().toString());
        assertEquals(TimeUtils.plusYears(new Date(), 1), tenant.tvSelEndDate.getText().toString());
        tenant.etInputTenantName.setText("张小明");
        tenant.etInputPhone.setText("13800000021");
        Auth.submit(tenant.findViewById(R.id.tv_btn_commit));
        TestSupport.waitFor("the result dialog", () -> ShadowDialog.getLatestDialog() instanceof AuthorizationResultDialog);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("授权完成！", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());

        JsonObject grant = Auth.find("grants", "telephone", "13800000021");
        assertEquals("张小明", grant.get("userName").getAsString());
        assertEquals("2", grant.get("userType").getAsString());
        assertEquals(101, grant.get("roomId").getAsInt());
        assertEquals("DC0001,DC0002,DC0003,DC0004", grant.get("devices").getAsString());

        TestSupport.click(result.findViewById(R.id.ok));
        MineAuthorizationActivity list = TestSupport.follow(tenant, MineAuthorizationActivity.class);
        TestSupport.waitFor("the resident authorizations", () -> list.currentTab == 1 && residentAt(list, "张小明") >= 0);
        RecyclerView rows = list.viewPager.getChildAt(0).findViewById(R.id.recycler_view);
        View row = Auth.row(rows, list.inviteList.size(), residentAt(list, "张小明"));
        assertEquals("生效中", ((TextView) row.findViewById(R.id.textMineAuthorizationStatus)).getText().toString());
        assertEquals("无限次", ((TextView) row.findViewById(R.id.textMineAuthorizationCount)).getText().toString());

        // Cancel it: edit -> delete -> confirm.
        TestSupport.click(row.findViewById(R.id.textMineAuthorizationEdit));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.click(popup.getContentView().findViewById(R.id.textPopupDelete));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        TestSupport.waitFor("the cancelled authorization", () -> Auth.find("grants", "telephone", "13800000021").get("ownerStatus").getAsInt() == 6);
        TestSupport.waitFor("the list again", () -> residentAt(list, "张小明") >= 0
                && list.inviteList.get(residentAt(list, "张小明")).getOwnerMap().getOwnerStatus() == 6);
        // The reload rebuilt the pages: the row is read from the page now shown.
        View again = Auth.row(list.viewPager.getChildAt(0).findViewById(R.id.recycler_view), list.inviteList.size(), residentAt(list, "张小明"));
        assertEquals("已取消", ((TextView) again.findViewById(R.id.textMineAuthorizationStatus)).getText().toString());
    }

    @Test
    public void ownerAuthorizesATenantFromHomeAndSharesTheInvite() {
        MainCommonActivity main = Auth.mainScreen();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        HomeFragment h = home;
        TestSupport.waitFor("the owner's rooms", () -> h.checkInvitedRoom());
        TestSupport.click(Auth.row(h.rl_center_list, 3, 0));
        Intent start = TestSupport.nextStarted(main);
        assertEquals(TenantAuthorizationActivity.class.getName(), start.getComponent().getClassName());
        ActivityController<TenantAuthorizationActivity> c = Robolectric.buildActivity(TenantAuthorizationActivity.class, start).setup();
        TenantAuthorizationActivity tenant = c.get();
        TestSupport.waitFor("the person types", () -> tenant.ownerTypeList.size() == 2 && tenant.selectedRoom != null);
        TestSupport.click(tenant.tv_sel_person_type);
        TestSupport.click(Auth.row(tenant.popupRecyclerView, 2, 1));
        assertEquals("租客", tenant.tv_sel_person_type.getText().toString());
        tenant.etInputTenantName.setText("赵租客");
        Auth.submit(tenant.findViewById(R.id.tv_btn_commit));
        TestSupport.waitFor("the result dialog", () -> ShadowDialog.getLatestDialog() instanceof AuthorizationResultDialog);
        JsonObject grant = Auth.find("grants", "userName", "赵租客");
        assertEquals("3", grant.get("userType").getAsString());
        assertEquals("租客", grant.get("ownerTypeName").getAsString());
        assertEquals("-1", grant.get("telephoneType").getAsString());

        // Go on: share the invite by text, then coming back opens my authorizations on the residents tab.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.goon));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        assertEquals("分享给常住人员如家人、租户等", ((TextView) share.findViewById(R.id.tv_title)).getText().toString());
        TestSupport.click(share.findViewById(R.id.ll_share_sms));
        Intent text = shadowOf(tenant).getNextStartedActivity();
        Intent send = text.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(AppConstants.DOWNLOAD_URL));
        c.pause().resume();
        Intent back = TestSupport.nextStarted(tenant);
        assertEquals(MineAuthorizationActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1, back.getIntExtra("jump_tab", 0));
    }
}
