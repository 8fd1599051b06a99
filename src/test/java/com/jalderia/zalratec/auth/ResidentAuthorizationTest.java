package com.jalderia.zalratec.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.TenantAuthorizationActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.KeyAuthorizationActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.MineAuthorizationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.AuthorizationResultDialog;

@RunWith(AppTestRunner.class)
public class ResidentAuthorizationTest {

    @Test
    public void ownerAuthorizesAFamilyMemberAndSeesItUnderMyAuthorizations() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainCommonActivity main = Auth.mainScreen();
        TestSupport.click(main.findViewById(R.id.rl_mine_authorization));
        MineAuthorizationActivity mine = Auth.follow(main, MineAuthorizationActivity.class);
        TestSupport.click(mine.findViewById(R.id.btn_add_key_authorization));
        KeyAuthorizationActivity key = Auth.follow(mine, KeyAuthorizationActivity.class);
        TestSupport.waitFor("the owner's rooms", () -> !key.roomList.isEmpty());
        TestSupport.click(Auth.row(key.rvList, 2, 0));

        TenantAuthorizationActivity tenant = Auth.follow(key, TenantAuthorizationActivity.class);
        TestSupport.waitFor("the default room, type and doors", () -> tenant.selectedRoom != null && tenant.selectedOwnerType != null
                && tenant.tvSelectArea.getText().length() > 0);
        assertEquals("星河花园1栋1101", tenant.tvShowSelectBuilding.getText().toString());
        assertEquals("家人", tenant.tv_sel_person_type.getText().toString());
        tenant.etInputTenantName.setText("张小明");
        tenant.etInputPhone.setText("13800000021");
        TestSupport.click(tenant.findViewById(R.id.tv_btn_commit));
        TestSupport.waitFor("the result dialog", () -> ShadowDialog.getLatestDialog() instanceof AuthorizationResultDialog);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("授权完成！", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());

        JsonObject grant = Auth.find("grants", "telephone", "13800000021");
        assertEquals("张小明", grant.get("userName").getAsString());
        assertEquals("2", grant.get("userType").getAsString());
        assertEquals(101, grant.get("roomId").getAsInt());
        System.out.println("GRANT " + grant);

        TestSupport.click(result.findViewById(R.id.ok));
        MineAuthorizationActivity list = Auth.follow(tenant, MineAuthorizationActivity.class);
        TestSupport.waitFor("the resident authorizations", () -> list.currentTab == 1 && !list.inviteList.isEmpty());
        boolean shown = false;
        for (int i = 0; i < list.inviteList.size(); i++) {
            shown |= "张小明".equals(list.inviteList.get(i).getOwnerMap().getUserName());
        }
        assertTrue(shown);
    }
}
