/*
 * Lets a resident authorize a family member for a room by collecting a room, a name, a phone
 * number and face photos, then sending an insert or update request through the presenter. initData
 * fetches a face-detection access token and the user's room list, and the presenter answers
 * through the FamilyPersonView callbacks, which fill roomList and roomNames and pick a default
 * selectedRoom. Each face photo goes from the picker result to an upload, then face detection,
 * then an optional face match against the latest stored face, and finally into faceUrls. The
 * fields uploadedPicUrl, selectedImage and baiduAccessToken carry state between these asynchronous
 * steps. When an ownerMap arrives in the intent, the form is prefilled from it and the confirm
 * button sends an update unless authorizationType is 1006.
 */
package com.jalderia.zalratec.mvp.ui.activity.authorization;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.app.config.AppConstants;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import app.core.common.util.TimeUtils;
import com.jalderia.common.utils.ToastUtils;
import shared.core.common.widget.picker.builder.WheelPickerBuilder;
import shared.core.common.widget.picker.listener.OnWheelSelectListener;
import shared.core.common.widget.picker.view.WheelPickerView;
import app.di.component.ActivityComponent;
import app.di.component.DaggerComponentFactory;
import app.zalratec.contract.FamilyPersonView;
import app.core.doorban.listener.TakePhotoPickerListener;
import app.manager.UserSessionStore;
import app.ui.dialog.MessageDialog;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.face.FaceList;
import com.jalderia.zalratec.mvp.model.entity.request.InsertFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertFamilyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyInviteByFamilyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateFamilyResponse;
import com.jalderia.zalratec.mvp.presenter.FamilyPersonPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.FamilyUploadImgAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves both as the MVP view for FamilyPersonPresenter and as the photo adapter's listener, so
 * add-photo and remove-photo taps from the list arrive here through onTakePhotoClick and
 * onPhotoRemoved.
 */
public class FamilyPersonActivity extends BaseActivity<FamilyPersonPresenter> implements FamilyPersonView, TakePhotoPickerListener {

    @BindView(R.id.btn_confirm_authorization)
    public Button btnConfirmAuthorization;

    @BindView(R.id.et_input_family_name)
    public ClearableEditText etInputFamilyName;

    @BindView(R.id.et_input_phone)
    public ClearableEditText etInputPhone;

    @BindView(R.id.ib_back)
    public ImageButton ibBack;

    @BindView(R.id.iv_family_person_bg)
    public ImageView ivFamilyPersonBg;

    @BindView(R.id.rl_add_family_photo)
    public RelativeLayout rlAddFamilyPhoto;

    @BindView(R.id.rl_authorization_room)
    public RelativeLayout rlAuthorizationRoom;

    @BindView(R.id.rl_family_name)
    public RelativeLayout rlFamilyName;

    @BindView(R.id.rl_family_name_phone)
    public RelativeLayout rlFamilyNamePhone;

    @BindView(R.id.rl_family_phone)
    public RelativeLayout rlFamilyPhone;

    @BindView(R.id.rv_family_upload_img)
    public RecyclerView rvFamilyUploadImg;

    @BindView(R.id.tv_add_photo)
    public TextView tvAddPhoto;

    @BindView(R.id.tv_authorization_room)
    public TextView tvAuthorizationRoom;

    @BindView(R.id.tv_family_name)
    public TextView tvFamilyName;

    @BindView(R.id.tv_family_phone)
    public TextView tvFamilyPhone;

    @BindView(R.id.tv_phone)
    public TextView tv_phone;

    /**
     * Shows the chosen room's label, and the confirm handler treats empty text here as no room
     * chosen, so this view also acts as the room check.
     */
    @BindView(R.id.tv_room_name)
    public TextView tv_room_name;

    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;

    @BindView(R.id.view_family_name)
    public View viewFamilyName;

    @BindView(R.id.view_family_phone)
    public View viewFamilyPhone;
    /**
     * URL returned by the latest successful image upload; face detection, face matching and
     * addUploadedFace all read it, so it must be set before detection starts.
     */
    public String uploadedPicUrl;
    /**
     * First image from the latest picker result, renamed to a timestamped .jpg name that later
     * becomes the stored face's picName.
     */
    public Image selectedImage;
    /**
     * Sent to the image picker as its list of already-selected images.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();
    /**
     * Face-detection access token written by showBaiduToken; it keeps its initial value until that
     * response arrives, and detection or match calls made earlier send that value.
     */
    public String baiduAccessToken= "";
    /**
     * Faces accepted so far, in upload order; both request builders join their pic URLs, and the
     * upload adapter is built from this list. It is created in initData, so it is null before
     * that.
     */
    public ArrayList<RecordOssUrl> faceUrls;
    public FamilyUploadImgAdapter uploadImgAdapter;
    /**
     * Picker labels kept index-aligned with roomList, so entry i names roomList entry i, which
     * selectRoom relies on.
     */
    public ArrayList<String> roomNames;
    /**
     * Rooms from the latest successful query, keeping only those with invitation status 1 and sync
     * flag 1.
     */
    public ArrayList<QueryRoomListByPhoneResponse.DataList> roomList;
    /**
     * Room used for submission; it is set to the first room automatically when the list loads and
     * replaced when the user picks one in the wheel.
     */
    public QueryRoomListByPhoneResponse.DataList selectedRoom;
    /**
     * Read from the afresh_authorization extra with a default of 0; only the value 1006 changes
     * the confirm path, sending an insert even when ownerMap is present.
     */
    public int authorizationType = 0;
    /**
     * The logged-in user's phone from UserSessionStore, used as the key for the room-list query.
     */
    public String comKey;
    /**
     * Becomes true only after the user picks a room in the wheel picker; buildUpdateRequest uses
     * it to tell a deliberate choice apart from the automatic first-room default.
     */
    public boolean roomSelected = false;
    /**
     * Existing family record passed in the owner_map extra; when it is non-null the form is
     * prefilled and updates carry its ids.
     */
    public QueryMyInviteByFamilyResponse.OwnerMap ownerMap = null;

    /**
     * Opens the picker at once when camera, write-storage and read-storage are all granted (0 is
     * PackageManager.PERMISSION_GRANTED); otherwise it requests all three with code 100, and the
     * rationale branch and the plain branch make the identical request.
     */
    public void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0
                && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            openImagePicker();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"}, 100);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"}, 100);
        }
    }

    public final void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        // A missing owner_map extra leaves ownerMap null so the screen behaves as a fresh
        // authorization, and a missing type gives 0; this must run before fillOwnerInfo, which
        // reads ownerMap.
        this.ownerMap = (QueryMyInviteByFamilyResponse.OwnerMap) getIntent().getParcelableExtra("owner_map");
        this.authorizationType = getIntent().getIntExtra("afresh_authorization", 0);
    }

    /**
     * Sets up a horizontal list (orientation 0) of face photos built from faceUrls; it runs after
     * fillOwnerInfo, so the adapter starts with any faces parsed from ownerMap.
     */
    public final void initUploadImgRecycler() {
        if (this.rvFamilyUploadImg == null) {
            return;
        }
        this.rvFamilyUploadImg.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.uploadImgAdapter = new FamilyUploadImgAdapter(this.faceUrls, this);
        this.uploadImgAdapter.setListener(this);
        this.rvFamilyUploadImg.setAdapter(this.uploadImgAdapter);
        this.rvFamilyUploadImg.setHasFixedSize(true);
    }

    /**
     * Always sets the title, then, only when an ownerMap was passed, prefills the room label, the
     * name, the phone and the stored faces.
     */
    public final void fillOwnerInfo() {
        this.tvTitleName.setText("家人授权");
        if (this.ownerMap == null) {
            return;
        }
        String strResidentialName = this.ownerMap.getResidentialName();
        String strBuildingName = this.ownerMap.getBuildingName();
        String strRoomName = this.ownerMap.getRoomName();
        String strRoomNumber = "";
        String str = "";
        // The label shown is residential name plus building name plus room number, with a missing
        // room number passed as empty text.
        showRoomName(strResidentialName, strBuildingName, strRoomName, TextUtils.isEmpty(this.ownerMap.getRoomNumber()) ? str : this.ownerMap.getRoomNumber());
        this.etInputFamilyName.setText(TextUtils.isEmpty(this.ownerMap.getUserName()) ? str : this.ownerMap.getUserName());
        String telephoneType = this.ownerMap.getTelephoneType();
        // A telephone type of -1 clears the phone field; any other value, including an empty one,
        // shows the stored telephone or empty text.
        if (!TextUtils.isEmpty(telephoneType)) {
            if ("-1".equals(telephoneType)) {
                this.etInputPhone.setText(str);
            } else {
                ClearableEditText clearableEditText = this.etInputPhone;
                if (!TextUtils.isEmpty(this.ownerMap.getTelephone())) {
                    strRoomNumber = this.ownerMap.getTelephone();
                }
                clearableEditText.setText(strRoomNumber);
            }
        } else {
            ClearableEditText clearableEditText2 = this.etInputPhone;
            if (!TextUtils.isEmpty(this.ownerMap.getTelephone())) {
                strRoomNumber = this.ownerMap.getTelephone();
            }
            clearableEditText2.setText(strRoomNumber);
        }
        // faceUrl holds a JSON array of RecordOssUrl objects, and each parsed entry is appended to
        // faceUrls, which initData creates beforehand; a parse failure is caught and printed,
        // keeping any faces already appended.
        if (TextUtils.isEmpty(this.ownerMap.getFaceUrl())) {
            return;
        }
        try {
            List listParseArray = JSON.parseArray(this.ownerMap.getFaceUrl(), RecordOssUrl.class);
            if (listParseArray == null) {
                return;
            }
            for (int i = 0; i < listParseArray.size(); i++) {
                this.faceUrls.add((RecordOssUrl) listParseArray.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter is null when the recycler view was not bound, and in that case refresh requests
     * are dropped.
     */
    public final void notifyUploadAdapter() {
        if (this.uploadImgAdapter == null) {
            return;
        }
        this.uploadImgAdapter.notifyDataSetChanged();
    }

    /**
     * Request code 17 routes the picker's result back through onActivityResult.
     */
    public void openImagePicker() {
        Intent intent = new Intent(this, (Class<?>) SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", this.selectedImages);
        startActivityForResult(intent, 17);
    }

    /**
     * Builds the insert body only from selectedRoom and the form, so with no room selected every
     * field is left unset.
     */
    public final InsertFamilyRequest buildInsertRequest() {
        InsertFamilyRequest insertFamilyRequest = new InsertFamilyRequest();
        if (this.selectedRoom != null) {
            insertFamilyRequest.setOwnerId(this.selectedRoom.getOwnerId());
            insertFamilyRequest.setBuildingId(this.selectedRoom.getBuildingId());
            insertFamilyRequest.setBuildingName(this.selectedRoom.getBuildingName());
            insertFamilyRequest.setFaceUrl("");
            // Appends each pic URL followed by a comma. The trailing comma is dropped and faceUrl
            // is set only when the builder holds more than ten characters; for example, two
            // 20-character URLs give 42 characters, trimmed to 41. Otherwise faceUrl stays empty.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < this.faceUrls.size(); i++) {
                sb.append(this.faceUrls.get(i).getPicUrl());
                sb.append(",");
            }
            if (sb.length() > 10) {
                sb.replace(sb.length() - 1, sb.length(), "");
                insertFamilyRequest.setFaceUrl(sb.toString());
            }
            insertFamilyRequest.setResidentialId(this.selectedRoom.getResidentialId());
            insertFamilyRequest.setResidentialName(this.selectedRoom.getResidentialName());
            insertFamilyRequest.setRoomId(this.selectedRoom.getRoomId());
            // The room name field carries the room number, or empty text when there is none.
            insertFamilyRequest.setRoomName(TextUtils.isEmpty(this.selectedRoom.getRoomNumber()) ? "" : this.selectedRoom.getRoomNumber());
            insertFamilyRequest.setUserName(this.etInputFamilyName.getText().toString().trim());
            insertFamilyRequest.setTelephone(this.etInputPhone.getText().toString().trim());
        }
        return insertFamilyRequest;
    }

    /**
     * Builds the update body in layers: face URLs and form fields first, then selectedRoom's
     * location, then ownerMap's invitee id, with ownerMap's location overriding unless the user
     * picked a room.
     */
    public final UpdateFamilyRequest buildUpdateRequest() {
        UpdateFamilyRequest updateFamilyRequest = new UpdateFamilyRequest();
        updateFamilyRequest.setFaceUrl("");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.faceUrls.size(); i++) {
            sb.append(this.faceUrls.get(i).getPicUrl());
            sb.append(",");
        }
        if (sb.length() > 10) {
            sb.replace(sb.length() - 1, sb.length(), "");
            updateFamilyRequest.setFaceUrl(sb.toString());
        }
        updateFamilyRequest.setUserName(this.etInputFamilyName.getText().toString().trim());
        updateFamilyRequest.setTelephone(this.etInputPhone.getText().toString().trim());
        if (this.selectedRoom != null) {
            // The invitee id starts at 0 and is replaced below when ownerMap exists; devices is
            // sent as "0" and the start and end times as empty text.
            updateFamilyRequest.setInviteeId(0);
            updateFamilyRequest.setResidentialId(String.valueOf(this.selectedRoom.getResidentialId()));
            updateFamilyRequest.setResidentialName(this.selectedRoom.getResidentialName());
            updateFamilyRequest.setBuildingId(String.valueOf(this.selectedRoom.getBuildingId()));
            updateFamilyRequest.setBuildingName(this.selectedRoom.getBuildingName());
            updateFamilyRequest.setRoomId(String.valueOf(this.selectedRoom.getRoomId()));
            updateFamilyRequest.setRoomName(TextUtils.isEmpty(this.selectedRoom.getRoomNumber()) ? "" : this.selectedRoom.getRoomNumber());
            updateFamilyRequest.setStartTime("");
            updateFamilyRequest.setEndTime("");
            updateFamilyRequest.setDevices("0");
        }
        String roomNumber = "";
        if (this.ownerMap != null) {
            updateFamilyRequest.setInviteeId(this.ownerMap.getOwnerId());
            updateFamilyRequest.setDevices("0");
            updateFamilyRequest.setStartTime("");
            updateFamilyRequest.setEndTime("");
            if (!TextUtils.isEmpty(this.ownerMap.getRoomNumber())) {
                roomNumber = this.ownerMap.getRoomNumber();
            }
            // selectedRoom is filled automatically with the first loaded room, so without an
            // explicit pick the record keeps its existing location from ownerMap instead of moving
            // to that first room.
            if (!this.roomSelected) {
                updateFamilyRequest.setResidentialId(String.valueOf(this.ownerMap.getResidentialId()));
                updateFamilyRequest.setResidentialName(this.ownerMap.getResidentialName());
                updateFamilyRequest.setBuildingId(String.valueOf(this.ownerMap.getBuildingId()));
                updateFamilyRequest.setBuildingName(this.ownerMap.getBuildingName());
                updateFamilyRequest.setRoomId(String.valueOf(this.ownerMap.getRoomId()));
                // Here the room name prefers ownerMap's room name and falls back to its room
                // number.
                updateFamilyRequest.setRoomName(TextUtils.isEmpty(this.ownerMap.getRoomName()) ? roomNumber : this.ownerMap.getRoomName());
            }
        }
        return updateFamilyRequest;
    }

    /**
     * pos indexes roomNames, which follows roomList order; a null room from an out-of-range option
     * clears selectedRoom but leaves the label and roomSelected untouched.
     */
    public final void selectRoom(int pos, QueryRoomListByPhoneResponse.DataList room) {
        this.selectedRoom = room;
        if (this.selectedRoom != null) {
            this.roomSelected = true;
            this.tv_room_name.setText(this.roomNames.get(pos));
        }
    }

    /**
     * Shows a non-cyclic wheel of roomNames starting at the first entry, and maps the chosen index
     * back to roomList with a bounds check.
     */
    public void showRoomPicker() {
        WheelPickerBuilder optionsPickerBuilder = new WheelPickerBuilder(this, new OnWheelSelectListener() {
            @Override
            public void onSelect(int option1, int option2, int option3, View view) {
                QueryRoomListByPhoneResponse.DataList room = null;
                if (option1 >= 0 && option1 < FamilyPersonActivity.this.roomList.size()) {
                    room = FamilyPersonActivity.this.roomList.get(option1);
                }
                FamilyPersonActivity.this.selectRoom(option1, room);
            }
        });
        optionsPickerBuilder.setLineSpacing(2.0f);
        optionsPickerBuilder.setTextSize(16);
        optionsPickerBuilder.setSelectedOption(0);
        optionsPickerBuilder.setCyclic(false);
        WheelPickerView pickerView = optionsPickerBuilder.build();
        pickerView.setPicker(this.roomNames);
        pickerView.show();
    }

    @Override
    public void handleBack() {
        // System back leaves the screen the same way as the on-screen back button.
        exitPage();
    }

    /**
     * Ignores the request code and needs at least three results, all granted, in the camera,
     * write, read order used by checkCameraPermission; any other outcome shows a toast asking the
     * user to grant permission again.
     */
    @Override
    public void onRequestPermissionsResult(int iReq, String[] perms, int[] grants) {
        if (grants.length >= 3 && grants[0] == 0 && grants[1] == 0 && grants[2] == 0) {
            openImagePicker();
        } else {
            ToastUtils.showLong("请重新赋予权限，否则无法进行拍照和保存图片");
        }
    }

    @Override
    public void onTakePhotoClick(View v) {
        // Add-photo taps from the upload adapter start the permission check, which opens the
        // picker once access is granted.
        checkCameraPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) is handled: request 17 with data starts the upload, and any other OK
        // result shows a no-data toast.
        if (resultCode == -1) {
            if (requestCode == 17 && data != null) {
                try {
                    // EXTRA_RESULT holds the chosen images, and only the first one is used.
                    ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    if (parcelableArrayListExtra.size() > 0) {
                        this.selectedImage = (Image) parcelableArrayListExtra.get(0);
                        if (this.selectedImage != null && this.selectedImage != null) {
                            // The timestamped name is kept as picName in addUploadedFace, while
                            // the multipart part below uses the file's own name taken from its
                            // path.
                            this.selectedImage.setName(TimeUtils.currentTimeString() + ".jpg");
                        }
                        File file = new File(this.selectedImage.getPath());
                        // Sent as form field "file" with type image/jpg, and the presenter's reply
                        // comes back through showHeadImgUpload.
                        RequestBody requestBodyCreate = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part partCreateFormData = MultipartBody.Part.createFormData("file", file.getName(), requestBodyCreate);
                        this.presenter.uploadHeadImg(partCreateFormData);
                    } else {
                        ToastUtils.show("未获取到数据！");
                    }
                } catch (Exception e) {
                    // Any failure inside the upload step, including a missing result list, is
                    // printed and dropped without a message to the user.
                    e.printStackTrace();
                }
                return;
            }
            ToastUtils.show("未获取到数据！");
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_phone, R.id.btn_confirm_authorization, R.id.rl_authorization_room})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            exitPage();
            return;
        }
        if (id == R.id.tv_phone) {
            this.presenter.showPopupWindow(this.tv_phone);
            return;
        }
        if (id == R.id.btn_confirm_authorization) {
            // Checks the room label first and then the name; the first empty one shows a toast and
            // stops the submission.
            if (TextUtils.isEmpty(this.tv_room_name.getText().toString().trim())) {
                ToastUtils.show("请填选择授权房屋！");
                return;
            }
            if (TextUtils.isEmpty(this.etInputFamilyName.getText().toString().trim())) {
                ToastUtils.show("请填写姓名！");
                return;
            }
            // With an ownerMap, type 1006 inserts and every other type, 1007 included, updates, so
            // ownerMap with type 0 leads to updateFamily; without an ownerMap the request is
            // always an insert.
            if (this.ownerMap != null) {
                if (this.authorizationType == 1006) {
                    this.presenter.insertFamily(buildInsertRequest());
                    return;
                } else {
                    if (this.authorizationType == 1007) {
                        this.presenter.updateFamily(buildUpdateRequest());
                        return;
                    }
                    this.presenter.updateFamily(buildUpdateRequest());
                    return;
                }
            }
            this.presenter.insertFamily(buildInsertRequest());
            return;
        }
        if (id == R.id.rl_authorization_room) {
            showRoomPicker();
        } else if (id == R.id.tv_authorization_room) {
            Log.v(this.tag, "====");
        }
    }

    public void exitPage() {
        // Closes this screen through AppManager by class rather than by calling finish() directly.
        AppManager.getInstance().finishActivity(FamilyPersonActivity.class);
    }

    @Override
    public void onPhotoRemoved(int i) {
        // Removal taps from the adapter ask for confirmation before faceUrls is changed.
        showDeleteDialog((Context) this, i);
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component with this activity as the view and injects into it.
        ActivityComponent.ComponentBuilder componentBuilder = DaggerComponentFactory.builder();
        componentBuilder.appComponent(appComponent);
        componentBuilder.view(this);
        componentBuilder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_family_person;
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
    }

    @Override
    public void showLoading() {
        EventBusHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        EventBusHelper.hideLoading(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The lists must exist before fillOwnerInfo appends faces and before any presenter
        // callback fills rooms; the token fetch and room query then run, and their answers arrive
        // through showBaiduToken and showRoomListByPhone.
        this.faceUrls = new ArrayList<>();
        this.roomNames = new ArrayList<>();
        this.roomList = new ArrayList<>();
        this.comKey = UserSessionStore.getInstance().getUserPhone(getApplicationContext());
        readIntentExtras();
        fillOwnerInfo();
        initUploadImgRecycler();
        this.presenter.fetchAccessToken(AppConstants.TOKEN_REQUEST);
        this.presenter.queryComKeysList(new QueryComKeysListResquest(this.comKey));
    }

    @Override
    public void onStatusMessage(boolean show, String message) {
        showLoading(show, message);
    }

    @Override
    public void showRoomListByPhone(QueryRoomListByPhoneResponse resp) {
        // Rejects a null response, null or empty data and a non-zero code before touching the
        // lists, so a failed query keeps the previous rooms.
        if (resp == null) {
            ToastUtils.show("未查询到数据");
            return;
        }
        if (resp.getData() == null) {
            ToastUtils.show("未查询到数据");
            return;
        }
        if (resp.getData().size() <= 0) {
            ToastUtils.show("未查询到数据");
            return;
        }
        if (resp.getCode() != 0) {
            ToastUtils.show(TextUtils.isEmpty(resp.getMessage()) ? "未查询到数据" : resp.getMessage());
            return;
        }
        // Both lists are cleared and rebuilt, skipping null groups and null inner lists and
        // keeping only rooms with invitation status 1 and sync flag 1.
        this.roomNames.clear();
        this.roomList.clear();
        for (int i = 0; i < resp.getData().size(); i++) {
            QueryRoomListByPhoneResponse.Data data = resp.getData().get(i);
            if (data != null) {
                List<QueryRoomListByPhoneResponse.DataList> dataList = data.getDataList();
                for (int i2 = 0; dataList != null && i2 < dataList.size(); i2++) {
                    QueryRoomListByPhoneResponse.DataList room = dataList.get(i2);
                    if (room.getInvitationStatus() == 1 && room.getIsSynced() == 1) {
                        this.roomList.add(room);
                    }
                }
            }
        }
        // Duplicate removal is handed to the presenter before the labels are built, so roomNames
        // follows the final roomList.
        this.presenter.removeDuplicateRooms(this.roomList);
        if (this.roomList != null && this.roomList.size() > 0) {
            this.selectedRoom = this.roomList.get(0);
            // The first room becomes the default target, and its label replaces the text only when
            // no ownerMap has already filled it; roomSelected stays false.
            if (this.selectedRoom != null && this.ownerMap == null) {
                showRoomName(this.selectedRoom.getResidentialName(), this.selectedRoom.getBuildingName(), this.selectedRoom.getRoomName(), TextUtils.isEmpty(this.selectedRoom.getRoomNumber()) ? "" : this.selectedRoom.getRoomNumber());
            }
        }
        // Every roomList entry already passed the status check, so each entry yields exactly one
        // label and the indexes stay aligned with roomList; for example, residential "Park",
        // building "B2" and room "301" give "ParkB2301".
        for (int i3 = 0; i3 < this.roomList.size(); i3++) {
            QueryRoomListByPhoneResponse.DataList room = this.roomList.get(i3);
            StringBuilder sb = new StringBuilder();
            String roomNumber = TextUtils.isEmpty(room.getRoomNumber()) ? "" : room.getRoomNumber();
            sb.append(TextUtils.isEmpty(room.getResidentialName()) ? "" : room.getResidentialName());
            sb.append(TextUtils.isEmpty(room.getBuildingName()) ? "" : room.getBuildingName());
            sb.append(roomNumber);
            if (room.getInvitationStatus() == 1 && room.getIsSynced() == 1) {
                this.roomNames.add(sb.toString());
            }
        }
    }

    /**
     * Writes resName, then blockName, then houseHolder into the room label, turning null or empty
     * names into empty text; for example, ("Park", null, "R", "301") shows "Park301".
     */
    public final void showRoomName(String resName, String blockName, String unitRoom, String houseHolder) {
        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(resName) ? "" : resName);
        sb.append(TextUtils.isEmpty(blockName) ? "" : blockName);
        sb.append(houseHolder);
        this.tv_room_name.setText(sb.toString());
    }

    @Override
    public void showBaiduToken(BaiduAccessTokenResponse baiduToken) {
        // A null response or a non-zero code shows a toast; code 0 with data stores the token, or
        // empty text if it is missing, and code 0 without data changes nothing.
        String str = "";
        if (baiduToken == null) {
            ToastUtils.show("获取百度人脸检测token失败");
        } else {
            if (baiduToken.getCode() == 0) {
                if (baiduToken.getData() != null) {
                    if (!TextUtils.isEmpty(baiduToken.getData().getBaiduAccessToken())) {
                        str = baiduToken.getData().getBaiduAccessToken();
                    }
                    this.baiduAccessToken = str;
                    return;
                }
                return;
            }
            ToastUtils.show(TextUtils.isEmpty(baiduToken.getMessage()) ? "获取百度人脸检测token失败" : baiduToken.getMessage());
        }
    }

    @Override
    public void showDetectFace(DetectFaceResponse detectFaceResponse) {
        // Checks run in order: the response is present, the error code is 0, a result exists, at
        // most one face was found, and the face list has an entry; each failed check shows a toast
        // or a preview dialog and stops.
        if (detectFaceResponse == null) {
            ToastUtils.show("调用百度人脸检测api失败");
            return;
        }
        if (detectFaceResponse.getErrorCode() != 0) {
            ToastUtils.showError("人脸检测未通过(" + detectFaceResponse.getErrorCode() + ")");
            return;
        }
        if (detectFaceResponse.getResult() == null) {
            ToastUtils.showLong("未获取到检测的人脸数据！");
            return;
        }
        if (detectFaceResponse.getResult().getFaceNum() > 1) {
            this.presenter.showPreview(this, "很抱歉，您上传的照片不合格，请上传单人照片，以便提高设备识别通过率！", R.drawable.ic_dialog_single_person);
            return;
        }
        if (detectFaceResponse.getResult().getFaceList() == null) {
            ToastUtils.showLong("人脸检测未通过");
            return;
        }
        if (detectFaceResponse.getResult().getFaceList().size() <= 0) {
            ToastUtils.showLong("人脸检测未通过");
            return;
        }
        // Only the first detected face is examined.
        FaceList faceList = detectFaceResponse.getResult().getFaceList().get(0);
        if (faceList == null) {
            return;
        }
        // A mask of type 1 rejects the photo, and a face probability of 1.0 or more is required
        // before the face is stored or matched.
        if (faceList.getMask() != null) {
            if (faceList.getMask().getType() == 1) {
                this.presenter.showPreview(this, "很抱歉，您上传的照片不合格，请勿戴口 罩拍照！", R.drawable.ic_dialog_wear_mask);
                return;
            }
            if (faceList.getFace_probability() >= 1.0d) {
                // The first face is stored directly, while a second or third is matched against
                // the most recent stored face (index 0 or 1); once three faces are stored, nothing
                // further happens.
                if (this.faceUrls.size() == 0) {
                    addUploadedFace();
                    return;
                }
                if (this.faceUrls.size() == 1) {
                    RecordOssUrl recordOssUrl = this.faceUrls.get(0);
                    if (recordOssUrl != null) {
                        this.presenter.matchFace(AppConstants.FACE_MATCH_URL, this.baiduAccessToken, recordOssUrl.getPicUrl(), this.uploadedPicUrl);
                        return;
                    }
                    return;
                }
                if (this.faceUrls.size() == 2) {
                    RecordOssUrl recordOssUrl2 = this.faceUrls.get(1);
                    if (recordOssUrl2 != null) {
                        this.presenter.matchFace(AppConstants.FACE_MATCH_URL, this.baiduAccessToken, recordOssUrl2.getPicUrl(), this.uploadedPicUrl);
                        return;
                    }
                    return;
                }
                return;
            }
            ToastUtils.showLong("请上传真实的人脸！");
        }
    }

    @Override
    public void showHeadImgUpload(HeadImgUploadResponse upload) {
        // On code 0 with a pic URL, stores that URL in uploadedPicUrl and starts face detection
        // with the current token; a non-zero code shows the server message or empty text.
        if (upload == null) {
            ToastUtils.show("上传图片失败！");
            return;
        }
        if (upload.getCode() == 0) {
            if (upload.getData() != null && !TextUtils.isEmpty(upload.getData().getPicUrl())) {
                this.uploadedPicUrl = upload.getData().getPicUrl();
                this.presenter.detectFace(AppConstants.FACE_DETECT_URL, this.baiduAccessToken, this.uploadedPicUrl);
                return;
            } else {
                ToastUtils.show("上传图片失败！");
                return;
            }
        }
        ToastUtils.show(TextUtils.isEmpty(upload.getMessage()) ? "" : upload.getMessage());
    }

    @Override
    public void showFaceMatch(FaceMatchResponse faceMatchResponse) {
        // A similarity score below 80, or a missing result, shows the not-same-person dialog,
        // while 80 or more stores the uploaded face; for example, a score of 92.5 is added.
        if (faceMatchResponse.getResult() != null) {
            if (faceMatchResponse.getResult().getScore() < 80.0d) {
                this.presenter.showPreview(this, "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！", R.drawable.ic_dialog_single_person);
                return;
            } else {
                addUploadedFace();
                return;
            }
        }
        this.presenter.showPreview(this, "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！", R.drawable.ic_dialog_single_person);
    }

    /**
     * Stores uploadedPicUrl with the picked image's timestamped name as a new face and refreshes
     * the photo list; callers reach it only after detection passes, and for later faces only after
     * a match.
     */
    public final void addUploadedFace() {
        RecordOssUrl recordOssUrl = new RecordOssUrl();
        recordOssUrl.setPicUrl(this.uploadedPicUrl);
        if (this.selectedImage != null) {
            recordOssUrl.setPicName(this.selectedImage.getName());
        }
        this.faceUrls.add(recordOssUrl);
        notifyUploadAdapter();
    }

    @Override
    public void showUpdateFamily(UpdateFamilyResponse updateFamilyResponse) {
        // Success (code 0) just closes the screen; otherwise the server message, or empty text, is
        // shown.
        if (updateFamilyResponse == null) {
            ToastUtils.show("服务器异常！");
            return;
        }
        if (updateFamilyResponse.getCode() == 0) {
            AppManager.getInstance().finishActivity(FamilyPersonActivity.class);
            return;
        }
        ToastUtils.show(TextUtils.isEmpty(updateFamilyResponse.getMessage()) ? "" : updateFamilyResponse.getMessage());
    }

    @Override
    public void showInsertFamily(InsertFamilyResponse insertFamilyResponse) {
        // On success, shows the message, opens AuthorizationSuccessActivity with the download URL,
        // type 1, and the returned status and licence code (empty when data is missing), then
        // closes this screen.
        if (insertFamilyResponse == null) {
            ToastUtils.show("服务器异常！");
            return;
        }
        if (insertFamilyResponse.getCode() == 0) {
            ToastUtils.show(TextUtils.isEmpty(insertFamilyResponse.getMessage()) ? "授权成功!" : insertFamilyResponse.getMessage());
            Intent intent = new Intent(this, (Class<?>) AuthorizationSuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("download_app", AppConstants.DOWNLOAD_URL);
            bundle.putInt("authorization_type", 1);
            String status = "";
            String licenceCode = "";
            if (insertFamilyResponse.getData() != null) {
                status = insertFamilyResponse.getData().getStatus();
                licenceCode = insertFamilyResponse.getData().getLicenceCode();
            }
            bundle.putString("authorization_status", status);
            bundle.putString("authorization_code", licenceCode);
            intent.putExtras(bundle);
            AppManager.getInstance().startActivity(intent);
            AppManager.getInstance().finishActivity(FamilyPersonActivity.class);
            return;
        }
        ToastUtils.show(TextUtils.isEmpty(insertFamilyResponse.getMessage()) ? "授权失败！" : insertFamilyResponse.getMessage());
    }

    /**
     * 显示提示删除的dialog
     */
    public void showDeleteDialog(Context activity, final int position) {
        // Any choice dismisses the dialog, and confirming removes the face at position; the bounds
        // check covers a list that shrank while the dialog was open, and errors are only printed.
        MessageDialog messageDialog = new MessageDialog(activity, R.style.MessageDialog, "是否删除该照片？",
                new MessageDialog.ActionListener() {
                    @Override
                    public void onAction(final Dialog dialog, boolean bConfirm) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        try {
                            if (bConfirm) {
                                if (position >= 0 && position < FamilyPersonActivity.this.faceUrls.size()) {
                                    FamilyPersonActivity.this.faceUrls.remove(position);
                                    FamilyPersonActivity.this.notifyUploadAdapter();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        messageDialog.setTitle("");
        messageDialog.show();
    }
}
