/*
 * Drives a screen for granting another person door-access to one of the current user's rooms,
 * either as a new grant or as an edit of an existing one. The presenter makes every network call,
 * and each answer comes back through a show* callback that updates the shared fields. Startup
 * fetches a face-detection token and queries access points. The room-list answer then selects the
 * first eligible room and queries its occupancy, person types and devices. A photo goes through an
 * ordered chain: pick, upload, face detection, optional comparison with a stored face, then
 * appending to faceUrls. Submitting re-checks the room, then sends an insert or an update built
 * from selectedRoom or ownerMap; a successful insert leads to a share dialog and a jump to the
 * authorization list.
 */
package com.jalderia.zalratec.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

import app.callback.IntCallback;
import com.jalderia.common.app.config.AppConstants;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import app.core.common.listener.AuthorizationListener;
import app.core.common.callback.ShareCallback;
import com.jalderia.common.integration.AppManager;
import app.core.common.popup.DropDownPopup;
import app.core.common.util.ClickUtils;
import app.core.common.util.TimeUtils;
import com.jalderia.common.utils.ToastUtils;
import app.core.doorban.constant.ApiConstants;
import app.core.doorban.di.component.DaggerDoorbanComponent;
import app.core.doorban.di.component.DoorbanComponent;
import app.core.doorban.listener.TakePhotoPickerListener;
import app.zalratec.contract.HouseholdView;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.RoomListPresenter;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.AuthorizationHintEntity;
import com.jalderia.common.entity.CheckRoomPersonBean;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.face.FaceList;
import com.jalderia.zalratec.mvp.model.entity.request.InsertTenantRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryAuthOwnerTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertTenantResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryAuthOwnerTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyInviteByFamilyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateFamilyResponse;
import com.jalderia.zalratec.mvp.presenter.TenantAuthorizationPresenter;
import com.jalderia.zalratec.mvp.ui.activity.authorization.AuthorizationAreaActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.MineAuthorizationActivity;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.mvp.ui.adapter.DropDownPersonTypeListAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.TenantUploadImgAdapter;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the photo-list, authorization-dialog and share callback
 * target. Most state lives in public fields that the builders read when a request is sent.
 */
public class TenantAuthorizationActivity extends BaseActivity<TenantAuthorizationPresenter> implements HouseholdView,
        TakePhotoPickerListener, AuthorizationListener, ShareCallback {

    /**
     * Not view-bound; it is assigned inside the person-type popup's initView and holds that
     * popup's list.
     */
    public RecyclerView popupRecyclerView;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tv_show_select_building)
    public TextView tvShowSelectBuilding;
    @BindView(R.id.et_input_tenant_name)
    public ClearableEditText etInputTenantName;
    @BindView(R.id.et_inputPhone)
    public ClearableEditText etInputPhone;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.rl_authorization_time_date)
    public RelativeLayout rlAuthorizationTimeDate;
    @BindView(R.id.tv_sel_start_date)
    public TextView tvSelStartDate;
    @BindView(R.id.tv_sel_end_date)
    public TextView tvSelEndDate;
    @BindView(R.id.rv_tenant_upload_img)
    public RecyclerView rvTenantUploadImg;
    @BindView(R.id.tv_add_photo)
    public TextView tvAddPhoto;
    @BindView(R.id.tv_select_area)
    public TextView tvSelectArea;
    @BindView(R.id.tv_select_time)
    public TextView tvSelectTime;
    @BindView(R.id.tv_sel_person_type)
    public TextView tv_sel_person_type;
    @BindView(R.id.iv_sel_person_type)
    public ImageView iv_sel_person_type;
    //重新授权区分
    public int afreshAuthorization = 0;
    //手机号
    public String userPhone;
    /**
     * Rooms whose invitation is accepted and synced, after duplicates are removed; it is refilled
     * on every room-list answer.
     */
    public ArrayList<QueryRoomListByPhoneResponse.DataList> roomList;
    //被邀请人id（重新授权使用）
    public int inviteeId;
    /**
     * Display names built from roomList in the same order; the room picker's position indexes this
     * list in onRoomSelected, so both lists must stay parallel.
     */
    public ArrayList<String> roomNames;
    //上传图片的url
    public String uploadedImageUrl;
    //选择的图片
    public Image selectedImage;
    //上传成功保存了图片网址
    public ArrayList<RecordOssUrl> faceUrls;
    /**
     * Adapter for ownerTypeList inside the person-type popup; it exists only after the popup's
     * initView has run, hence the null checks in notifyPersonTypeChanged.
     */
    public DropDownPersonTypeListAdapter personTypeAdapter;
    /**
     * Displays faceUrls; removal and addition go through notifyUploadImgChanged.
     */
    public TenantUploadImgAdapter uploadImgAdapter;
    /**
     * Person types for the selected residential area; showAuthOwnerTypes clears and refills this
     * same list object instead of replacing it, because this object is what was handed to
     * personTypeAdapter.
     */
    public List<QueryAuthOwnerTypeResponse.Data> ownerTypeList;
    /**
     * Defaults to the first loaded person type; it is replaced when the user picks from the popup.
     */
    public QueryAuthOwnerTypeResponse.Data selectedOwnerType;
    public DropDownPopup personTypePopup;
    /**
     * Placement config passed to showAsDropDown each time the popup opens.
     */
    public DropDownPopup.PopupConfig popupParams;
    //授权选择的门禁区域Id(列表形式id1,id2,id3,......)
    public String deviceIds = "";
    //授权选择的门禁区域code(列表形式code1,code2,code3,......)权限为全部时为“0”
    public String deviceCodes = "";
    //授权的门禁区域名称
    public String deviceNames = "";
    //所有区域的显示文字
    public String allAreaText = "全部";
    //百度人脸检测token
    public String baiduAccessToken = "";
    /**
     * End time of the granting owner's own access, taken from ownerMap or the selected room and
     * passed to the date picker.
     */
    public String ownerEndTime = "";
    /**
     * Room the grant applies to; submission and the area picker require it, and the *FromRoom
     * builders return an empty request when it is null.
     */
    public QueryRoomListByPhoneResponse.DataList selectedRoom;
    /**
     * Read from the "add_update" extra, defaulting to true. It controls whether person type can be
     * tapped and whether fillOwnerInfo caps the date range.
     */
    public boolean isAddUpdate = true;//是否是新增权限 false修改权限
    /**
     * Set only by a popup pick; buildInsertRequestFromOwner keeps ownerMap's stored type until
     * this flips.
     */
    public boolean personTypeChanged = false;
    //是否跳转到我的授权界面
    public boolean shouldJumpToMine = false;
    //选择的照片
    public ArrayList<Image> selectedImages = new ArrayList<>();
    //修改权限使用
    public QueryMyInviteByFamilyResponse.OwnerMap ownerMap = null;

    /**
     * Back goes through navigateTo with this activity's own class, the same call used by the back
     * icon and by jumpToMineAuthorization.
     */
    @Override
    public void handleBack() {
        navigateTo(TenantAuthorizationActivity.class);
    }

    /**
     * Despite its name, this gates the image picker behind camera, storage-write and storage-read
     * permissions. With all three granted it opens the picker directly; otherwise it asks for them
     * and onRequestPermissionsResult reopens the picker.
     */
    public void stopTimer() {
        int permissionCheckPhoto = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permissionCheckFileWrite = ContextCompat.checkSelfPermission(this, Manifest.permission
                .WRITE_EXTERNAL_STORAGE);
        int permissionCheckFileRead = ContextCompat.checkSelfPermission(this, Manifest.permission
                .READ_EXTERNAL_STORAGE);
        // All three checks must pass; a single missing permission triggers a request for the full
        // set.
        if (permissionCheckPhoto == PackageManager.PERMISSION_GRANTED && permissionCheckFileWrite == PackageManager
                .PERMISSION_GRANTED && permissionCheckFileRead == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        } else {
            // 如果没有授予权限，就去提示用户请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // Both branches issue the same request with code 100, so the rationale check does
                // not change behaviour.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tenant_authorization;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The lists are created first because the adapters built below take these list objects, and
     * the builders iterate faceUrls.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        roomList = new ArrayList<>();
        roomNames = new ArrayList<>();
        faceUrls = new ArrayList<>();
        ownerTypeList = new ArrayList<>();
        // The session phone is the one the room, device and area queries below are keyed by.
        userPhone = UserSessionStore.getInstance().getUserPhone(getApplicationContext());
        // readIntentExtras must run before initTitleBar, since initTitleBar calls
        // fillFromOwnerMap, which reads ownerMap and the device strings set here.
        readIntentExtras();
        initPersonTypePopup();
        initTitleBar();
        initUploadImgList();
        //获取百度人脸检测token
        presenter.getBaiduAccessToken(ApiConstants.FACE_TOKEN_PARAM);
        //查询门禁点
        presenter.queryComKeys(new QueryComKeysListResquest(userPhone));
    }

    /**
     * Loads the edit/new mode, the existing grant (ownerMap), the preselected device codes, ids
     * and names, and the mode number that showCheckRoomPerson branches on.
     */
    public final void readIntentExtras() {
        if (null != getIntent()) {
            isAddUpdate = getIntent().getBooleanExtra("add_update", true);
            ownerMap = getIntent().getParcelableExtra("owner_map");
            // getStringExtra returns null when the extra is absent, so these fields can become
            // null instead of their "" defaults; the later TextUtils.isEmpty checks treat both the
            // same.
            deviceCodes = getIntent().getStringExtra("device_data");
            deviceIds = getIntent().getStringExtra("device_id");
            deviceNames = getIntent().getStringExtra("device_name_data");
            afreshAuthorization = getIntent().getIntExtra("afresh_authorization", 0);
            getIntent().getStringExtra("ui_distinguish");
            inviteeId = 0;
        }
    }

    /**
     * Shows faceUrls as a horizontal strip. This activity is the adapter's listener, so a delete
     * tap arrives in onPhotoRemoved.
     */
    public final void initUploadImgList() {
        rvTenantUploadImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        uploadImgAdapter = new TenantUploadImgAdapter(faceUrls, this);
        uploadImgAdapter.setListener(this);
        rvTenantUploadImg.setAdapter(uploadImgAdapter);
    }

    /**
     * Builds the person-type dropdown. Its list is filled from ownerTypeList, and a pick stores
     * the type, marks personTypeChanged and updates the label.
     */
    public final void initPersonTypePopup() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        personTypePopup = new DropDownPopup(this, R.layout.popup_person_type, 950, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvent() {
            }

            @Override
            public void initView() {
                View contentView = getContentView();
                popupRecyclerView = contentView.findViewById(R.id.rv_list);
                popupRecyclerView.setLayoutManager(new LinearLayoutManager(TenantAuthorizationActivity.this, LinearLayoutManager
                        .VERTICAL, false));
                popupRecyclerView.addItemDecoration(new DividerItemDecoration(TenantAuthorizationActivity.this,
                        1, Color.parseColor("#EAEAEE")));
                personTypeAdapter = new DropDownPersonTypeListAdapter(TenantAuthorizationActivity.this, ownerTypeList,
                        R.layout.item_drop_down_person_type);
                personTypeAdapter.setOnItemClickListener(new IntCallback() {
                    @Override
                    public void accept(int pos) {
                        // An out-of-range position changes nothing, but the popup is still
                        // dismissed below.
                        if (pos >= 0 && pos < ownerTypeList.size()) {
                            QueryAuthOwnerTypeResponse.Data data = ownerTypeList.get(pos);
                            personTypeChanged = true;
                            selectedOwnerType = data;
                            setPersonTypeText(data.getOwnerTypeName());
                        }
                        personTypePopup.getPopupWindow().dismiss();
                    }
                });
                popupRecyclerView.setAdapter(personTypeAdapter);
            }
        };
        popupParams = new DropDownPopup.PopupConfig(129);
        popupParams.setGravity(128);
    }

    /**
     * Sets the title, then pre-fills the form from ownerMap when an existing grant was passed in.
     */
    public final void initTitleBar() {
        tvTitleName.setText("授权他人");
        fillFromOwnerMap();
    }

    /**
     * Opens the authorization list with extras "jump_type" true and "jump_tab" 1. It runs after
     * sharing, either directly, from the share event, or from onResume.
     */
    public final void jumpToMineAuthorization() {
        navigateTo(TenantAuthorizationActivity.class);
        Intent intent = new Intent(this, MineAuthorizationActivity.class);
        intent.putExtra("jump_type", true);
        intent.putExtra("jump_tab", 1);
        navigateToIntent(intent);
    }

    @Override
    public void showLoading(boolean isDisplay, String msg) {
        showLoadingDialog(isDisplay, msg);
    }

    //刷新照片数据
    public final void notifyUploadImgChanged() {
        if (null != uploadImgAdapter) {
            uploadImgAdapter.notifyDataSetChanged();
        }
    }

    public final void notifyPersonTypeChanged() {
        if (null != personTypeAdapter) {
            personTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the current selectedImages to the picker; its result comes back to onActivityResult
     * under request code 17.
     */
    public void openImagePicker() {
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        startActivityForResult(intent, 17);
    }

    /**
     * Builds an update request from the existing grant in ownerMap plus the current form values;
     * with ownerMap null it returns a request that has no fields set.
     */
    @NonNull
    public final UpdateFamilyRequest buildFamilyRequestFromOwner() {
        UpdateFamilyRequest updateFamilyRequest = new UpdateFamilyRequest();
        if (null != ownerMap) {
            updateFamilyRequest.setInviteeId(ownerMap.getOwnerId());
            updateFamilyRequest.setBuildingId(String.valueOf(ownerMap.getBuildingId()));
            updateFamilyRequest.setBuildingName(ownerMap.getBuildingName());
            updateFamilyRequest.setFaceUrl("");
            StringBuilder faceBuilder = new StringBuilder();
            for (int m = 0; m < faceUrls.size(); m++) {
                RecordOssUrl ossUrl = faceUrls.get(m);
                faceBuilder.append(ossUrl.getPicUrl());
                faceBuilder.append(",");
            }
            // Faces are joined with trailing commas, and faceUrl is kept only when the joined text
            // is longer than 10 characters. For example, "a.jpg,b.jpg," (12 chars) becomes
            // "a.jpg,b.jpg", while "x.jpg," (6 chars) leaves faceUrl as "".
            if (faceBuilder.length() > 10) {
                faceBuilder.replace(faceBuilder.length() - 1, faceBuilder.length(), "");
                updateFamilyRequest.setFaceUrl(faceBuilder.toString());
            }
            updateFamilyRequest.setResidentialId(String.valueOf(ownerMap.getResidentialId()));
            updateFamilyRequest.setResidentialName(ownerMap.getResidentialName());
            updateFamilyRequest.setRoomId(String.valueOf(ownerMap.getRoomId()));
            updateFamilyRequest.setRoomName(TextUtils.isEmpty(ownerMap.getRoomNumber()) ? "" : ownerMap.getRoomNumber());
            updateFamilyRequest.setUserName(etInputTenantName.getText().toString().trim());
            updateFamilyRequest.setTelephone(etInputPhone.getText().toString().trim());
            updateFamilyRequest.setStartTime(TextUtils.isEmpty(tvSelStartDate.getText().toString().trim()) ? "" :
                    tvSelStartDate.getText().toString().trim());
            updateFamilyRequest.setEndTime(TextUtils.isEmpty(tvSelEndDate.getText().toString().trim()) ? "" :
                    tvSelEndDate.getText().toString().trim());
            // An empty or null device-code string is sent as "0", the same value the field
            // comments give for the all-areas grant.
            updateFamilyRequest.setDevices(TextUtils.isEmpty(deviceCodes) ? "0" : deviceCodes);
        }
        return updateFamilyRequest;
    }

    /**
     * Builds an insert request from selectedRoom and the form; it is used for new grants, and also
     * for mode 1006 when there is no ownerMap.
     */
    @NonNull
    public final InsertTenantRequest buildInsertRequestFromRoom() {
        InsertTenantRequest insertTenantRequest = new InsertTenantRequest();
        if (null != selectedRoom) {
            insertTenantRequest.setOwnerId(selectedRoom.getOwnerId());
            // Without a loaded person type, userType stays whatever the request object defaults
            // to.
            if (null != selectedOwnerType) {
                insertTenantRequest.setUserType(selectedOwnerType.getOwnerTypeId());
            }
            insertTenantRequest.setBuildingId(selectedRoom.getBuildingId());
            insertTenantRequest.setBuildingName(selectedRoom.getBuildingName());
            insertTenantRequest.setFaceUrl("");
            StringBuilder faceBuilder = new StringBuilder();
            for (int m = 0; m < faceUrls.size(); m++) {
                RecordOssUrl ossUrl = faceUrls.get(m);
                faceBuilder.append(ossUrl.getPicUrl());
                faceBuilder.append(",");
            }
            if (faceBuilder.length() > 10) {
                faceBuilder.replace(faceBuilder.length() - 1, faceBuilder.length(), "");
                insertTenantRequest.setFaceUrl(faceBuilder.toString());
            }
            insertTenantRequest.setStartTime(TextUtils.isEmpty(tvSelStartDate.getText().toString().trim()) ? "" :
                    tvSelStartDate.getText().toString().trim());
            insertTenantRequest.setEndTime(TextUtils.isEmpty(tvSelEndDate.getText().toString().trim()) ? "" :
                    tvSelEndDate.getText().toString().trim());
            insertTenantRequest.setDevices(TextUtils.isEmpty(deviceCodes) ? "0" : deviceCodes);
            insertTenantRequest.setResidentialId(selectedRoom.getResidentialId());
            insertTenantRequest.setResidentialName(selectedRoom.getResidentialName());
            insertTenantRequest.setRoomId(selectedRoom.getRoomId());
            insertTenantRequest.setRoomName(!TextUtils.isEmpty(selectedRoom.getRoomNumber()) ?
                    selectedRoom.getRoomNumber() : "");
            insertTenantRequest.setUserName(etInputTenantName.getText().toString().trim());
            insertTenantRequest.setTelephone(etInputPhone.getText().toString().trim());
        }
        return insertTenantRequest;
    }

    /**
     * Records the most recently uploaded image URL, named after the picked image when there is
     * one, as a stored face. It is reached only after detection, and after comparison when faces
     * already exist.
     */
    public final void addUploadedFace() {
        RecordOssUrl ossUrl = new RecordOssUrl();
        ossUrl.setPicUrl(uploadedImageUrl);
        if (null != selectedImage) {
            ossUrl.setPicName(selectedImage.getName());
        }
        faceUrls.add(ossUrl);
        notifyUploadImgChanged();
    }

    /**
     * Same shape as buildFamilyRequestFromOwner, but takes location from selectedRoom and the
     * invitee from inviteeId, which is 0 unless fillFromOwnerMap set it.
     */
    @NonNull
    public final UpdateFamilyRequest buildFamilyRequestFromRoom() {
        UpdateFamilyRequest updateFamilyRequest = new UpdateFamilyRequest();
        if (null != selectedRoom) {
            updateFamilyRequest.setInviteeId(inviteeId);
            updateFamilyRequest.setBuildingId(String.valueOf(selectedRoom.getBuildingId()));
            updateFamilyRequest.setBuildingName(selectedRoom.getBuildingName());
            updateFamilyRequest.setFaceUrl("");
            StringBuilder faceBuilder = new StringBuilder();
            for (int m = 0; m < faceUrls.size(); m++) {
                RecordOssUrl ossUrl = faceUrls.get(m);
                faceBuilder.append(ossUrl.getPicUrl());
                faceBuilder.append(",");
            }
            if (faceBuilder.length() > 10) {
                faceBuilder.replace(faceBuilder.length() - 1, faceBuilder.length(), "");
                updateFamilyRequest.setFaceUrl(faceBuilder.toString());
            }
            updateFamilyRequest.setResidentialId(String.valueOf(selectedRoom.getResidentialId()));
            updateFamilyRequest.setResidentialName(selectedRoom.getResidentialName());
            updateFamilyRequest.setRoomId(String.valueOf(selectedRoom.getRoomId()));
            updateFamilyRequest.setRoomName(TextUtils.isEmpty(selectedRoom.getRoomNumber()) ? "" : selectedRoom
                    .getRoomNumber());
            updateFamilyRequest.setUserName(etInputTenantName.getText().toString().trim());
            updateFamilyRequest.setTelephone(etInputPhone.getText().toString().trim());
            updateFamilyRequest.setStartTime(TextUtils.isEmpty(tvSelStartDate.getText().toString().trim()) ? "" :
                    tvSelStartDate.getText().toString().trim());
            updateFamilyRequest.setEndTime(TextUtils.isEmpty(tvSelEndDate.getText().toString().trim()) ? "" :
                    tvSelEndDate.getText().toString().trim());
            updateFamilyRequest.setDevices(TextUtils.isEmpty(deviceCodes) ? "0" : deviceCodes);
        }
        return updateFamilyRequest;
    }

    /**
     * Insert request for re-granting an existing grant (mode 1006 with ownerMap); location comes
     * from ownerMap, and person type comes from ownerMap unless the user picked a new one.
     */
    @NonNull
    public final InsertTenantRequest buildInsertRequestFromOwner() {
        InsertTenantRequest insertTenantRequest = new InsertTenantRequest();
        if (null != ownerMap) {
            insertTenantRequest.setOwnerId(ownerMap.getOwnerId());
            if (!personTypeChanged) {
                // ownerMap stores the type as a string; empty becomes "0", and non-numeric text
                // would make Integer.valueOf throw NumberFormatException.
                insertTenantRequest.setUserType(Integer.valueOf(TextUtils.isEmpty(ownerMap.getUserType()) ? "0" :
                        ownerMap.getUserType()));
            } else {
                if (null != selectedOwnerType) {
                    insertTenantRequest.setUserType(selectedOwnerType.getOwnerTypeId());
                }
            }

            insertTenantRequest.setBuildingId(ownerMap.getBuildingId());
            insertTenantRequest.setBuildingName(ownerMap.getBuildingName());
            insertTenantRequest.setFaceUrl("");
            StringBuilder faceBuilder = new StringBuilder();
            for (int k = 0; k < faceUrls.size(); k++) {
                RecordOssUrl ossUrl = faceUrls.get(k);
                faceBuilder.append(ossUrl.getPicUrl());
                faceBuilder.append(",");
            }
            if (faceBuilder.length() > 10) {
                faceBuilder.replace(faceBuilder.length() - 1, faceBuilder.length(), "");
                insertTenantRequest.setFaceUrl(faceBuilder.toString());
            }
            insertTenantRequest.setStartTime(TextUtils.isEmpty(tvSelStartDate.getText().toString().trim()) ? "" :
                    tvSelStartDate.getText().toString().trim());
            insertTenantRequest.setEndTime(TextUtils.isEmpty(tvSelEndDate.getText().toString().trim()) ? "" :
                    tvSelEndDate.getText().toString().trim());
            insertTenantRequest.setDevices(TextUtils.isEmpty(deviceCodes) ? "0" : deviceCodes);
            insertTenantRequest.setResidentialId(ownerMap.getResidentialId());
            insertTenantRequest.setResidentialName(ownerMap.getResidentialName());
            insertTenantRequest.setRoomId(ownerMap.getRoomId());
            insertTenantRequest.setRoomName(!TextUtils.isEmpty(ownerMap.getRoomNumber()) ? ownerMap.getRoomNumber() : "");
            insertTenantRequest.setUserName(etInputTenantName.getText().toString().trim());
            insertTenantRequest.setTelephone(etInputPhone.getText().toString().trim());
        }
        return insertTenantRequest;
    }

    /**
     * Copies the existing grant into the form and fields. Person type can be tapped only in add
     * mode, and the area label shows the device names passed in the intent.
     */
    public final void fillFromOwnerMap() {
        if (null == ownerMap) {
            return;
        }
        inviteeId = ownerMap.getOwnerId();
        setPersonTypeClickable(isAddUpdate);
        ownerEndTime = ownerMap.getOwnerEndTime();

        // roomNumber is normalised to "" because fillOwnerInfo appends it without its own empty
        // check.
        fillOwnerInfo(ownerMap.getResidentialName(), ownerMap.getBuildingName(), ownerMap.getRoomName(),
                TextUtils.isEmpty(ownerMap.getRoomNumber()) ? "" : ownerMap.getRoomNumber(), ownerMap.getStartTime(),
                ownerMap.getEndTime(), ownerMap.getOwnerTypeName());
        fillTenantNameAndPhone(ownerMap.getUserName(), ownerMap.getTelephoneType(), ownerMap.getTelephone());
        tvSelectArea.setText(TextUtils.isEmpty(deviceNames) ? "" : deviceNames);
        // The stored comma-joined face URL string, or "" when absent, is handed to the presenter.
        presenter.saveRecordOssUrls(!TextUtils.isEmpty(ownerMap.getFaceUrl()) ? ownerMap.getFaceUrl() : "");
    }

    /**
     * With isRequestPost false this is only an occupancy check; true makes a code-0 answer in
     * showCheckRoomPerson go on to send the insert or update.
     */
    public final void requestRoomInfo(int roomId, boolean isRequestPost) {
        presenter.checkRoomPerson(roomId, isRequestPost);
    }

    /**
     * Person types are per residential area, so this is re-queried whenever the room changes.
     */
    public final void requestOwnerTypes(int residentialId) {
        presenter.queryAuthOwnerType(new QueryAuthOwnerTypeRequest(residentialId));
    }

    public final void setPersonTypeText(String ownerTypeName) {
        tv_sel_person_type.setText(TextUtils.isEmpty(ownerTypeName) ? "" : ownerTypeName);
    }

    public final void requestRoomList(int residentialId) {
        // Despite the names, no rooms load: RoomListPresenter is the room-full notice, shown with the
        // room's limit (what showCheckRoomPerson passes on code 2) at the offset (0, 20).
        new RoomListPresenter(this, residentialId).loadPage(0, 20);
    }

    /**
     * The device answer arrives in showDevicesByOwner, which preselects every device returned.
     */
    public final void requestDevicesByOwner(String ownerId, String residentialId, int organizationId) {
        presenter.queryDevicesByOwnerId(new DevicesListByOwnerIdResquest(ownerId, userPhone, residentialId, organizationId));
    }

    /**
     * Asks for confirmation before removing the face at this position.
     */
    @Override
    public void onPhotoRemoved(int position) {
        showDeletePhotoDialog(this, position);
    }

    /**
     * Handles the image-picker result (17) and the access-area picker result (100). Any other
     * request code, when the result is OK, only shows a no-data toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any OK result cancels a pending jump, so returning from a
        // picker does not trigger the onResume jump.
        if (-1 == resultCode) {
            shouldJumpToMine = false;
            if (requestCode == 17) {//选择相册 拍照
                try {
                    if (null != data) {
                        ArrayList<Image> mImages = data.getParcelableArrayListExtra("EXTRA_RESULT");
                        // Only the first picked image is used; an empty list shows the no-data
                        // toast.
                        if (mImages.size() > 0) {
                            selectedImage = mImages.get(0);
                            if (null != selectedImage && null != selectedImage) {
                                // The name is replaced with a timestamp plus ".jpg";
                                // addUploadedFace later stores this name with the URL.
                                selectedImage.setName(TimeUtils.currentTimeString() + ".jpg");
                            }
                            File file = new File(selectedImage.getPath());
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                            // Sent as multipart field "file"; the answer arrives in
                            // showHeadImgUpload, which starts face detection.
                            MultipartBody.Part image = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                            presenter.uploadHeadImg(image);
                        } else {
                            ToastUtils.showShort("未获取到数据！");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 100) {
                // The area picker returns the chosen devices and an all-areas flag;
                // showDeviceAreas joins them into the code, id and name fields.
                ArrayList<DevicesListByOwnerIdResponse.Data> areaList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                showDeviceAreas(areaList, true, data.getBooleanExtra("sel_allarea_device", false));
            } else {
                ToastUtils.showShort("未获取到数据！");
            }
        }
    }

    /**
     * Routes every tappable control on the form. Area selection and submit validate the room label
     * and the name first, and submission itself waits for the room check.
     */
    @OnClick({R.id.iv_back, R.id.tv_show_select_building, R.id.iv_select_building, R.id.rl_authorization_time_date,
            R.id.rl_select_time, R.id.tv_add_photo, R.id.tv_btn_commit, R.id.rl_select_area, R.id.tv_phone,
            R.id.iv_sel_date, R.id.tv_sel_start_date, R.id.tv_sel_end_date, R.id.tv_sel_person_type,
            R.id.iv_sel_person_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                navigateTo(TenantAuthorizationActivity.class);
                break;
            case R.id.tv_show_select_building:
            case R.id.iv_select_building:
                // The picker gets both parallel lists, and a choice comes back through
                // setSelectedRoom.
                presenter.showRoomPicker(this, roomList, roomNames);
                break;
            case R.id.tv_add_photo:
                presenter.createPopupWindow(tvAddPhoto);
                break;
            case R.id.iv_sel_date:
            case R.id.tv_sel_start_date:
            case R.id.tv_sel_end_date:
                // The view id tells showTextWithCode which date field to fill, and ownerEndTime
                // goes to the picker as well.
                presenter.showDatePicker(this, view.getId(), ownerEndTime);
                break;
            case R.id.tv_sel_person_type:
            case R.id.iv_sel_person_type:
                // The adapter is refreshed before showing, because showAuthOwnerTypes refills
                // ownerTypeList without notifying it.
                notifyPersonTypeChanged();
                personTypePopup.showAsDropDown(tv_sel_person_type, popupParams, 0, 0);
                break;
            case R.id.rl_select_area:
                if (TextUtils.isEmpty(tvShowSelectBuilding.getText().toString().trim())) {
                    ToastUtils.showShort("请选择房屋！");
                    return;
                }
                if (TextUtils.isEmpty(etInputTenantName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入姓名！");
                    return;
                }
                // For a new grant the owner is the selected room's owner; when editing, it is
                // ownerMap's inviting owner. Either way stays 0 when neither source exists.
                int ownerId = 0;
                if (null == ownerMap) {
                    if (null != selectedRoom) {
                        ownerId = selectedRoom.getOwnerId();
                    }
                } else {
                    ownerId = ownerMap.getInviteOwnerId();//邀请人Id
                }
                // Checked after ownerId is chosen, because the extras below read organisation and
                // residential ids from selectedRoom.
                if (null == selectedRoom) {
                    ToastUtils.showShort("请选择房屋！");
                    return;
                }
                Intent intent = new Intent(this, AuthorizationAreaActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("owner_id", ownerId);
                bundle.putString("device_id", deviceIds);
                bundle.putInt("organization_id", selectedRoom.getOrganizationId());
                bundle.putInt("residential_id", selectedRoom.getResidentialId());
                bundle.putString("telephone", userPhone);
                intent.putExtras(bundle);
                // Uses request code 100, the same number as the permission request, but the result
                // arrives here in onActivityResult, not in onRequestPermissionsResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_btn_commit:
                // Rapid repeat taps are rejected with a toast instead of sending a second
                // submission.
                boolean canSubmit = ClickUtils.isValidClick();
                if (canSubmit) {
                    if (TextUtils.isEmpty(tvShowSelectBuilding.getText().toString().trim())) {
                        ToastUtils.showShort("请选择房屋！");
                        return;
                    }
                    if (TextUtils.isEmpty(etInputTenantName.getText().toString().trim())) {
                        ToastUtils.showShort("请输入姓名！");
                        return;
                    }
                    if (null != selectedRoom) {
                        // Submission is deferred: the room is re-checked, and only a code-0 answer
                        // in showCheckRoomPerson sends the request.
                        requestRoomInfo(selectedRoom.getRoomId(), true);
                    }
                } else {
                    ToastUtils.showLong("请勿频繁提交！");
                }
                break;
            case R.id.tv_phone:
                presenter.createPopupWindow(tvPhone);
                break;
            default:
                break;
        }
    }

    /**
     * Ignores the request code and opens the picker only when at least three results came back and
     * the first three are all granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager
                .PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        } else {
            ToastUtils.showLong("请重新赋予权限，否则无法进行拍照和保存图片");
        }
    }

    /**
     * The photo choice from the add-photo popup starts the permission gate, then the picker.
     */
    @Override
    public void onTakePhotoClick(View view) {
        stopTimer();
    }

    /**
     * Completes a jump that the share callback set through setPendingJump while another screen was
     * in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shouldJumpToMine) {
            jumpToMineAuthorization();
        }
    }

    @Override
    public void registerBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterBus() {
        EventBusHelper.unregister(this);
    }

    /**
     * The share-success message jumps to the list at once; the flag is cleared first so onResume
     * does not jump a second time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String message) {
        if ("wechat_share_success".equals(message)) {
            shouldJumpToMine = false;
            jumpToMineAuthorization();
        }
    }

    /**
     * Injects the presenter and its dependencies with this activity as the view; it has to run
     * before initData calls presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DoorbanComponent.Builder builder = DaggerDoorbanComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        DoorbanComponent zalratecComponent = builder.build();
        zalratecComponent.inject(this);
    }

    /**
     * Keeps only rooms whose invitation status and sync flag are both 1, removes duplicates,
     * defaults to the first room, builds the display names, and then queries that room's
     * occupancy, person types and devices.
     */
    @Override
    public void showRoomListByPhone(QueryRoomListByPhoneResponse queryRoomListByPhoneResponse) {
        if (null == queryRoomListByPhoneResponse) {
            ToastUtils.showShort("未查询到数据");
            return;
        }
        if (queryRoomListByPhoneResponse.getCode() == 0) {
            if (queryRoomListByPhoneResponse.getData() != null && queryRoomListByPhoneResponse.getData().size() > 0) {
                String roomNumber = "";//单元楼层
                roomNames.clear();
                roomList.clear();
                for (int i = 0; i < queryRoomListByPhoneResponse.getData().size(); i++) {
                    QueryRoomListByPhoneResponse.Data dataList = queryRoomListByPhoneResponse.getData().get(i);
                    if (null != dataList) {
                        List<QueryRoomListByPhoneResponse.DataList> rooms = dataList.getDataList();
                        for (int k = 0; rooms != null && k < rooms.size(); k++) {
                            QueryRoomListByPhoneResponse.DataList room = rooms.get(k);
                            // The organisation id comes from the parent group, so it is copied
                            // onto each room; the area picker and device query read it from the
                            // room.
                            if (room.getInvitationStatus() == 1 && room.getIsSynced() == 1) {//已接受&&同步成功的要授权
                                room.setOrganizationId(dataList.getOrganizationId());
                                roomList.add(room);
                            }
                        }
                    } else {
                        ToastUtils.showShort("未查询到数据");
                    }
                }
                //去除重复的户号
                presenter.removeDuplicateRooms(roomList);
                if (null != roomList && roomList.size() > 0) {
                    // selectedRoom is replaced even in edit mode, but the form is refilled from it
                    // only in add mode, with today as the start date.
                    selectedRoom = roomList.get(0);
                    if (isAddUpdate) {
                        if (null != selectedRoom) {
                            ownerEndTime = selectedRoom.getEndTime();
                            //默认显示第一个户号为授权户号
                            fillOwnerInfo(selectedRoom.getResidentialName(), selectedRoom.getBuildingName(), selectedRoom.getRoomName(),
                                    TextUtils.isEmpty(selectedRoom.getRoomNumber()) ? "" : selectedRoom.getRoomNumber(),
                                    TimeUtils.getCurrentDate(), selectedRoom.getEndTime(), "");
                        }
                    }
                }
                // The status filter repeats the one above, so every non-null room gets a name in
                // roomList order; this keeps position i in both lists on the same room.
                for (int i = 0; i < roomList.size(); i++) {
                    QueryRoomListByPhoneResponse.DataList data = roomList.get(i);
                    if (null != data) {
                        roomNumber = TextUtils.isEmpty(data.getRoomNumber()) ? "" : data.getRoomNumber();
                        StringBuilder roomBuilder = new StringBuilder();
                        roomBuilder.append(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName()).
                                append(TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName())
                                .append(roomNumber);
                        if (data.getInvitationStatus() == 1 && data.getIsSynced() == 1) {//已接受&&同步成功的要添加到名字列表中
                            roomNames.add(roomBuilder.toString());
                        }
                    }
                }
            } else {
                ToastUtils.showShort("未查询到数据");
            }
        } else {
            ToastUtils.showShort(!TextUtils.isEmpty(queryRoomListByPhoneResponse.getMessage()) ?
                    queryRoomListByPhoneResponse.getMessage() : "未查询到数据");
        }
        // Runs for both success and error answers, using whatever room is already selected. The
        // occupancy check passes false, so nothing is submitted.
        if (null != selectedRoom) {//默认查询第一个选中的户号房间是否有门禁权限
            requestRoomInfo(selectedRoom.getRoomId(), false);
            requestOwnerTypes(selectedRoom.getResidentialId());
            requestDevicesByOwner(String.valueOf(selectedRoom.getOwnerId()), String.valueOf(selectedRoom.getResidentialId()),
                    selectedRoom.getOrganizationId());
        }
    }

    /**
     * Stores the face-detection token that later detectFace and matchFace calls send. Failure
     * leaves the previous value in place and shows the server message or a fallback toast.
     */
    @Override
    public void showBaiduToken(BaiduAccessTokenResponse baiduAccessTokenResponse) {
        if (null == baiduAccessTokenResponse) {
            ToastUtils.showShort("获取百度人脸检测token失败");
            return;
        }
        if (baiduAccessTokenResponse.getCode() == 0) {
            if (baiduAccessTokenResponse.getData() != null) {
                baiduAccessToken = TextUtils.isEmpty(baiduAccessTokenResponse.getData().getBaiduAccessToken()) ? "" :
                        baiduAccessTokenResponse.getData().getBaiduAccessToken();
            }
        } else {
            ToastUtils.showShort(!TextUtils.isEmpty(baiduAccessTokenResponse.getMessage()) ? baiduAccessTokenResponse
                    .getMessage() : "获取百度人脸检测token失败");
        }
    }

    /**
     * Accepts an uploaded photo only with a single face, no mask (mask type 1 is rejected), and a
     * face probability of at least 1.0. The first face is stored directly; later ones must first
     * be compared with a stored face.
     */
    @Override
    public void showDetectFace(DetectFaceResponse detectFaceResponse) {
        if (null == detectFaceResponse) {
            ToastUtils.showShort("调用百度人脸检测api失败");
            return;
        }
        if (detectFaceResponse.getErrorCode() == 0) {
            if (null != detectFaceResponse.getResult()) {
                // Any face count above one shows the single-person tip and stops, so the photo is
                // not stored.
                if (detectFaceResponse.getResult().getFaceNum() > 1) {
                    presenter.showTipDialog(this, "很抱歉，您上传的照片不合格，请上传单人照片，以便提高设备识别通过率！", R.drawable.ic_dialog_single_person);
                } else {
                    if (null == detectFaceResponse.getResult().getFaceList()) {
                        ToastUtils.showLong("人脸检测未通过");
                        return;
                    }
                    if (detectFaceResponse.getResult().getFaceList().size() <= 0) {
                        ToastUtils.showLong("人脸检测未通过");
                        return;
                    }
                    FaceList faceList = detectFaceResponse.getResult().getFaceList().get(0);
                    if (null != faceList && null != faceList.getMask()) {
                        if (faceList.getMask().getType() == 1) {//检测到戴口罩
                            presenter.showTipDialog(this, "很抱歉，您上传的照片不合格，请勿戴口 罩拍照！", R.drawable.ic_dialog_wear_mask);
                        } else {
                            // The probability is compared with 1.0 using >=, so anything lower
                            // shows the real-face toast.
                            if (faceList.getFace_probability() >= 1.0) {
                                //判断是否上传过图片
                                if (faceUrls.size() == 0) {//没有上传图片
                                    addUploadedFace();
                                } else if (faceUrls.size() == 1) {//上传了一张图片，进行人脸比对后才可以添加
                                    RecordOssUrl ossUrl = faceUrls.get(0);
                                    if (null != ossUrl) {
                                        String matchUrl = AppConstants.FACE_MATCH_URL;
                                        presenter.matchFace(matchUrl, baiduAccessToken, ossUrl.getPicUrl(), uploadedImageUrl);
                                    }
                                } else if (faceUrls.size() == 2) {
                                    RecordOssUrl ossUrl = faceUrls.get(1);
                                    if (null != ossUrl) {
                                        String matchUrl = AppConstants.FACE_MATCH_URL;
                                        presenter.matchFace(matchUrl, baiduAccessToken, ossUrl.getPicUrl(), uploadedImageUrl);
                                    }
                                }
                            } else {
                                ToastUtils.showLong("请上传真实的人脸！");
                            }
                        }
                    }
                }
            } else {
                ToastUtils.showLong("未获取到检测的人脸数据！");
            }
        } else {
            ToastUtils.showMessage("人脸检测未通过" + "(" + detectFaceResponse.getErrorCode() + ")");
        }
    }

    /**
     * A successful upload keeps its URL in uploadedImageUrl before detection, because
     * addUploadedFace and matchFace read that field after the later callbacks.
     */
    @Override
    public void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse) {
        if (null == headImgUploadResponse) {
            ToastUtils.showShort("上传图片失败！");
            return;
        }
        if (headImgUploadResponse.getCode() == 0) {
            if (null != headImgUploadResponse.getData() && !TextUtils.isEmpty(headImgUploadResponse.getData().getPicUrl
                    ())) {
                uploadedImageUrl = headImgUploadResponse.getData().getPicUrl();
                //调用百度人脸检测
                String url = AppConstants.FACE_DETECT_URL;
                presenter.detectFace(url, baiduAccessToken, uploadedImageUrl);
            } else {
                ToastUtils.showShort("上传图片失败！");
            }
        } else {
            ToastUtils.showShort(headImgUploadResponse.getMessage());
        }
    }

    /**
     * Default device load for the selected room. Every returned device is marked checked and
     * all-area before being passed to showDeviceAreas as a non-picker result.
     */
    @Override
    public void showDevicesByOwner(DevicesListByOwnerIdResponse devicesByOwnerIdResponse) {
        if (null == devicesByOwnerIdResponse) {
            return;
        }
        if (null == devicesByOwnerIdResponse.getData()) {
            return;
        }
        if (devicesByOwnerIdResponse.getCode() == 0) {
            if (devicesByOwnerIdResponse.getData().size() > 0) {
                List<DevicesListByOwnerIdResponse.Data> defaultDatas = new ArrayList<>();
                for (int i = 0; i < devicesByOwnerIdResponse.getData().size(); i++) {
                    DevicesListByOwnerIdResponse.Data data = devicesByOwnerIdResponse.getData().get(i);
                    data.setChecked(true);
                    data.setSelAllAreaDevice(true);
                    defaultDatas.add(data);
                }
                showDeviceAreas(defaultDatas, false, false);
            } else {
                ToastUtils.showShort("未查询到区域门点");
            }
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(devicesByOwnerIdResponse.getMessage()) ? "未查询到区域门点！" :
                    devicesByOwnerIdResponse.getMessage());
        }
    }

    /**
     * A successful insert opens the authorization dialog with status and licence code, both ""
     * when data is missing. The dialog's outcome returns through onResult.
     */
    @Override
    public void showInsertTenant(InsertTenantResponse insertTenantResponse) {
        if (null == insertTenantResponse) {
            return;
        }
        if (insertTenantResponse.getCode() == 0) {
            String status = "";
            String licenceCode = "";
            if (null != insertTenantResponse.getData()) {
                status = insertTenantResponse.getData().getStatus();
                licenceCode = insertTenantResponse.getData().getLicenceCode();
            }
            presenter.showAuthorizationDialog(this, new AuthorizationHintEntity(status, licenceCode), this);
        } else {
            ToastUtils.showShort(!TextUtils.isEmpty(insertTenantResponse.getMessage()) ? insertTenantResponse.getMessage() :
                    "");
        }
    }

    /**
     * A successful update closes this screen through AppManager instead of showing the share
     * dialog.
     */
    @Override
    public void showUpdateFamily(UpdateFamilyResponse updateFamilyResponse) {
        if (null == updateFamilyResponse) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (updateFamilyResponse.getCode() == 0) {
            AppManager.getInstance().finishActivity(TenantAuthorizationActivity.class);
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(updateFamilyResponse.getMessage()) ? "" : updateFamilyResponse.getMessage());
        }
    }

    /**
     * A score below 80 shows the different-person tip; 80 or above stores the new face. The
     * response is read without a null check, unlike the other callbacks.
     */
    @Override
    public void showFaceMatch(FaceMatchResponse faceMatchResponse) {
        if (null != faceMatchResponse.getResult()) {
            if (faceMatchResponse.getResult().getScore() < 80) {//脸质不一样
                presenter.showTipDialog(this, "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！", R.drawable.ic_dialog_single_person);
            } else {
                addUploadedFace();
            }
        } else {//没有相似度分数，表示两张图不像是同一个人
            presenter.showTipDialog(this, "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！", R.drawable.ic_dialog_single_person);
        }
    }

    /**
     * The start-date text and the calendar icon both fill the start field, matching the ids sent
     * from onClick; other ids are ignored.
     */
    @Override
    public void showTextWithCode(String text, int viewId) {
        switch (viewId) {
            case R.id.tv_sel_start_date:
            case R.id.iv_sel_date:
                tvSelStartDate.setText(text);
                break;
            case R.id.tv_sel_end_date:
                tvSelEndDate.setText(text);
                break;
        }
    }

    /**
     * Choosing a room from the picker drops ownerMap, so every later request is built from
     * selectedRoom and showAuthOwnerTypes can write the default person-type label.
     */
    @Override
    public void setSelectedRoom(int position, QueryRoomListByPhoneResponse.DataList selRoom) {
        ownerMap = null;
        setPersonTypeText("");
        onRoomSelected(position, selRoom);
    }

    /**
     * Appends without refreshing the adapter; the strip updates on the next
     * notifyUploadImgChanged.
     */
    @Override
    public void showOssUrl(RecordOssUrl ossUrl) {
        faceUrls.add(ossUrl);
    }

    /**
     * Code 2 (the room is full) shows the room-full notice with the number carried in data (the
     * room's limit), empty data treated as 0. Code 0 with isRequest true submits the request.
     */
    @Override
    public void showCheckRoomPerson(CheckRoomPersonBean checkRoomPerson, boolean isRequest) {
        if (checkRoomPerson.getCode() == 2) {
            requestRoomList(Integer.valueOf(TextUtils.isEmpty(checkRoomPerson.getData()) ? "0" :
                    checkRoomPerson.getData ()));
        } else if (checkRoomPerson.getCode() == 0) {
            if (isRequest) {
                // Mode 1006 inserts and 1007 updates, each built from ownerMap when present and
                // from selectedRoom otherwise; any other mode inserts from selectedRoom.
                if (afreshAuthorization == 1006) {
                    if (ownerMap == null) {
                        presenter.insertTenant(buildInsertRequestFromRoom());
                    } else {
                        presenter.insertTenant(buildInsertRequestFromOwner());
                    }
                } else if (afreshAuthorization == 1007) {
                    if (ownerMap == null) {
                        presenter.updateFamily(buildFamilyRequestFromRoom());
                    } else {
                        presenter.updateFamily(buildFamilyRequestFromOwner());
                    }
                } else {
                    presenter.insertTenant(buildInsertRequestFromRoom());
                }
            }
        }
    }

    /**
     * Turns a device list into the comma-joined deviceCodes and deviceIds and the "、"-joined
     * label. Picker results always overwrite the label; default loads touch the fields only for a
     * new grant. Empty or null input clears both strings and shows allAreaText.
     */
    public final void showDeviceAreas(List<DevicesListByOwnerIdResponse.Data> areaList, boolean isFromAuthoritor, boolean
            isSelAllAreaDevice) {
        if (null != areaList && areaList.size() > 0) {
            Log.v("areaList", "" + areaList);
            StringBuilder codeBuilder = new StringBuilder();
            StringBuilder idBuilder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            for (int i = 0; i < areaList.size(); i++) {
                DevicesListByOwnerIdResponse.Data data = areaList.get(i);
                if (!TextUtils.isEmpty(data.getProductionName())) {
                    nameBuilder.append(data.getProductionName());
                    nameBuilder.append("、");
                }
                if (!TextUtils.isEmpty(data.getDeviceCode())) {
                    codeBuilder.append(data.getDeviceCode());
                    codeBuilder.append(",");
                }
                // Ids are appended for every item, while codes and names only when non-empty, so
                // the three lists can differ in length.
                idBuilder.append(data.getDeviceId());
                idBuilder.append(",");
            }
            // The trailing separator is removed whenever there is any text.
            if (nameBuilder.length() > 0) {//有内容
                nameBuilder.replace(nameBuilder.length() - 1, nameBuilder.length(), "");
            }
            // For a picker result, the all-areas flag shows the all-areas label instead of the
            // names.
            if (isFromAuthoritor) {//来自授权界面的门点数据
                if (isSelAllAreaDevice) {
                    tvSelectArea.setText("全部");
                } else {
                    tvSelectArea.setText(nameBuilder.toString());
                }
                // Codes and ids are replaced whenever any were joined; otherwise the previous
                // values stay.
                if (codeBuilder.length() > 0) {
                    codeBuilder.replace(codeBuilder.length() - 1, codeBuilder.length(), "");
                    deviceCodes = codeBuilder.toString();
                }
                if (idBuilder.length() > 0) {
                    idBuilder.replace(idBuilder.length() - 1, idBuilder.length(), "");
                    deviceIds = idBuilder.toString();
                }
            } else {//来自初始化默认的门点数据
                // In edit mode (ownerMap set) the default load leaves the codes, ids and label
                // from the intent untouched.
                if (null == ownerMap) {//新增授权
                    if (presenter.allChecked(areaList)) {//所有的都已经授权
                        tvSelectArea.setText("全部");
                    } else {
                        tvSelectArea.setText(nameBuilder.toString());
                    }
                    if (codeBuilder.length() > 0) {
                        codeBuilder.replace(codeBuilder.length() - 1, codeBuilder.length(), "");
                        deviceCodes = codeBuilder.toString();
                    }
                    if (idBuilder.length() > 0) {
                        idBuilder.replace(idBuilder.length() - 1, idBuilder.length(), "");
                        deviceIds = idBuilder.toString();
                    }
                }
            }
        } else {
            // With no devices both strings become "", which the request builders turn into "0".
            deviceIds = "";
            deviceCodes = "";
            tvSelectArea.setText(allAreaText);
        }
    }

    /**
     * Shows a yes/no dialog; the dialog is dismissed either way, and only a confirm with a valid
     * position removes that face and refreshes the strip.
     */
    public void showDeletePhotoDialog(Context context, final int position) {
        MessageDialog messageDialog = new MessageDialog(context, R.style.MessageDialog, "是否删除该照片？",
                new MessageDialog.ActionListener() {
                    @Override
                    public void onAction(Dialog dialog, boolean doAction) {
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                        try {
                            if (doAction) {
                                // The bounds check protects against a position that went stale
                                // while the dialog was open.
                                if (position >= 0 && position < faceUrls.size()) {
                                    faceUrls.remove(position);
                                    notifyUploadImgChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        messageDialog.setTitleText("");
        messageDialog.show();
    }

    /**
     * Fills the start date and caps the end date at one year after the start. For example, a range
     * of 18 months ends one year after the start, while a range of 12 months or less keeps the
     * given end.
     */
    public final void setDateRange(String startTime, String endTime) {
        try {
            tvSelStartDate.setText(TextUtils.isEmpty(startTime) ? "" : startTime);
            // An empty start is passed as "0" and an empty end as "". A ParseException from here
            // or parseDate leaves the start set and the end unchanged.
            int month = TimeUtils.monthsBetween(TextUtils.isEmpty(startTime) ? "0" : startTime,
                    TextUtils.isEmpty(endTime) ? "" : endTime);
            if (month <= 12) {//不超过12个月
                tvSelEndDate.setText(TextUtils.isEmpty(endTime) ? "" : endTime);
            } else {//超过12个月
                Date date = TimeUtils.parseDate(startTime);
                String twelveMonth = TimeUtils.plusYears(date, 1);
                tvSelEndDate.setText(!TextUtils.isEmpty(twelveMonth) ? twelveMonth : "");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the name, and fills the phone unless the telephone type is "-1", which blanks it; an
     * empty type fills the phone as well.
     */
    public final void fillTenantNameAndPhone(String userName, String telephoneType, String phone) {
        etInputTenantName.setText(TextUtils.isEmpty(userName) ? "" : userName);
        if (!TextUtils.isEmpty(telephoneType)) {
            if ("-1".equals(telephoneType)) {
                etInputPhone.setText("");
            } else {
                etInputPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
            }
        } else {
            etInputPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
        }
    }

    /**
     * The room label joins residential name, building name and room number with no separator.
     * roomName is not used. In add mode the dates go through setDateRange's one-year cap; in edit
     * mode they are shown as given.
     */
    public final void fillOwnerInfo(String residentialName, String buildingName, String roomName, String roomNumber, String
            startTime, String endTime, String ownerTypeName) {
        //户号显示要用getResidentialName+getBuildingName+getRoomNumber
        StringBuilder roomBuilder = new StringBuilder();
        roomBuilder.append(TextUtils.isEmpty(residentialName) ? "" : residentialName).
                append(TextUtils.isEmpty(buildingName) ? "" : buildingName)
                .append(roomNumber);
        tvShowSelectBuilding.setText(roomBuilder.toString());
        if (isAddUpdate) {
            setDateRange(startTime, endTime);
        } else {
            tvSelStartDate.setText(TextUtils.isEmpty(startTime) ? "" : startTime);
            tvSelEndDate.setText(TextUtils.isEmpty(endTime) ? "" : endTime);
        }
        tv_sel_person_type.setText(TextUtils.isEmpty(ownerTypeName) ? "" : ownerTypeName);
    }

    /**
     * Stores the area's person types and defaults selectedOwnerType to the first one.
     */
    @Override
    public void showAuthOwnerTypes(List<QueryAuthOwnerTypeResponse.Data> authOwnerTypes) {
        // addAll is called before the null check below, so a null list would throw here.
        ownerTypeList.clear();
        ownerTypeList.addAll(authOwnerTypes);
        if (null != authOwnerTypes && authOwnerTypes.size() > 0) {
            selectedOwnerType = authOwnerTypes.get(0);
            // When editing, the label keeps the type filled from ownerMap, even though
            // selectedOwnerType was replaced.
            if (null == ownerMap) {
                setPersonTypeText(selectedOwnerType.getOwnerTypeName());
            }
        }
    }

    /**
     * Disables both the label and the arrow so neither can open the person-type popup.
     */
    public final void setPersonTypeClickable(boolean clickable) {
        if (clickable) {
            tv_sel_person_type.setClickable(true);
            iv_sel_person_type.setClickable(true);
        } else {
            tv_sel_person_type.setClickable(false);
            iv_sel_person_type.setClickable(false);
        }
    }

    /**
     * When isShareSuccess is true, sharing starts, and setPendingJump records whether to jump on
     * return; when it is false, the list opens at once.
     */
    @Override
    public void onResult(AuthorizationHintEntity hintEntity, boolean isShareSuccess) {
        if (isShareSuccess) {
            presenter.shareAuthorization(this, hintEntity, this::setPendingJump);
        } else {
            jumpToMineAuthorization();
        }
    }

    /**
     * Only ever sets the flag; it is cleared by onActivityResult and receiveMessage.
     */
    @Override
    public void setPendingJump(boolean shouldJump) {
        if (shouldJump) {
            shouldJumpToMine = true;
        }
    }

    /**
     * Applies a picked room: the label comes from roomNames at the same position, the dates reset
     * to today through the end of the room's access, and the occupancy check, person types and
     * devices are queried again for the new room.
     */
    public final void onRoomSelected(int position, QueryRoomListByPhoneResponse.DataList selRoom) {
        if (null != selRoom) {
            selectedRoom = selRoom;
            ownerEndTime = selectedRoom.getEndTime();
            tvShowSelectBuilding.setText(roomNames.get(position));
            if (isAddUpdate) {
                setDateRange(TimeUtils.getCurrentDate(), selRoom.getEndTime());
            } else {
                setDateRange(TimeUtils.getCurrentDate(), selRoom.getEndTime());
            }
            if (null != selectedRoom) {
                requestRoomInfo(selectedRoom.getRoomId(), false);//查询房间是否已经有权限
            }
            requestOwnerTypes(selRoom.getResidentialId());
            requestDevicesByOwner(String.valueOf(selRoom.getOwnerId()), String.valueOf(selRoom.getResidentialId()),
                    selRoom.getOrganizationId());
        }
    }

}
