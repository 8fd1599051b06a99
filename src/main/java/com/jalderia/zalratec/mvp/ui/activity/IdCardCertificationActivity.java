package com.jalderia.zalratec.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.doorban.listener.DialogDismissListener;
import app.manager.UserSessionStore;
import app.zalratec.contract.IdentCardView;

import com.jalderia.common.app.config.AppConstants;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.IdCardCertificationModel;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.DetectIdCardResponse;
import com.jalderia.zalratec.mvp.model.entity.IdCardResult;
import com.jalderia.zalratec.mvp.model.entity.request.AddIdentCardRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddIdentCardResponse;
import com.jalderia.zalratec.mvp.presenter.IdCardCertificationPresenter;

import java.util.ArrayList;

/**
 * 身份证认证 (after a key application whose community asks for an ID card): the applicant photographs
 * both sides of the card, the text is read from the photos, and the card data is submitted. Then
 * the face photo follows unless the owner already has one (extra apply_key_face_discern == 1).
 */
public class IdCardCertificationActivity extends BaseActivity<IdCardCertificationPresenter> implements IdentCardView, DialogDismissListener {

    public static final String ID_CARD_OCR_URL = AppConstants.ID_CARD_OCR_URL;
    public static final int REQUEST_FRONT = 31;
    public static final int REQUEST_BACK = 32;

    public int faceCorrect;
    public String baiduAccessToken = "";
    public String side = "front";
    public final AddIdentCardRequest cardRequest = new AddIdentCardRequest();
    public boolean frontRead;
    public boolean backRead;
    public TextView frontText;
    public TextView backText;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        IdCardCertificationPresenter certificationPresenter = new IdCardCertificationPresenter(new IdCardCertificationModel(appComponent.repositoryManager()), this);
        certificationPresenter.errorHandler = appComponent.rxErrorHandler();
        certificationPresenter.application = appComponent.application();
        presenter = certificationPresenter;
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
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = text("返回", 16, "#333333");
        back.setOnClickListener(v -> finish());
        TextView title = text("身份证认证", 17, "#333333");
        title.setGravity(Gravity.CENTER);
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        ScrollView scroll = new ScrollView(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        frontText = text("点击拍摄身份证人像面", 15, "#4353BE");
        frontText.setBackgroundColor(Color.WHITE);
        frontText.setPadding(pad, pad * 2, pad, pad * 2);
        frontText.setOnClickListener(v -> pickCard(REQUEST_FRONT));
        content.addView(frontText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        backText = text("点击拍摄身份证国徽面", 15, "#4353BE");
        backText.setBackgroundColor(Color.WHITE);
        backText.setPadding(pad, pad * 2, pad, pad * 2);
        backText.setOnClickListener(v -> pickCard(REQUEST_BACK));
        LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backParams.topMargin = pad;
        content.addView(backText, backParams);
        scroll.addView(content);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView submit = text("提交认证", 17, "#FFFFFF");
        submit.setGravity(Gravity.CENTER);
        submit.setBackgroundColor(Color.parseColor("#4353BE"));
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> confirmSubmit());
        root.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
        faceCorrect = getIntent().getIntExtra("apply_key_face_discern", 0);
        presenter.getAccessToken(AppConstants.TOKEN_REQUEST);
    }

    public final void pickCard(int requestCode) {
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", new ArrayList<Image>());
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode != REQUEST_FRONT && requestCode != REQUEST_BACK) || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
        if (images == null || images.isEmpty() || TextUtils.isEmpty(images.get(0).getPath())) {
            ToastUtils.showError("未获取到数据！");
            return;
        }
        if (TextUtils.isEmpty(baiduAccessToken)) {
            ToastUtils.showError("获取识别token失败，请稍后重试！");
            presenter.getAccessToken(AppConstants.TOKEN_REQUEST);
            return;
        }
        side = requestCode == REQUEST_FRONT ? "front" : "back";
        presenter.detectIdCard(ID_CARD_OCR_URL, images.get(0).getPath(), baiduAccessToken, side);
    }

    @Override
    public void showBaiduAccessToken(BaiduAccessTokenResponse response) {
        if (response != null && response.getCode() == 0 && response.getData() != null) {
            baiduAccessToken = response.getData().getBaiduAccessToken();
        } else {
            ToastUtils.showError(response == null || TextUtils.isEmpty(response.getMessage()) ? "获取识别token失败" : response.getMessage());
        }
    }

    @Override
    public void showIdCardDetected(DetectIdCardResponse response) {
        if (response == null || response.getWords_result() == null) {
            ToastUtils.showError("身份证识别失败，请重新拍摄！");
            return;
        }
        if (!TextUtils.isEmpty(response.getImage_status()) && !"normal".equals(response.getImage_status())) {
            ToastUtils.showError("身份证照片不清晰或拍摄面不对，请重新拍摄！");
            return;
        }
        IdCardResult words = response.getWords_result();
        if ("front".equals(side)) {
            cardRequest.setUserName(words.getName() == null ? "" : words.getName().getWords());
            cardRequest.setGender(words.getSex() == null ? "" : words.getSex().getWords());
            cardRequest.setRace(words.getNationality() == null ? "" : words.getNationality().getWords());
            cardRequest.setBirthday(words.getBirth() == null ? "" : words.getBirth().getWords());
            cardRequest.setCensusAddr(words.getAddress() == null ? "" : words.getAddress().getWords());
            cardRequest.setIdenNumber(words.getCivicsIdcardNo() == null ? "" : words.getCivicsIdcardNo().getWords());
            frontRead = !TextUtils.isEmpty(cardRequest.getUserName()) && !TextUtils.isEmpty(cardRequest.getIdenNumber());
            frontText.setText(frontRead ? "姓名：" + cardRequest.getUserName() + "\n身份证号：" + cardRequest.getIdenNumber() : "未识别到姓名或身份证号，请重新拍摄");
        } else {
            cardRequest.setPolice(words.getSignOrgan() == null ? "" : words.getSignOrgan().getWords());
            cardRequest.setActiveFrom(words.getSignDate() == null ? "" : words.getSignDate().getWords());
            cardRequest.setActiveTo(words.getFailureDate() == null ? "" : words.getFailureDate().getWords());
            backRead = !TextUtils.isEmpty(cardRequest.getActiveTo());
            backText.setText(backRead ? "签发机关：" + cardRequest.getPolice() + "\n有效期限：" + cardRequest.getActiveFrom() + "-" + cardRequest.getActiveTo() : "未识别到有效期限，请重新拍摄");
        }
    }

    public final void confirmSubmit() {
        if (!frontRead) {
            ToastUtils.showWarning("请先拍摄身份证人像面！");
            return;
        }
        if (!backRead) {
            ToastUtils.showWarning("请先拍摄身份证国徽面！");
            return;
        }
        presenter.showPagedList(this, this);
    }

    @Override
    public void onDialogResult(boolean confirm, Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (!confirm) {
            return;
        }
        UserSessionStore store = UserSessionStore.getInstance();
        String ownerId = store.getOwnerId(this);
        cardRequest.setOwnerId(TextUtils.isEmpty(ownerId) || !TextUtils.isDigitsOnly(ownerId) ? 0 : Integer.parseInt(ownerId));
        cardRequest.setResidentialId(store.getResidentialId(this));
        cardRequest.setTelephone(store.getUserPhone(this));
        presenter.addIdentCard(cardRequest);
    }

    @Override
    public void showIdentCardAdded(AddIdentCardResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器异常！");
            return;
        }
        if (response.getCode() != 0) {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage());
            return;
        }
        UserSessionStore.getInstance().setIdentificationCorrect(this, 1);
        if (faceCorrect == 1) {
            ToastUtils.showSuccess("提交成功，等待审核");
        } else {
            Intent intent = new Intent(this, UploadFacePhotoActivity.class);
            intent.putExtra("apply_key", 1300);
            startActivity(intent);
        }
        finish();
    }
}
