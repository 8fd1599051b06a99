package com.jalderia.zalratec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.ui.activity.UploadFacePhotoActivity;

import com.google.gson.JsonObject;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.IdCardCertificationActivity;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyInfoFillInActivity;
import com.jalderia.zalratec.mvp.ui.fragment.applykey.IdCardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import app.manager.UserSessionStore;

@RunWith(AppTestRunner.class)
public class IdCardTest {
    @Test
    public void certificationReadsBothSidesOfTheCardAndSubmitsThem() throws Exception {
        Intent main = TestSupport.signIn(TestSupport.PHONE);
        Intent intent = new Intent(TestSupport.open(main, MainCommonActivity.class),
                IdCardCertificationActivity.class).putExtra("apply_key_face_discern", 0);
        IdCardCertificationActivity card = TestSupport.open(intent, IdCardCertificationActivity.class);
        TestSupport.waitFor("the reading token", () -> !card.baiduAccessToken.isEmpty());
        TestSupport.click(ProfileSteps.textView(card.getWindow().getDecorView(), "提交认证"));
        assertEquals("请先拍摄身份证人像面！", ShadowToast.getTextOfLatestToast());

        Files.write(ProfileSteps.pictureOnPhone("card-front.png", 4).toPath(), "not a picture".getBytes());
        TestSupport.click(card.frontText);
        ProfileSteps.pickPicture(card);
        TestSupport.waitFor("nothing read", () -> "身份证识别失败，请重新拍摄！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(card.frontRead);

        ProfileSteps.pictureOnPhone("card-front.png", 4);
        TestSupport.click(card.frontText);
        ProfileSteps.pickPicture(card);
        TestSupport.waitFor("the front read", () -> card.frontRead);
        assertEquals("姓名：张伟\n身份证号：110105198805120014", card.frontText.getText().toString());
        ProfileSteps.pictureOnPhone("card-back.png", 8);
        TestSupport.click(card.backText);
        ProfileSteps.pickPicture(card);
        TestSupport.waitFor("the back read", () -> card.backRead);

        TestSupport.click(ProfileSteps.textView(card.getWindow().getDecorView(), "提交认证"));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        TestSupport.waitFor("the face photo step", () -> {
            Intent next = shadowOf(card).getNextStartedActivity();
            return next != null && UploadFacePhotoActivity.class.getName().equals(next.getComponent().getClassName());
        });
        JsonObject saved = ProfileSteps.row("identCards", "telephone", TestSupport.PHONE);
        assertEquals("110105198805120014", saved.get("idenNumber").getAsString());
        assertEquals("20380520", saved.get("activeTo").getAsString());
    }

    @Test
    public void idCardInputSendsTheCardDataOnceTheNumberIsWellFormed() throws Exception {
        Intent main = TestSupport.signIn("13800000003");
        Intent intent = new Intent(TestSupport.open(main, MainCommonActivity.class),
                ApplyKeyInfoFillInActivity.class).putExtra("skip_type", 101);
        ApplyKeyInfoFillInActivity fill = TestSupport.open(intent, ApplyKeyInfoFillInActivity.class);
        IdCardFragment card = fill.idCardFragment;
        assertNotNull(card.getView());

        ProfileSteps.pictureOnPhone("id-front.png", 4);
        TestSupport.click(card.frontText);
        ProfileSteps.pickPicture(fill);
        TestSupport.waitFor("the front photo uploaded", () -> !card.positiveUrl.isEmpty());
        TestSupport.click(ProfileSteps.textView(card.getView(), "下一步"));
        assertEquals("请上传身份证正反面照片！", ShadowToast.getTextOfLatestToast());
        ProfileSteps.pictureOnPhone("id-back.png", 16);
        TestSupport.click(card.backText);
        ProfileSteps.pickPicture(fill);
        TestSupport.waitFor("the back photo uploaded", () -> !card.reverseUrl.isEmpty());

        card.nameEdit.setText("王芳");
        card.numberEdit.setText("44030519891120002");
        TestSupport.click(ProfileSteps.textView(card.getView(), "下一步"));
        assertEquals("请输入正确的身份证号！", ShadowToast.getTextOfLatestToast());
        card.numberEdit.setText("44030519891120002A");
        TestSupport.click(ProfileSteps.textView(card.getView(), "下一步"));
        TestSupport.waitFor("the server's refusal", () -> "身份证号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ProfileSteps.row("identCards", "telephone", "13800000003"));

        card.numberEdit.setText("44030519891120002X");
        TestSupport.click(ProfileSteps.textView(card.getView(), "下一步"));
        TestSupport.waitFor("the card data accepted", () -> UserSessionStore.getInstance().getIdentificationCorrect(fill) == 1);
        JsonObject saved = ProfileSteps.row("identCards", "telephone", "13800000003");
        assertEquals("王芳", saved.get("userName").getAsString());
        assertEquals(card.positiveUrl, saved.get("positiveUrl").getAsString());
        assertEquals("1", ProfileSteps.row("owners", "id", 505).get("identificationCorrect").getAsString());
    }
}
