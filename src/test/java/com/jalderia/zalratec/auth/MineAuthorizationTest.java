package com.jalderia.zalratec.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.app.config.AppConstants;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyInviteByVisitorResponse;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.MineAuthorizationActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class MineAuthorizationTest {

    /** Position of the visitor pass with the licence code in the list shown, or -1. */
    private static int passAt(MineAuthorizationActivity mine, String licenceCode) {
        for (int i = 0; i < mine.inviteList.size(); i++) {
            QueryMyInviteByVisitorResponse.VisitorMap v = mine.inviteList.get(i).getVisitorMap();
            if (v != null && licenceCode.equals(v.getLicenceCode())) return i;
        }
        return -1;
    }

    private static RecyclerView list(MineAuthorizationActivity mine) {
        ViewGroup page = (ViewGroup) mine.viewPager.getChildAt(0);
        return page.findViewById(R.id.recycler_view);
    }

    @Test
    public void myAuthorizationsListPassesAndResidentsSharesAPassToWeChatAndCancelsIt() {
        MainCommonActivity main = Auth.mainScreen();
        TestSupport.click(main.findViewById(R.id.rl_mine_authorization));
        MineAuthorizationActivity mine = TestSupport.follow(main, MineAuthorizationActivity.class);
        TestSupport.waitFor("the visitor passes", () -> passAt(mine, "27182818") >= 0);
        int pos = passAt(mine, "27182818");
        View row = Auth.row(list(mine), pos + 1, pos);
        assertEquals("家政服务", ((TextView) row.findViewById(R.id.textMineAuthorizationTitle)).getText().toString());
        assertEquals("生效中", ((TextView) row.findViewById(R.id.textMineAuthorizationStatus)).getText().toString());
        assertEquals("南门、1栋单元门", ((TextView) row.findViewById(R.id.textMineAuthorizationDevice)).getText().toString());
        assertEquals("10次", ((TextView) row.findViewById(R.id.textMineAuthorizationCount)).getText().toString());

        // Share the pass to WeChat: the served SDK takes the request, and (no WeChat installed here) says it was not sent.
        final List<Object> sent = new ArrayList<>();
        final IWXAPI sdk = mine.wxApi;
        mine.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, args) -> {
            Object result = m.invoke(sdk, args);
            if (m.getName().equals("sendReq")) {
                sent.add(args[0]);
                sent.add(result);
            }
            return result;
        });
        TestSupport.click(row.findViewById(R.id.rlMineAuthorizationInfo));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOption1));
        assertEquals(2, sent.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(AppConstants.VISITOR_SHARE_URL + "27182818", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(Boolean.FALSE, sent.get(1));

        // Cancel it: edit -> delete -> confirm.
        TestSupport.click(row.findViewById(R.id.textMineAuthorizationEdit));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.click(popup.getContentView().findViewById(R.id.textPopupDelete));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        TestSupport.waitFor("the cancelled pass", () -> Auth.find("visitors", "licenceCode", "27182818").get("visitsStatus").getAsInt() == 6);
        TestSupport.waitFor("the list again", () -> passAt(mine, "27182818") >= 0
                && mine.inviteList.get(passAt(mine, "27182818")).getVisitorMap().getVisitsStatus() == 6);
        View again = Auth.row(list(mine), passAt(mine, "27182818") + 1, passAt(mine, "27182818"));
        assertEquals("已取消", ((TextView) again.findViewById(R.id.textMineAuthorizationStatus)).getText().toString());
        assertEquals("重新授权", ((TextView) again.findViewById(R.id.textMineAuthorizationEdit)).getText().toString());

        // The residents tab lists the family member the owner authorized.
        TestSupport.click(mine.tvAuthorizationResident);
        TestSupport.waitFor("the residents", () -> mine.currentTab == 1 && !mine.inviteList.isEmpty()
                && mine.inviteList.get(0).getOwnerMap() != null);
        View resident = Auth.row(list(mine), 1, 0);
        assertEquals("王芳", ((TextView) resident.findViewById(R.id.textMineAuthorizationTitle)).getText().toString());
        assertEquals("家人", ((TextView) resident.findViewById(R.id.textMineAuthorizationTag)).getText().toString());
        assertFalse(mine.isFinishing());
    }
}
