package com.jalderia.zalratec.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalderia.common.app.config.AppConstants;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.authorization.AuthorizationSuccessActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.FamilyPersonActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The family screen (nothing in the app opens it: it is opened here as a new family authorization) and the success page it leads to. */
@RunWith(AppTestRunner.class)
public class FamilyPersonTest {

    @Test
    public void familyScreenAuthorizesAMemberWithAFacePhotoAndTheSuccessPageSharesTheInvite() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Auth.mainScreen();
        FamilyPersonActivity family = TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), FamilyPersonActivity.class),
                FamilyPersonActivity.class);
        TestSupport.waitFor("the owner's room and the face token", () -> family.selectedRoom != null && !family.baiduAccessToken.isEmpty());
        assertEquals("星河花园1栋1101", family.tv_room_name.getText().toString());
        family.etInputFamilyName.setText("张小红");
        family.etInputPhone.setText("13800000022");
        TestSupport.click(Auth.row(family.rvFamilyUploadImg, 1, 0).findViewById(com.jalderia.zalratec.R.id.relativeAddImg));
        Auth.choosePhoto(family, Auth.photo("family", false, 0));
        TestSupport.waitFor("the accepted face", () -> family.faceUrls.size() == 1);

        TestSupport.click(family.btnConfirmAuthorization);
        AuthorizationSuccessActivity success = TestSupport.follow(family, AuthorizationSuccessActivity.class);
        JsonObject grant = Auth.find("grants", "telephone", "13800000022");
        assertNotNull(grant);
        assertEquals("张小红", grant.get("userName").getAsString());
        assertEquals("2", grant.get("userType").getAsString());
        JsonArray faces = JsonParser.parseString(grant.get("faceUrl").getAsString()).getAsJsonArray();
        assertEquals(family.faceUrls.get(0).getPicUrl(), faces.get(0).getAsJsonObject().get("picUrl").getAsString());
        assertTrue(family.isFinishing());

        assertEquals("转发给家人/租客", success.tvAssignAuthorizationCode.getText().toString());
        assertEquals(View.VISIBLE, success.tvAuthorizationCode.getVisibility());
        final List<Object> sent = new ArrayList<>();
        final IWXAPI sdk = success.wxApi;
        success.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, args) -> {
            Object result = m.invoke(sdk, args);
            if (m.getName().equals("sendReq")) {
                sent.add(args[0]);
                sent.add(result);
            }
            return result;
        });
        TestSupport.click(success.rlWechat);
        assertEquals(2, sent.size());
        assertEquals(AppConstants.DOWNLOAD_URL, ((WXWebpageObject) ((SendMessageToWX.Req) sent.get(0)).message.mediaObject).webpageUrl);
        assertEquals(Boolean.FALSE, sent.get(1));
        TestSupport.click(success.rlMobile);
        Intent sms = shadowOf(success).getNextStartedActivity();
        assertTrue(String.valueOf(sms.getExtras()), String.valueOf(sms.getExtras()).contains(AppConstants.DOWNLOAD_URL));
    }
}
