/*
 * Shows one resident's room record and lets owners manage that person's face photos. initData
 * reads the launch extras, binds the header fields, builds the face-photo grid and the
 * issued-record list, then asks the presenter for the owner record and a face-detection access
 * token; the owner result in turn fans out into face-image and issued-record queries. Adding a
 * photo runs as a callback chain: permission check, picker, upload, face detection, an optional
 * comparison against a stored face, and finally an append to faceUrls. faceUrls is the one list
 * that the grid adapter, the delete dialog, the detection branches and the save submission all
 * work on, and every change to it is followed by a notifyDataSetChanged.
 */
package com.jalderia.zalratec.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.event.EventBusHelper;
import com.core.base.image.transform.RoundedCornersTransform;
import core.common.app.util.DensityUtils;
import app.core.common.util.TimeUtils;
import com.jalderia.common.utils.ToastUtils;
import app.modules.door.constant.RequestType;
import app.core.doorban.listener.DialogDismissListener;
import app.core.doorban.listener.TakePhotoPickerListener;
import app.zalratec.contract.FaceView;
import app.ui.dialog.MessageDialog;
import app.callback.IntCallback;
import app.di.component.RoomPersonInfoComponent;
import app.di.component.RoomPersonInfoComponentImpl;
import app.manager.UserSessionStore;
import com.jalderia.common.app.config.AppConstants;
import com.jalderia.common.di.component.AppComponent;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.entity.request.GetFaceImgUrlResquest;
import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.face.FaceList;
import com.jalderia.zalratec.mvp.model.entity.request.IssuedRecordRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOneOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.IssuedRecordResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOneOwnerResponse;
import com.jalderia.zalratec.mvp.presenter.RoomPersonInfoPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.IssuedRecordAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.RoomPersonInfoAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The presenter delivers each network result through the FaceView callbacks below. The face grid
 * adapter is given this activity as its listener for add-photo and remove-photo taps. The
 * presenter's save-confirmation dialog reports back through onDialogResult.
 */
public class RoomPersonInfoActivity extends BaseActivity<RoomPersonInfoPresenter>
        implements FaceView, TakePhotoPickerListener, DialogDismissListener {
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;

    @BindView(R.id.iv_person_face)
    public ImageView ivPersonFace;
    @BindView(R.id.tv_person_type)
    public TextView tvPersonType;
    @BindView(R.id.tv_visitor_type)
    public TextView tvVisitorType;
    @BindView(R.id.tv_visitor_type_value)
    public TextView tvVisitorTypeValue;

    @BindView(R.id.rl_info_top)
    public RelativeLayout rlInfoTop;
    @BindView(R.id.rl_list)
    public RecyclerView rlList;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_person_photo)
    public TextView tvPersonPhoto;
    @BindView(R.id.tv_rke_deadline)
    public TextView tvRkeDeadline;
    @BindView(R.id.tv_rke_deadline_value)
    public TextView tvRkeDeadlineValue;
    @BindView(R.id.rv_issued_record)
    public RecyclerView rvIssuedRecord;
    @BindView(R.id.ll_issued_record)
    public LinearLayout llIssuedRecord;
    @BindView(R.id.tv_not_issued_record)
    public TextView tvNotIssuedRecord;
    @BindView(R.id.edit_save)
    public TextView editSave;

    /**
     * Read from the "owner_typetab" extra and defaults to 0; a value of 1 gives the person-type
     * label the purple capsule, and any other value gives it the orange one.
     */
    public int ownerTypeTab;

    /**
     * Both ids default to 0 when the extras are absent, and both are sent as-is in the
     * QueryOneOwnerRequest from initData.
     */
    public int userId;
    public int residentialId;
    /**
     * Sent with the face-image query and with the save submission in onClick.
     */
    public String phone;
    /**
     * May be null when the extra is missing; bindRoomPerson then only clears the visitor-type
     * value.
     */
    public QueryMyRoomPeopleResponse.DataList roomPerson;
    /**
     * Handed to the picker under "selected_images" as its current selection.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();
    /**
     * The first image from the latest picker result; its renamed file name becomes the picName of
     * the next face record that addFaceUrl creates.
     */
    public Image selectedImage;
    /**
     * Starts empty and is replaced only by a successful token response. detectFace and matchFace
     * read whatever value it holds when they are called, so a photo picked before the token
     * arrives is checked with the empty value.
     */
    public String baiduAccessToken = "";
    /**
     * Set from each successful upload and overwritten by the next one; detection, matching and
     * addFaceUrl all read this latest value.
     */
    public String uploadedPicUrl;
    /**
     * Comes from the intent but is forced to "1" for owners in initEditState, which runs before
     * initRecyclerViews copies it into the adapter's tag.
     */
    public String userType;
    /**
     * Created in initData before the grid adapter receives it. Server rows, accepted new photos
     * and deletions all change this list, and the whole list is submitted on save. Its size (0, 1
     * or 2) selects the branch taken in onFaceDetected.
     */
    public List<RecordOssUrl> faceUrls;
    public RoomPersonInfoAdapter personInfoAdapter;
    public IssuedRecordAdapter issuedRecordAdapter;
    /**
     * Only ever appended to, in onIssuedRecordLoaded.
     */
    public ArrayList<IssuedRecordResponse.Data> issuedRecords;

    /**
     * Toggled by the edit/save button; while true, leaving through back first asks whether to
     * save.
     */
    public boolean editing = false;
    public boolean isOwner = false;

    /**
     * The system back path and the back button both lead to stopTimer.
     */
    @Override
    public void handleBack() {
        stopTimer();
    }

    /**
     * Performs no timer work; it decides how the screen is left. An owner with edits in progress
     * gets the presenter's save-confirmation dialog, whose answer arrives in onDialogResult.
     * Everyone else is passed straight to navigateTo with this class.
     */
    public final void stopTimer() {
        if (isOwner) {
            //业主
            if (editing) {
                presenter.showSaveConfirmDialog(this, this);
            } else {
                navigateTo(RoomPersonInfoActivity.class);
            }
        } else {
            navigateTo(RoomPersonInfoActivity.class);
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_room_person_info;
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The order matters. The lists must exist before adapters are built over them. The intent must
     * be read before initEditState uses isOwner and roomPerson. initEditState must run before
     * initRecyclerViews so the owner's userType of "1" reaches the adapter. The two presenter
     * calls start asynchronous loads that answer in onOneOwnerLoaded and onBaiduTokenLoaded.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        faceUrls = new ArrayList<>();
        issuedRecords = new ArrayList<>();
        initIntentData();
        initEditState();
        initRecyclerViews();
        presenter.queryOneOwner(new QueryOneOwnerRequest(userId, residentialId));
        presenter.getBaiduAccessToken(RequestType.PERSON_REQUEST);
    }

    //动态请求权限
    public void requestCameraPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        100);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        100);
            }
        } else {
            openImagePicker();
        }
    }

    /**
     * Missing extras fall back to false, null or 0, and a null intent leaves every field at its
     * default.
     */
    public final void initIntentData() {
        if (getIntent() != null) {
            roomPerson = getIntent().getParcelableExtra("room_person");
            isOwner = getIntent().getBooleanExtra("owner", false);
            phone = getIntent().getStringExtra("phone");
            userType = getIntent().getStringExtra("user_type");
            ownerTypeTab = getIntent().getIntExtra("owner_typetab", 0);
            userId = getIntent().getIntExtra("user_id", 0);
            residentialId = getIntent().getIntExtra("residential_id", 0);
        }
    }

    /**
     * The face grid has two columns with 6 dp spacing converted to pixels for this device, and the
     * adapter allows editing only for owners. The issued-record list is vertical, and its
     * item-click callback does nothing.
     */
    public final void initRecyclerViews() {

        rlList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        rlList.addItemDecoration(new SpaceGridItemDecoration(
                (int) DensityUtils.dp2px(getResources(), 6.0F)
        ));
        personInfoAdapter = new RoomPersonInfoAdapter(faceUrls, this);
        personInfoAdapter.setListener(this);
        personInfoAdapter.tag = userType;
        personInfoAdapter.editable = isOwner;
        rlList.setAdapter(personInfoAdapter);
        rlList.setHasFixedSize(true);

        rvIssuedRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        issuedRecordAdapter = new IssuedRecordAdapter(this, issuedRecords, R.layout.item_issued_record);
        issuedRecordAdapter.setOnItemClickListener(new IntCallback() {
            @Override
            public void accept(int position) {

            }
        });
        rvIssuedRecord.setAdapter(issuedRecordAdapter);
        rvIssuedRecord.setHasFixedSize(true);
    }

    /**
     * For non-owners the edit/save button is INVISIBLE rather than GONE, so it keeps its layout
     * space. The issued-record section starts showing the "none" text because the list is still
     * empty at this point.
     */
    public final void initEditState() {
        if (isOwner) {
            userType = "1";
            editSave.setVisibility(View.VISIBLE);
        } else {
            editSave.setVisibility(View.INVISIBLE);
        }
        updateIssuedRecordVisibility();
        bindRoomPerson();
    }

    /**
     * The null check makes calls that arrive before initRecyclerViews has built the adapter
     * harmless.
     */
    public final void notifyPersonAdapter() {
        if (personInfoAdapter != null) {
            personInfoAdapter.notifyDataSetChanged();
        }
    }

    public final void notifyIssuedRecordAdapter() {
        if (issuedRecordAdapter != null) {
            issuedRecordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Request code 17 is the one onActivityResult matches to read the picked images.
     */
    public final void openImagePicker() {
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        startActivityForResult(intent, 17);
    }

    /**
     * The new record carries the most recent uploaded URL and is appended at the end. For example,
     * with one stored photo the accepted one becomes index 1, and that is the index onFaceDetected
     * compares against when two photos exist.
     */
    public final void addFaceUrl() {
        RecordOssUrl faceUrl = new RecordOssUrl();
        faceUrl.setPicUrl(uploadedPicUrl);
        if (selectedImage != null) {
            faceUrl.setPicName(selectedImage.getName());
        }
        faceUrls.add(faceUrl);
        refreshPersonList();
    }

    public final void refreshPersonList() {
        notifyPersonAdapter();
    }

    /**
     * The visitor-type value is cleared before the null check, so it ends up empty even when there
     * is no person. The picture field is parsed as a JSON array of RecordOssUrl; for example, an
     * array with two entries shows only the first, with a rounded-corners transform of 2 and a
     * fallback drawable. A parse failure is printed and leaves the photo unchanged, and the name
     * and end time are still set afterward.
     */
    public final void bindRoomPerson() {
        tvVisitorTypeValue.setText("");

        if (roomPerson == null) {
            return;
        }

        // A null or empty type name becomes "", and then no capsule background is applied.
        String ownerTypeName = TextUtils.isEmpty(roomPerson.getOwnerTypeName()) ? ""
                : roomPerson.getOwnerTypeName();

        if (!TextUtils.isEmpty(ownerTypeName)) {
            if (ownerTypeTab == 1) {
                tvPersonType.setBackgroundResource(R.drawable.qd_purple_capsule);
            } else {
                tvPersonType.setBackgroundResource(R.drawable.qd_orange_capsule);
            }
        }

        tvPersonType.setText(ownerTypeName);

        if (!TextUtils.isEmpty(roomPerson.getPicture())) {
            List<RecordOssUrl> roomFacePhoto;
            try {
                roomFacePhoto = JSON.parseArray(roomPerson.getPicture(), RecordOssUrl.class);
                if (roomFacePhoto != null && roomFacePhoto.size() > 0) {
                    String facePhotoUrl = "";
                    RecordOssUrl ossUrl = roomFacePhoto.get(0);
                    if (ossUrl != null && !TextUtils.isEmpty(ossUrl.getPicUrl())) {
                        facePhotoUrl = ossUrl.getPicUrl();
                        RequestOptions requestOptions = new RequestOptions()
                                .transform(new RoundedCornersTransform(2));
                        Glide.with(this) //设置上下文
                                .load(facePhotoUrl) //设置资源
                                .error(R.drawable.qd_img_sb)
                                .skipMemoryCache(false)
                                .placeholder(R.drawable.qd_img_sb)
                                .apply(requestOptions)
                                .into(ivPersonFace); //设置显示的控件
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvName.setText(TextUtils.isEmpty(roomPerson.getUser_name()) ? "" : roomPerson.getUser_name());
        // The end time is shown exactly as received, with no formatting.
        tvRkeDeadlineValue.setText(roomPerson.getEnd_time());
    }

    /**
     * The list shows when at least one record exists; otherwise the "not issued" text shows, and
     * GONE removes the hidden view from the layout.
     */
    public final void updateIssuedRecordVisibility() {
        if (issuedRecords.size() > 0) {
            rvIssuedRecord.setVisibility(View.VISIBLE);
            tvNotIssuedRecord.setVisibility(View.GONE);
        } else {
            rvIssuedRecord.setVisibility(View.GONE);
            tvNotIssuedRecord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removal needs confirmation; the index is checked again inside the dialog.
     */
    @Override
    public void onPhotoRemoved(int position) {
        showDeletePhotoDialog(this, position);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick does nothing. Any other request code that
     * returns OK shows the "no data" toast. Only the first picked image is used. It is renamed to
     * a timestamp plus ".jpg", but the multipart part named "file" carries the on-disk file name.
     * Any exception while reading the result or building the upload is printed, and nothing is
     * uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 17 && data != null) {
                try {
                    ArrayList<Image> imageList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    if (imageList.size() > 0) {
                        selectedImage = imageList.get(0);
                        if (selectedImage != null && selectedImage != null) {
                            selectedImage.setName(TimeUtils.getTimeStamp() + ".jpg");
                        }

                        File file = new File(selectedImage.getPath());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

                        //上传图片
                        presenter.uploadHeadImg(formData);
                    } else {
                        ToastUtils.showError("未获取到数据！");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                ToastUtils.showError("未获取到数据！");
            }
        }
    }

    /**
     * Entering edit mode shows the adapter's item actions. Leaving edit mode hides them, resets
     * the label, and submits the whole faceUrls list with the phone, and the reply arrives in
     * onPersonFaceCollected. The flag and label flip before the submission, whatever its outcome.
     */
    @OnClick({R.id.ib_back, R.id.edit_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                stopTimer();
                break;
            case R.id.edit_save:
                if (editing) {
                    personInfoAdapter.hideAction = true;
                    personInfoAdapter.notifyDataSetChanged();

                    editing = false;
                    editSave.setText("编辑");

                    presenter.submitFaces(this, phone, faceUrls, "上传中...");
                } else {
                    personInfoAdapter.hideAction = false;
                    personInfoAdapter.notifyDataSetChanged();

                    editing = true;
                    editSave.setText("保存");
                }
                break;
            default:
        }
    }

    /**
     * The request code is ignored. All three results must be present and granted, in the order
     * requested: camera, then write storage, then read storage. An empty result array, as from an
     * interrupted request, falls into the warning.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length >= 3
                && grantResults[0] == PackageManager.PERMISSION_GRANTED //拍照权限
                && grantResults[1] == PackageManager.PERMISSION_GRANTED //外部存储
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) { //外部存储
            openImagePicker();
        } else {
            ToastUtils.showWarning("请重新赋予权限，否则无法进行拍照和保存图片");
        }
    }

    /**
     * Entry point of the add-photo chain: permission, picker, upload, detection, optional match,
     * append.
     */
    @Override
    public void onTakePhotoClick(View view) {
        requestCameraPermissions();
    }

    /**
     * Loading state is shown and hidden through the event-bus helper with this activity as the
     * target.
     */
    @Override
    public void showLoading() {
        EventBusHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        EventBusHelper.hideLoading(this);
    }

    @Override
    public void showMessage(boolean isForce, String message) {
        showLoadingMessage(isForce, message);
    }

    /**
     * Builds the screen's component from the app component with this activity as its view, and
     * inject(this) then fills this activity's injected fields.
     */
    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        RoomPersonInfoComponent.Builder builder = RoomPersonInfoComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.roomPersonInfoView(this);
        builder.build().inject(this);
    }

    /**
     * A code-0 reply stores the token, or "" if the token field is empty. A code-0 reply with no
     * data keeps the previous value and shows nothing. Any other code shows the server message, or
     * the default text when there is none.
     */
    @Override
    public void onBaiduTokenLoaded(BaiduAccessTokenResponse response) {
        if (response == null) {
            ToastUtils.showError("获取百度人脸检测token失败");
        } else {
            if (response.getCode() == 0) {
                if (response.getData() != null) {
                    baiduAccessToken = TextUtils.isEmpty(response.getData().getBaiduAccessToken()) ? "" :
                            response.getData().getBaiduAccessToken();
                }
            } else {
                ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "获取百度人脸检测token失败" : response.getMessage());
            }
        }
    }

    /**
     * A non-zero error code is shown inside the toast. More than one face opens the single-person
     * tip. For the first listed face, mask type 1 opens the mask tip; otherwise face_probability
     * must be at least 1 to pass, so 1 is accepted and anything below is rejected as not a real
     * face. A face with no mask data produces no message at all. Among accepted faces, none stored
     * means a direct append. One or two stored means a comparison against the last stored photo.
     * With three or more stored, no branch runs and the photo is not added.
     */
    @Override
    public void onFaceDetected(DetectFaceResponse response) {
        if (response == null) {
            ToastUtils.showError("调用百度人脸检测api失败");
        } else {
            if (response.getErrorCode() == 0) { //百度检测成功
                if (response.getResult() != null) {
                    if (response.getResult().getFaceNum() > 1) { //多张人脸
                        presenter.showTipDialog(this, "很抱歉，您上传的照片不合格，请上传单人照片，以便提高设备识别通过率！", R.drawable.qd_ui_dialog_single_man);
                    } else {
                        if (response.getResult().getFaceList() == null) {
                            ToastUtils.showWarning("人脸检测未通过");
                        } else {
                            if (response.getResult().getFaceList().size() <= 0) {
                                ToastUtils.showWarning("人脸检测未通过");
                            } else {
                                FaceList faceList = response.getResult().getFaceList().get(0);
                                if (faceList != null && faceList.getMask() != null) {
                                    if (faceList.getMask().getType() == 1) { //戴口罩
                                        presenter.showTipDialog(this, "很抱歉，您上传的照片不合格，请勿戴口 罩拍照！", R.drawable.qd_ui_dialog_wear_mask);
                                    } else if (faceList.getFace_probability() >= 1) {
                                        // 符合
                                        if (faceUrls.size() == 0) {
                                            addFaceUrl();
                                        } else if (faceUrls.size() == 1) {
                                            RecordOssUrl targetFaceUrl = faceUrls.get(0);
                                            if (targetFaceUrl != null) {
                                                // The arguments go as token, then the stored photo's
                                                // URL, then the newly uploaded URL; the result
                                                // arrives in onFaceMatched.
                                                presenter.matchFace(AppConstants.FACE_MATCH_URL, baiduAccessToken,
                                                        targetFaceUrl.getPicUrl(), uploadedPicUrl);
                                            }
                                        } else if (faceUrls.size() == 2) {
                                            RecordOssUrl targetFaceUrl = faceUrls.get(1);
                                            if (targetFaceUrl != null) {
                                                presenter.matchFace(AppConstants.FACE_MATCH_URL, baiduAccessToken,
                                                        targetFaceUrl.getPicUrl(), uploadedPicUrl);
                                            }
                                        }
                                    } else {
                                        ToastUtils.showWarning("请上传真实的人脸！");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showWarning("未获取到检测的人脸数据！");
                }
            } else {
                ToastUtils.showInfo("人脸检测未通过(" + response.getErrorCode() + ")");
            }
        }
    }

    /**
     * The rows field is a JSON array string of RecordOssUrl that is appended to whatever faceUrls
     * already holds, not swapped in. Every non-null reply ends with a grid refresh, even after an
     * error toast, while a null reply returns before it.
     */
    @Override
    public void onFaceImgUrlLoaded(GetFaceImgUrlResponse response) {
        if (response == null) {
            ToastUtils.showError("未获取到用户人脸图片！");
            return;
        } else {
            if (response.getCode() == 0) {
                if (response.getData() != null) {
                    if (!TextUtils.isEmpty(response.getData().getRows())) {
                        List<RecordOssUrl> ossUrlList;
                        try {
                            ossUrlList = JSON.parseArray(response.getData().getRows(), RecordOssUrl.class);
                            if (ossUrlList != null) {
                                faceUrls.addAll(ossUrlList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showError("未获取到人脸信息！");
                    }
                }
            } else {
                ToastUtils.showError(response.getMsg());
            }
        }
        refreshPersonList();
    }

    /**
     * On success, the face-correct flag in the session store is set to 1 for this context, in
     * addition to the toast.
     */
    @Override
    public void onPersonFaceCollected(CollectionPersonFaceResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器无响应！");
        } else {
            if (response.isSuccess()) {
                UserSessionStore.getInstance().setFaceCorrect(this, 1);
                ToastUtils.showSuccess("图片已成功提交！");
            } else {
                ToastUtils.showError(
                        TextUtils.isEmpty(response.getMessage()) ? "图片上传失败！" : response.getMessage()
                );
            }
        }
    }

    /**
     * The URL is stored before detection starts because the later match and append steps read it
     * from the field, not from this response.
     */
    @Override
    public void onHeadImgUploaded(HeadImgUploadResponse response) {
        if (response == null) {
            ToastUtils.showError("上传图片失败！");
        } else {
            if (response.getCode() == 0) {
                if (response.getData() != null && !TextUtils.isEmpty(response.getData().getPicUrl())) {
                    uploadedPicUrl = response.getData().getPicUrl();
                    //调用百度人脸检测api
                    presenter.detectFace(AppConstants.FACE_DETECT_URL, baiduAccessToken, uploadedPicUrl);
                } else {
                    ToastUtils.showError("上传图片失败！");
                }
            } else {
                ToastUtils.showError(response.getMessage());
            }
        }
    }

    /**
     * A valid owner triggers two independent queries: face images keyed by phone and owner id, and
     * issued records for the first room only. Further rooms are not queried.
     */
    @Override
    public void onOneOwnerLoaded(QueryOneOwnerResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器异常！");
        } else {
            if (response.getCode() == 0) {
                QueryOneOwnerResponse.Data data = response.getData();
                if (data == null) {
                    ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "未获取人员信息！" : response.getMessage());
                } else {
                    // 查询该人员的人脸图片
                    presenter.getFaceImgUrl(new GetFaceImgUrlResquest(phone, data.getId()));
                    //获取到他的房产id,查询下发记录
                    if (data.getRoomList() != null && data.getRoomList().size() > 0) {
                        QueryOneOwnerResponse.RoomList room = data.getRoomList().get(0);
                        if (room != null) {
                            presenter.getIssuedRecord(new IssuedRecordRequest(room.getOwnerId(), room.getOwnerType()));
                        }
                    }
                }
            } else {
                ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "未获取人员信息！" : response.getMessage());
            }
        }
    }

    /**
     * A score below 80 is treated as a different person; for example, 79.5 is rejected while 80
     * appends the photo. A missing result is handled the same as a mismatch.
     */
    @Override
    public void onFaceMatched(FaceMatchResponse response) {
        if (response.getResult() != null) {
            if (response.getResult().getScore() < 80) {
                presenter.showTipDialog(
                        this,
                        "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！",
                        R.drawable.qd_ui_dialog_single_man
                );
            } else {
                addFaceUrl();
            }
        } else {
            presenter.showTipDialog(
                    this,
                    "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！",
                    R.drawable.qd_ui_dialog_single_man
            );
        }
    }

    /**
     * A null or empty reply returns early, which leaves the "not issued" text that initEditState
     * set up. Records are appended, and then the visibility and the list are refreshed.
     */
    @Override
    public void onIssuedRecordLoaded(IssuedRecordResponse response) {
        if (response.getData() == null) return;
        if (response.getData().size() <= 0) return;
        issuedRecords.addAll(response.getData());

        updateIssuedRecordVisibility();

        notifyIssuedRecordAdapter();
    }

    // 弹出删除照片弹窗
    public void showDeletePhotoDialog(Context context, final int position) {
        MessageDialog dialog = new MessageDialog(context, R.style.MessageDialog, "是否删除该照片？", new MessageDialog.ActionListener() {
            @Override
            public void onAction(Dialog dialog, boolean isConfirm) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    if (isConfirm) {
                        if (position >= 0 && position < faceUrls.size()) {
                            faceUrls.remove(position);
                            refreshPersonList();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.setTitleText("");
        dialog.show();
    }

    /**
     * Confirming leaves the screen without submitting anything. Declining keeps the screen open
     * with editing still true.
     */
    @Override
    public void onDialogResult(boolean ok, Dialog dialog) {
        if (ok) {
            navigateTo(RoomPersonInfoActivity.class);
        }
    }
}
