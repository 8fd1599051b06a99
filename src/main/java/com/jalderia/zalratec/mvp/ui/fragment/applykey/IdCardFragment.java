package com.jalderia.zalratec.mvp.ui.fragment.applykey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.doorban.listener.FillInStepListener;
import app.manager.UserSessionStore;
import app.zalratec.contract.IdCardInputView;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.IdCardModel;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.request.IdCardInputRequest;
import com.jalderia.zalratec.mvp.model.entity.response.IdCardInputResponse;
import com.jalderia.zalratec.mvp.presenter.IdCardPresenter;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Step 1 of the key application (上传身份证): photos of both sides of the ID card and its data. When
 * the server has taken them the step is done (step id ll_fragment_id_card).
 */
public class IdCardFragment extends BaseFragment<IdCardPresenter> implements IdCardInputView {

    public static final int REQUEST_FRONT = 41;
    public static final int REQUEST_BACK = 42;

    public FillInStepListener listener;
    public int pendingSide;
    public String positiveUrl = "";
    public String reverseUrl = "";
    public TextView frontText;
    public TextView backText;
    public EditText nameEdit;
    public EditText genderEdit;
    public EditText raceEdit;
    public EditText birthdayEdit;
    public EditText numberEdit;
    public EditText addressEdit;
    public EditText policeEdit;
    public EditText activeFromEdit;
    public EditText activeToEdit;

    public void setListener(FillInStepListener listener) {
        this.listener = listener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        IdCardPresenter idCardPresenter = new IdCardPresenter(new IdCardModel(appComponent.repositoryManager()), this);
        idCardPresenter.errorHandler = appComponent.rxErrorHandler();
        presenter = idCardPresenter;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        ScrollView scroll = new ScrollView(context);
        LinearLayout root = new LinearLayout(context);
        root.setId(R.id.ll_fragment_id_card);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        frontText = action(context, "上传身份证人像面", v -> pickPhoto(REQUEST_FRONT));
        root.addView(frontText);
        backText = action(context, "上传身份证国徽面", v -> pickPhoto(REQUEST_BACK));
        root.addView(backText);
        nameEdit = field(context, root, "姓名");
        genderEdit = field(context, root, "性别");
        raceEdit = field(context, root, "民族");
        birthdayEdit = field(context, root, "出生日期");
        numberEdit = field(context, root, "身份证号");
        addressEdit = field(context, root, "住址");
        policeEdit = field(context, root, "签发机关");
        activeFromEdit = field(context, root, "有效期开始");
        activeToEdit = field(context, root, "有效期截止");
        TextView next = action(context, "下一步", v -> submit());
        next.setTextColor(Color.WHITE);
        next.setBackgroundColor(Color.parseColor("#4353BE"));
        root.addView(next);
        scroll.addView(root);
        return scroll;
    }

    private static TextView action(Context context, String text, View.OnClickListener click) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#4353BE"));
        view.setGravity(android.view.Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(click);
        return view;
    }

    private static EditText field(Context context, LinearLayout parent, String hint) {
        EditText edit = new EditText(context);
        edit.setHint(hint);
        edit.setTextSize(15);
        parent.addView(edit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return edit;
    }

    public final void pickPhoto(int side) {
        pendingSide = side;
        Intent intent = new Intent(getActivity(), SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", new ArrayList<Image>());
        startActivityForResult(intent, side);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode != REQUEST_FRONT && requestCode != REQUEST_BACK) || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
        if (images == null || images.isEmpty() || TextUtils.isEmpty(images.get(0).getPath())) {
            ToastUtils.showError("未获取到数据！");
            return;
        }
        pendingSide = requestCode;
        File file = new File(images.get(0).getPath());
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        presenter.uploadHeadImg(MultipartBody.Part.createFormData("file", file.getName(), body));
    }

    @Override
    public void showHeadImageUploaded(HeadImgUploadResponse response) {
        if (response == null || response.getCode() != 0 || response.getData() == null || TextUtils.isEmpty(response.getData().getPicUrl())) {
            ToastUtils.showError(response == null || TextUtils.isEmpty(response.getMessage()) ? "上传图片失败！" : response.getMessage());
            return;
        }
        if (pendingSide == REQUEST_FRONT) {
            positiveUrl = response.getData().getPicUrl();
            frontText.setText("身份证人像面已上传（点击重新上传）");
        } else {
            reverseUrl = response.getData().getPicUrl();
            backText.setText("身份证国徽面已上传（点击重新上传）");
        }
    }

    @Override
    public void showBaiduAccessTokenResult(BaiduAccessTokenResponse response) {
    }

    private static String value(EditText edit) {
        return edit.getText() == null ? "" : edit.getText().toString().trim();
    }

    public final void submit() {
        if (TextUtils.isEmpty(positiveUrl) || TextUtils.isEmpty(reverseUrl)) {
            ToastUtils.showWarning("请上传身份证正反面照片！");
            return;
        }
        if (TextUtils.isEmpty(value(nameEdit))) {
            ToastUtils.showWarning("请输入姓名！");
            return;
        }
        if (value(numberEdit).length() != 18) {
            ToastUtils.showWarning("请输入正确的身份证号！");
            return;
        }
        Context context = getActivity();
        if (context == null) {
            return;
        }
        UserSessionStore store = UserSessionStore.getInstance();
        IdCardInputRequest request = new IdCardInputRequest();
        request.setUserName(value(nameEdit));
        request.setGender(value(genderEdit));
        request.setRace(value(raceEdit));
        request.setBirthday(value(birthdayEdit));
        request.setIdenNumber(value(numberEdit));
        request.setCensusAddr(value(addressEdit));
        request.setPolice(value(policeEdit));
        request.setActiveFrom(value(activeFromEdit));
        request.setActiveTo(value(activeToEdit));
        request.setPositiveUrl(positiveUrl);
        request.setReverseUrl(reverseUrl);
        request.setApplyId(store.getApplyId(context));
        request.setTelephone(store.getUserPhone(context));
        String userId = store.getUserId(context);
        request.setUid(TextUtils.isEmpty(userId) || !TextUtils.isDigitsOnly(userId) ? 0 : Integer.parseInt(userId));
        presenter.uploadIdCard(request);
    }

    @Override
    public void showIdCardInput(IdCardInputResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器异常！");
            return;
        }
        if (response.getCode() == 0) {
            if (getActivity() != null) {
                UserSessionStore.getInstance().setIdentificationCorrect(getActivity(), 1);
            }
            if (listener != null) {
                listener.onStepSelected(R.id.ll_fragment_id_card);
            }
        } else {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage());
        }
    }
}
