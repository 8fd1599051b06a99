package com.jalderia.zalratec.mvp.ui.fragment.complaintsuggest;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.manager.UserSessionStore;
import app.zalratec.contract.ComplaintView3;

import com.bumptech.glide.Glide;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.ComplaintOpinionModel;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.AddComplaintRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddComplaintResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResidentialByPhoneResponse;
import com.jalderia.zalratec.mvp.presenter.ComplaintOpinionPresenter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 物业投诉 (tab 0 of the complaints hub): the community, the kind of complaint, what happened and up
 * to three photos. After it is filed the hub switches to the user's complaints ("refresh_data").
 */
public class ComplaintOpinionFragment extends BaseFragment<ComplaintOpinionPresenter> implements ComplaintView3 {

    public static final int REQUEST_PICTURE = 51;
    public static final int MAX_PICTURES = 3;

    public final List<RemoteKeyListEntity> complaintTypes = new ArrayList<>();
    public final List<QueryResidentialByPhoneResponse.Data> residentials = new ArrayList<>();
    public final ArrayList<String> pictureUrls = new ArrayList<>();
    public RemoteKeyListEntity selectedType;
    public QueryResidentialByPhoneResponse.Data selectedResidential;
    public TextView residentialText;
    public TextView typeText;
    public EditText descriptionEdit;
    public LinearLayout pictureLayout;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ComplaintOpinionPresenter opinionPresenter = new ComplaintOpinionPresenter(new ComplaintOpinionModel(appComponent.repositoryManager()), this);
        opinionPresenter.errorHandler = appComponent.rxErrorHandler();
        opinionPresenter.application = appComponent.application();
        presenter = opinionPresenter;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        ScrollView scroll = new ScrollView(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        residentialText = row(context, root, "请选择小区", v -> pickResidential());
        typeText = row(context, root, "请选择投诉类型", v -> pickType());
        descriptionEdit = new EditText(context);
        descriptionEdit.setHint("请描述您遇到的问题（200字以内）");
        descriptionEdit.setMinLines(4);
        descriptionEdit.setGravity(Gravity.TOP);
        root.addView(descriptionEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pictureLayout = new LinearLayout(context);
        root.addView(pictureLayout);
        row(context, root, "添加图片（最多3张）", v -> pickPicture());
        TextView submit = row(context, root, "提交", v -> submit());
        submit.setGravity(Gravity.CENTER);
        submit.setTextColor(Color.WHITE);
        submit.setBackgroundColor(Color.parseColor("#4353BE"));
        scroll.addView(root);
        return scroll;
    }

    private static TextView row(Context context, LinearLayout parent, String text, View.OnClickListener click) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#333333"));
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(click);
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        presenter.loadComplaintTypes();
        if (getActivity() != null) {
            presenter.queryResidentialByPhone(new QueryResidentialByPhoneRequest(UserSessionStore.getInstance().getUserPhone(getActivity())));
        }
    }

    private void choose(String title, List<String> names, ChoiceListener listener) {
        if (getActivity() == null || names.isEmpty()) {
            ToastUtils.showToast("暂无可选项！");
            return;
        }
        new AlertDialog.Builder(getActivity()).setTitle(title)
                .setItems(names.toArray(new String[0]), (dialog, which) -> listener.chosen(which)).show();
    }

    private interface ChoiceListener {
        void chosen(int index);
    }

    public final void pickResidential() {
        List<String> names = new ArrayList<>();
        for (QueryResidentialByPhoneResponse.Data data : residentials) {
            names.add(data.getResidentialName());
        }
        choose("选择小区", names, index -> {
            selectedResidential = residentials.get(index);
            residentialText.setText(selectedResidential.getResidentialName());
        });
    }

    public final void pickType() {
        List<String> names = new ArrayList<>();
        for (RemoteKeyListEntity type : complaintTypes) {
            names.add(type.getClassificationName());
        }
        choose("投诉类型", names, index -> {
            selectedType = complaintTypes.get(index);
            typeText.setText(selectedType.getClassificationName());
        });
    }

    public final void pickPicture() {
        if (pictureUrls.size() >= MAX_PICTURES) {
            ToastUtils.showToast("最多上传3张图片！");
            return;
        }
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
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        presenter.uploadImage(MultipartBody.Part.createFormData("file", file.getName(), body));
    }

    public final void showPictures() {
        pictureLayout.removeAllViews();
        if (getActivity() == null) {
            return;
        }
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pictureUrls.size(); i++) {
            final int index = i;
            ImageView image = new ImageView(getActivity());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(4, 4, 4, 4);
            // A tap removes the picture.
            image.setOnClickListener(v -> {
                pictureUrls.remove(index);
                showPictures();
            });
            Glide.with(this).load(pictureUrls.get(i)).into(image);
            pictureLayout.addView(image, new LinearLayout.LayoutParams(size, size));
        }
    }

    public final void submit() {
        String description = descriptionEdit.getText() == null ? "" : descriptionEdit.getText().toString().trim();
        if (selectedResidential == null) {
            ToastUtils.showWarning("请选择小区！");
            return;
        }
        if (selectedType == null) {
            ToastUtils.showWarning("请选择投诉类型！");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            ToastUtils.showWarning("请描述您的问题！");
            return;
        }
        if (description.length() > 200) {
            description = description.substring(0, 200);
        }
        String userId = getActivity() == null ? "" : UserSessionStore.getInstance().getUserId(getActivity());
        AddComplaintRequest request = new AddComplaintRequest();
        request.setComplaint_user_id(TextUtils.isEmpty(userId) || !TextUtils.isDigitsOnly(userId) ? 0 : Integer.parseInt(userId));
        request.setComplaint_type(selectedType.getClassificationId());
        request.setComplaint_description(description);
        request.setComplaint_picture(TextUtils.join(",", pictureUrls));
        request.setComplaint_dept_id(selectedResidential.getResidentialId());
        request.setComplaint_dept_name(selectedResidential.getResidentialName());
        presenter.submitComplaint(request);
    }

    @Override
    public void showRemoteKeyList(List<RemoteKeyListEntity> keyListEntities) {
        complaintTypes.clear();
        if (keyListEntities != null) {
            complaintTypes.addAll(keyListEntities);
        }
    }

    @Override
    public void showResidentialByPhone(QueryResidentialByPhoneResponse response) {
        residentials.clear();
        if (response != null && response.getCode() == 0 && response.getData() != null) {
            residentials.addAll(response.getData());
            if (residentials.size() == 1) {
                selectedResidential = residentials.get(0);
                residentialText.setText(selectedResidential.getResidentialName());
            }
        } else {
            ToastUtils.showError(response == null || TextUtils.isEmpty(response.getMessage()) ? "未查询到小区！" : response.getMessage());
        }
    }

    @Override
    public void showHeadImgUpload(HeadImgUploadResponse response) {
        if (response == null || response.getCode() != 0 || response.getData() == null || TextUtils.isEmpty(response.getData().getPicUrl())) {
            ToastUtils.showError(response == null || TextUtils.isEmpty(response.getMessage()) ? "上传图片失败！" : response.getMessage());
            return;
        }
        pictureUrls.add(response.getData().getPicUrl());
        showPictures();
    }

    @Override
    public void showAddComplaint(AddComplaintResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器异常！");
            return;
        }
        if (response.getCode() == 0) {
            ToastUtils.showSuccess(TextUtils.isEmpty(response.getMessage()) ? "提交成功" : response.getMessage());
            descriptionEdit.setText("");
            pictureUrls.clear();
            showPictures();
            EventBus.getDefault().post("refresh_data");
        } else {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage());
        }
    }
}
