package com.jalderia.zalratec.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.di.component.UploadFacePhotoComponent;
import app.manager.UserSessionStore;
import app.zalratec.contract.OwnerApplyView2;

import com.bumptech.glide.Glide;
import com.jalderia.common.app.config.AppConstants;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.request.InsertOwnerApplyRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.InsertOwnerApplyResponse;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.face.FaceList;
import com.jalderia.zalratec.mvp.presenter.UploadFacePhotoPresenter;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyNewActivityActivity;
import com.jalderia.zalratec.mvp.ui.activity.search.SearchActivity;
import com.jalderia.zalratec.mvp.ui.activity.SelectPlotActivity;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传人脸照片 after a key application (extra apply_key=1300): the applicant picks or takes a face
 * photo; it is uploaded and checked (one face, no mask, a real face) and then sent with the
 * application.
 */
public class UploadFacePhotoActivity extends BaseActivity<UploadFacePhotoPresenter> implements OwnerApplyView2 {

    public static final int REQUEST_PICTURE = 17;
    public static final int REQUEST_PERMISSION = 100;
    /**
     * The face step of an application.
     */
    public static final int DO_TYPE_FACE = 1;

    public int applyKey;
    public String baiduAccessToken = "";
    public String uploadedPicUrl = "";
    public String checkedPicUrl = "";
    public ImageView photoView;
    public TextView submitButton;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UploadFacePhotoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = text("返回", 16, "#333333");
        back.setOnClickListener(v -> finish());
        TextView title = text("人脸采集", 17, "#333333");
        title.setGravity(Gravity.CENTER);
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView hint = text("请上传本人正面免冠照片，用于刷脸开门", 14, "#999999");
        hint.setPadding(pad, pad, pad, pad);
        root.addView(hint);

        photoView = new ImageView(this);
        photoView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photoView.setOnClickListener(v -> pickPhoto());
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        root.addView(photoView, new LinearLayout.LayoutParams(size, size));

        TextView take = text("拍照/选择照片", 16, "#4353BE");
        take.setPadding(pad, pad, pad, pad);
        take.setOnClickListener(v -> pickPhoto());
        root.addView(take);

        submitButton = text("提交", 17, "#FFFFFF");
        submitButton.setGravity(Gravity.CENTER);
        submitButton.setBackgroundColor(Color.parseColor("#4353BE"));
        submitButton.setPadding(pad, pad, pad, pad);
        submitButton.setOnClickListener(v -> submit());
        LinearLayout.LayoutParams submitParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        submitParams.setMargins(pad, pad * 2, pad, pad);
        root.addView(submitButton, submitParams);
        setContentView(root);
    }

    private TextView text(String value, int size, String color) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(Color.parseColor(color));
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        applyKey = getIntent().getIntExtra("apply_key", 0);
        presenter.fetchBaiduToken(AppConstants.TOKEN_REQUEST);
    }

    public final void pickPhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
            return;
        }
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", new ArrayList<Image>());
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showError("请重新赋予权限，否则无法进行拍照和保存图片");
                return;
            }
        }
        pickPhoto();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null) {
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
        presenter.uploadHeadImg(MultipartBody.Part.createFormData("file", file.getName(), body));
    }

    public final void submit() {
        if (TextUtils.isEmpty(checkedPicUrl)) {
            ToastUtils.showWarning("请先上传人脸照片！");
            return;
        }
        UserSessionStore store = UserSessionStore.getInstance();
        presenter.insertOwnerApply(new InsertOwnerApplyRequest(DO_TYPE_FACE, checkedPicUrl,
                store.getUserId(this), store.getApplyId(this), store.getUserPhone(this)));
    }

    @Override
    public void showBaiduToken(BaiduAccessTokenResponse response) {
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
        presenter.detectFace(AppConstants.FACE_DETECT_URL, baiduAccessToken, uploadedPicUrl);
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
        if (response.getResult() == null) {
            ToastUtils.showError("未获取到检测的人脸数据！");
            return;
        }
        if (response.getResult().getFaceNum() > 1) {
            ToastUtils.showError("请上传单人照片");
            return;
        }
        if (response.getResult().getFaceList() == null || response.getResult().getFaceList().isEmpty()) {
            ToastUtils.showError("人脸检测未通过");
            return;
        }
        FaceList face = response.getResult().getFaceList().get(0);
        if (face.getMask() != null && face.getMask().getType() == 1) {
            ToastUtils.showError("请勿戴口罩");
            return;
        }
        if (face.getFace_probability() < 1) {
            ToastUtils.showError("请上传真实的人脸！");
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
            UserSessionStore.getInstance().setFaceCorrect(this, 1);
            ToastUtils.showSuccess(TextUtils.isEmpty(response.getMessage()) ? "提交成功，等待审核" : response.getMessage());
            AppManager.getInstance().killActivity(ApplyKeyNewActivityActivity.class);
            AppManager.getInstance().killActivity(SelectPlotActivity.class);
            AppManager.getInstance().killActivity(SearchActivity.class);
            finish();
        } else {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage());
        }
    }
}
