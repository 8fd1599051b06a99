package com.jalderia.zalratec.mvp.ui.fragment.applykey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.manager.UserSessionStore;
import app.zalratec.contract.OwnerApplyView;

import com.bumptech.glide.Glide;
import com.jalderia.common.app.config.AppConstants;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.request.InsertOwnerApplyRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.InsertOwnerApplyResponse;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.FaceDiscernModel;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.presenter.FaceDiscernPresenter;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Step 3 of the key application (人脸采集): a face photo is uploaded and checked (one face), then
 * sent with the application; the success dialog closes the application screens.
 */
public class FaceDiscernFragment extends BaseFragment<FaceDiscernPresenter> implements OwnerApplyView {

    public static final int REQUEST_PICTURE = 43;
    /**
     * The face step of an application.
     */
    public static final int DO_TYPE_FACE = 1;

    public String baiduAccessToken = "";
    public String uploadedPicUrl = "";
    public String checkedPicUrl = "";
    public TextView stepsText;
    public ImageView photoView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FaceDiscernPresenter faceDiscernPresenter = new FaceDiscernPresenter(new FaceDiscernModel(appComponent.repositoryManager()), this);
        faceDiscernPresenter.errorHandler = appComponent.rxErrorHandler();
        presenter = faceDiscernPresenter;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        stepsText = new TextView(context);
        stepsText.setTextColor(Color.parseColor("#999999"));
        root.addView(stepsText);
        photoView = new ImageView(context);
        photoView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photoView.setOnClickListener(v -> pickPhoto());
        int size = (int) (200 * context.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams photoParams = new LinearLayout.LayoutParams(size, size);
        photoParams.topMargin = pad;
        root.addView(photoView, photoParams);
        TextView take = new TextView(context);
        take.setText("拍照/选择照片");
        take.setTextSize(16);
        take.setTextColor(Color.parseColor("#4353BE"));
        take.setPadding(pad, pad, pad, pad);
        take.setOnClickListener(v -> pickPhoto());
        root.addView(take);
        TextView submit = new TextView(context);
        submit.setText("提交");
        submit.setTextSize(17);
        submit.setGravity(Gravity.CENTER);
        submit.setTextColor(Color.WHITE);
        submit.setBackgroundColor(Color.parseColor("#4353BE"));
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> submit());
        root.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        presenter.showFaceDiscernSteps();
        presenter.fetchAccessToken(AppConstants.TOKEN_REQUEST);
    }

    public final void pickPhoto() {
        Intent intent = new Intent(getActivity(), SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", new ArrayList<Image>());
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICTURE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
        if (images == null || images.isEmpty() || TextUtils.isEmpty(images.get(0).getPath())) {
            ToastUtils.showError("未获取到数据！");
            return;
        }
        File file = new File(images.get(0).getPath());
        Glide.with(this).load(file).into(photoView);
        checkedPicUrl = "";
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        presenter.uploadFaceImg(MultipartBody.Part.createFormData("file", file.getName(), body));
    }

    public final void submit() {
        if (TextUtils.isEmpty(checkedPicUrl)) {
            ToastUtils.showWarning("请先上传人脸照片！");
            return;
        }
        Context context = getActivity();
        if (context == null) {
            return;
        }
        UserSessionStore store = UserSessionStore.getInstance();
        presenter.submitOwnerApply(new InsertOwnerApplyRequest(DO_TYPE_FACE, checkedPicUrl,
                store.getUserId(context), store.getApplyId(context), store.getUserPhone(context)));
    }

    @Override
    public void showImageList(ArrayList<String> steps) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < steps.size(); i++) {
            if (i > 0) {
                builder.append(" > ");
            }
            builder.append(steps.get(i));
        }
        stepsText.setText(builder.toString());
    }

    @Override
    public void showBaiduAccessToken(BaiduAccessTokenResponse response) {
        if (response != null && response.getCode() == 0 && response.getData() != null) {
            baiduAccessToken = response.getData().getBaiduAccessToken();
        } else {
            ToastUtils.showError(response == null || TextUtils.isEmpty(response.getMessage()) ? "获取百度人脸检测token失败" : response.getMessage());
        }
    }

    @Override
    public void showHeadImgUpload(HeadImgUploadResponse response) {
        if (response == null || response.getCode() != 0 || response.getData() == null || TextUtils.isEmpty(response.getData().getPicUrl())) {
            ToastUtils.showError(response == null || TextUtils.isEmpty(response.getMessage()) ? "上传图片失败！" : response.getMessage());
            return;
        }
        uploadedPicUrl = response.getData().getPicUrl();
        presenter.detectFace(getActivity(), AppConstants.FACE_DETECT_URL, baiduAccessToken, uploadedPicUrl);
    }

    @Override
    public void showDetectFace(DetectFaceResponse response) {
        if (response == null) {
            ToastUtils.showError("调用百度人脸检测api失败");
            return;
        }
        if (response.getErrorCode() != 0) {
            ToastUtils.showError("人脸检测未通过(" + response.getErrorCode() + ")");
            return;
        }
        if (response.getResult() == null || response.getResult().getFaceList() == null || response.getResult().getFaceList().isEmpty()) {
            ToastUtils.showError("人脸检测未通过");
            return;
        }
        if (response.getResult().getFaceNum() > 1) {
            ToastUtils.showError("请上传单人照片");
            return;
        }
        checkedPicUrl = uploadedPicUrl;
        ToastUtils.showSuccess("人脸检测通过");
    }

    @Override
    public void showInsertOwnerApply(InsertOwnerApplyResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器异常！");
            return;
        }
        if (response.isSuccess()) {
            if (getActivity() != null) {
                UserSessionStore.getInstance().setFaceCorrect(getActivity(), 1);
                presenter.showSubmitSuccessDialog(getActivity());
            }
        } else {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage());
        }
    }
}
