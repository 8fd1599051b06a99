package com.jalderia.zalratec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.TakePhotosInstructionsActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.recording.FaceRecordingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(AppTestRunner.class)
public class FaceRecordingTest {
    /** From the face screen's take-photo step: the instructions screen, its "开始拍照", the picker; the picture goes back. */
    private static void takePhoto(FaceRecordingActivity face, View trigger, String name, int stripe) throws Exception {
        ProfileSteps.pictureOnPhone(name, stripe);
        TestSupport.click(trigger);
        Intent request = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(TakePhotosInstructionsActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("mine_face", request.getStringExtra("ui_distinguish"));
        TakePhotosInstructionsActivity instructions = TestSupport.open(request, TakePhotosInstructionsActivity.class);
        TestSupport.click(ProfileSteps.textView(instructions.getWindow().getDecorView(), "开始拍照"));
        ProfileSteps.pickPicture(instructions);
        assertEquals(Activity.RESULT_OK, shadowOf(instructions).getResultCode());
        shadowOf(face).receiveResult(request, Activity.RESULT_OK, shadowOf(instructions).getResultIntent());
    }

    @Test
    public void recordsTwoPhotosOfOneFaceRejectsAnotherFaceAndSubmits() throws Exception {
        MainCommonActivity main = TestSupport.mainOnTab(1);
        TestSupport.click(main.findViewById(R.id.rl_face_input));
        FaceRecordingActivity face = TestSupport.follow(main, FaceRecordingActivity.class);
        TestSupport.waitFor("the face API token and no kept face", () -> !face.baiduAccessToken.isEmpty()
                && "开始拍照".equals(face.btnTakePhoto.getText().toString()));

        takePhoto(face, face.btnTakePhoto, "face1.png", 8);
        TestSupport.waitFor("the first photo kept", () -> face.netUrls.size() == 1);
        Dialog more = ShadowDialog.getLatestDialog();
        takePhoto(face, more.findViewById(R.id.tv_local), "face2.png", 8);
        TestSupport.waitFor("the second photo matched and kept", () -> face.netUrls.size() == 2);

        ProfileSteps.layout(face.mSelectedImageRv);
        takePhoto(face, face.mSelectedImageRv.getChildAt(2).findViewById(R.id.main_search), "other.png", 0);
        TestSupport.waitFor("the other face rejected", () -> ProfileSteps.shows(ShadowDialog.getLatestDialog(), "我知道了"));
        assertEquals(2, face.netUrls.size());

        TestSupport.click(face.editSave);
        TestSupport.waitFor("the face set submitted", () -> face.isFinishing());
        JsonArray rows = JsonParser.parseString(ProfileSteps.row("faces", "phone", TestSupport.PHONE).get("rows").getAsString()).getAsJsonArray();
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).getAsJsonObject().get("picUrl").getAsString().endsWith("face1.png"));

        FaceRecordingActivity again = TestSupport.open(new Intent(main, FaceRecordingActivity.class), FaceRecordingActivity.class);
        TestSupport.waitFor("the kept faces and issued records", () -> again.netUrls.size() == 2 && again.issuedRecords.size() > 0);
        assertEquals(View.VISIBLE, again.rvIssuedRecord.getVisibility());
    }

    private static <T> T reply(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    @Test
    public void detectionAndMatchRulesDecideWhichPhotosAreKept() {
        MainCommonActivity main = TestSupport.mainOnTab(1);
        TestSupport.click(main.findViewById(R.id.rl_face_input));
        FaceRecordingActivity face = TestSupport.follow(main, FaceRecordingActivity.class);
        TestSupport.waitFor("the face screen ready", () -> !face.baiduAccessToken.isEmpty() && "开始拍照".equals(face.btnTakePhoto.getText().toString()));
        face.picUrl = "http://127.0.0.1/files/a.png";

        face.showDetectFace(reply("{\"error_code\":222202,\"result\":null}", DetectFaceResponse.class));
        assertEquals("人脸检测未通过(222202)", ShadowToast.getTextOfLatestToast());
        face.showDetectFace(reply("{\"error_code\":0,\"result\":null}", DetectFaceResponse.class));
        assertEquals("未获取到检测的人脸数据！", ShadowToast.getTextOfLatestToast());
        face.showDetectFace(reply("{\"error_code\":0,\"result\":{\"face_num\":1,\"face_list\":[]}}", DetectFaceResponse.class));
        assertEquals("人脸检测未通过", ShadowToast.getTextOfLatestToast());
        face.showDetectFace(reply("{\"error_code\":0,\"result\":{\"face_num\":1,\"face_list\":[{\"face_probability\":0.93,\"mask\":{\"type\":0}}]}}", DetectFaceResponse.class));
        assertEquals("请上传真实的人脸！", ShadowToast.getTextOfLatestToast());
        face.showDetectFace(reply("{\"error_code\":0,\"result\":{\"face_num\":2,\"face_list\":[{\"face_probability\":1,\"mask\":{\"type\":0}}]}}", DetectFaceResponse.class));
        assertTrue(ProfileSteps.shows(ShadowDialog.getLatestDialog(), "很抱歉，您上传的照片不合格，请上传单人照片，以便提高设备识别通过率！"));
        ShadowDialog.getLatestDialog().dismiss();
        face.showDetectFace(reply("{\"error_code\":0,\"result\":{\"face_num\":1,\"face_list\":[{\"face_probability\":1,\"mask\":{\"type\":1}}]}}", DetectFaceResponse.class));
        assertTrue(ProfileSteps.shows(ShadowDialog.getLatestDialog(), "很抱歉，您上传的照片不合格，请勿戴口 罩拍照！"));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(0, face.netUrls.size());
        face.showDetectFace(reply("{\"error_code\":0,\"result\":{\"face_num\":1,\"face_list\":[{\"face_probability\":1,\"mask\":{\"type\":0}}]}}", DetectFaceResponse.class));
        assertEquals(1, face.netUrls.size());

        face.picUrl = "http://127.0.0.1/files/b.png";
        face.showFaceMatch(reply("{\"result\":{\"score\":79.99}}", FaceMatchResponse.class));
        assertTrue(ProfileSteps.shows(ShadowDialog.getLatestDialog(), "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！"));
        ShadowDialog.getLatestDialog().dismiss();
        face.showFaceMatch(reply("{\"result\":null}", FaceMatchResponse.class));
        assertTrue(ProfileSteps.shows(ShadowDialog.getLatestDialog(), "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！"));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(1, face.netUrls.size());
        face.showFaceMatch(reply("{\"result\":{\"score\":80}}", FaceMatchResponse.class));
        assertEquals(2, face.netUrls.size());
        assertEquals("http://127.0.0.1/files/b.png", face.netUrls.get(1).getPicUrl());
    }
}
