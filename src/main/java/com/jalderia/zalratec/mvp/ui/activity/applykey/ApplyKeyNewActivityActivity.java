/*
 * Collects a name and verification code for the room given in the Intent, submits a key
 * application, and then routes the user to an identity, success or face-photo step. initData takes
 * the phone from the session store and the room, building, residential and organization ids and
 * names from the Intent, and then fills the views. The code button asks the presenter for an SMS
 * code, and showMsgCode starts the presenter's countdown on success. showSpannableText disables
 * that button and showProgress enables it again. Submitting goes through stopTimer. showRoomApply
 * stores the apply id and queries the owner type, and showResOwnerType then chooses between the
 * identity page, a success dialog and the presenter's picker. onDialogResult either closes the
 * flow's screens or checks camera permissions before opening the face photo page.
 */
package com.jalderia.zalratec.mvp.ui.activity.applykey;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.ToastUtils;
import lib.core.app.di.component.DaggerApplyKeyNewActivityComponent;
import app.core.doorban.listener.DialogDismissListener;
import app.zalratec.contract.RoomApplyView;
import app.ui.dialog.MessageDialog;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.request.GetMsgCodeRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResOwnerTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerInfoByTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResOwnerTypeResponse;
import com.jalderia.zalratec.mvp.presenter.ApplyKeyNewActivityPresenter;
import com.jalderia.zalratec.mvp.ui.activity.IdCardCertificationActivity;
import com.jalderia.zalratec.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.zalratec.mvp.ui.activity.UploadFacePhotoActivity;
import com.jalderia.zalratec.mvp.ui.activity.search.SearchActivity;

import java.util.List;

/**
 * Description :发起申请
 */
public class ApplyKeyNewActivityActivity extends BaseActivity<ApplyKeyNewActivityPresenter> implements RoomApplyView, DialogDismissListener {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_room_no)
    public TextView tvRoomNo;
    @BindView(R.id.iv_back_sel)
    public ImageView ivBackSel;
    @BindView(R.id.rl_sel_room_no)
    public RelativeLayout rlSelRoomNo;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.et_input_user_name)
    public ClearableEditText etInputUserName;
    @BindView(R.id.view_user_name)
    public View viewUserName;
    @BindView(R.id.tv_phone_no)
    public TextView tvPhoneNo;
    @BindView(R.id.view_phone_no_value)
    public View viewPhoneNoValue;
    @BindView(R.id.tv_verification_code)
    public TextView tvVerificationCode;
    @BindView(R.id.et_input_verification_code)
    public ClearableEditText etInputVerificationCode;
    @BindView(R.id.tv_get_authCode)
    public TextView tv_get_authCode;
    @BindView(R.id.rl_input_info)
    public RelativeLayout rlInputInfo;
    @BindView(R.id.tv_confirm_submit)
    public TextView tvConfirmSubmit;
    @BindView(R.id.tv_show_sel_city)
    public TextView tvShowSelCity;
    @BindView(R.id.et_input_phone)
    public ClearableEditText etInputPhone;
    /**
     * The code request and the submitted application both use this value. The phone field's text
     * is only checked for being non-empty and exactly 11 characters long.
     */
    public String phone = "";
    /**
     * These names are set in readIntentExtras. A missing extra turns the "" default into null.
     */
    public String residentialName = "";
    public String buildingName = "";
    public String roomName = "";
    /**
     * These ids are set in readIntentExtras and stay 0 when their extra is absent. residentialId
     * also selects the matching owner entry in findMatchedOwnerInfo.
     */
    public int residentialId;
    public int roomId;
    public int buildingId;
    public int organizationId;
    /**
     * Holds the dialog handed to onDialogResult so that openFacePhotoPage can dismiss it, possibly
     * only after the permission callback. It stays null until then.
     */
    public Dialog permissionDialog;
    /**
     * Read from the "sel_city" extra, so it may become null. initViews shows null as empty text.
     */
    public String selCity = "";

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_key;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerApplyKeyNewActivityComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void handleBack() {
        navigateTo(ApplyKeyNewActivityActivity.class);
    }


    @OnClick({R.id.ib_back, R.id.iv_back_sel, R.id.tv_get_authCode, R.id.tv_confirm_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                navigateTo(ApplyKeyNewActivityActivity.class);
                break;
            case R.id.iv_back_sel:
                navigateTo(ApplyKeyNewActivityActivity.class);
                break;
            case R.id.tv_get_authCode://获取验证码
                // Requests a code for the stored phone with the literal "ownerApp", which is also
                // what stopTimer sends.
                GetMsgCodeRequest request = new GetMsgCodeRequest("ownerApp", phone);
                presenter.requestMsgCode(request);
                break;
            case R.id.tv_confirm_submit://提交申请
                // The checks run in order, and each failure toasts and returns, so nothing is
                // sent. A blank name fails first, then a blank phone field, then a trimmed phone
                // of any length other than 11, such as a 10-digit entry.
                if (TextUtils.isEmpty(etInputUserName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入真实姓名！");
                    return;
                }
                String contentPhoneNo = etInputPhone.getText().toString().trim();
                if (TextUtils.isEmpty(contentPhoneNo)) {
                    ToastUtils.showLong("手机号码不能为空！");
                    return;
                }
                if (contentPhoneNo.length() != 11) {
                    ToastUtils.showLong("手机号位数错误 ！");
                    return;
                }
                // Every check passed, so stopTimer builds and submits the application request.
                stopTimer();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Proceeds only when at least three results came back and the first three are granted; the
        // request code is not checked. For example, [granted, granted, denied], or the empty array
        // a cancelled request delivers, both end in the toast instead of the photo page.
        if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            openFacePhotoPage();//去拍照和保存图片
        } else {
            ToastUtils.showLong("请重新赋予权限，否则无法进行拍照和保存图片");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the stored phone once, and an empty or null value becomes "" so the phone field
        // never receives null.
        phone = TextUtils.isEmpty(UserSessionStore.getInstance().getUserPhone(this)) ? "" : UserSessionStore.getInstance().getUserPhone(this);
        readIntentExtras();
        // This must run after the two steps above, because it writes phone and selCity into the
        // views.
        initViews();
    }

    /**
     * 读取Intent携带过来的数据
     */
    public final void readIntentExtras() {
        // getIntExtra falls back to 0 when a key is absent, while getStringExtra returns null.
        // Keys must match the sender exactly, including "buildingl_name".
        if (getIntent() != null) {
            selCity = getIntent().getStringExtra("sel_city");
            residentialId = getIntent().getIntExtra("residential_id", 0);
            buildingId = getIntent().getIntExtra("building_id", 0);
            roomId = getIntent().getIntExtra("room_id", 0);
            residentialName = getIntent().getStringExtra("residential_name");
            buildingName = getIntent().getStringExtra("buildingl_name");
            roomName = getIntent().getStringExtra("room_name");
            organizationId = getIntent().getIntExtra("organization_id", 0);
        }
    }

    /**
     * 初始化界面和数据
     */
    public final void initViews() {
        tvTitleName.setText("申请钥匙");
        tvShowSelCity.setText(TextUtils.isEmpty(selCity) ? "" : selCity);
        etInputPhone.setText(phone);
    }


    @Override
    public void showLoadingDialog(boolean isShowDialog, String msg) {
        showLoading(isShowDialog, msg);
    }

    @Override
    public void showSpannableText(SpannableString spannableString) {
        // Shows the given styled text on the code button and disables the button until
        // showProgress enables it again.
        tv_get_authCode.setText(spannableString);
        tv_get_authCode.setEnabled(false);
    }

    @Override
    public void showRoomApply(RoomApplyResponse response) {
        if (response == null)
            return;
        // A code of 0 counts as success; any other code shows the server's message.
        if (response.getCode() == 0) {
            if (response.getData() != null) {//保存申请编号后查询该小区的业主类型
                UserSessionStore.getInstance().setApplyId(this, response.getData().getApplyId());
                // The stored owner id is sent as 0 when none is stored. A stored id that is not a
                // decimal integer makes Integer.valueOf throw NumberFormatException.
                String resId = TextUtils.isEmpty(UserSessionStore.getInstance().getOwnerId(getApplicationContext())) ? "0" : UserSessionStore.getInstance().getOwnerId(getApplicationContext());
                presenter.queryOwnerType(new QueryResOwnerTypeRequest(Integer.valueOf(resId), residentialId));
            } else
                ToastUtils.showShort("未获取到ApplyId!");
        } else {
            ToastUtils.showShort(response.getMessage());
        }
    }

    public final void stopTimer() {
        // Sends the Intent's ids and names, the session phone, the trimmed code and name,
        // "ownerApp" and the organization id. The name was already checked as non-empty in
        // onClick, but the code is sent even when blank.
        presenter.submitRoomApply(new RoomApplyRequest(residentialId,
                residentialName, buildingId, buildingName,
                roomId, roomName, phone,
                etInputVerificationCode.getText().toString().trim(),
                "ownerApp",
                etInputUserName.getText().toString().trim(), organizationId));
    }

    @Override
    public void showMsgCode(GetMsgCodeResponse response) {
        if (response == null) {
            ToastUtils.showText("未获取到验证码！");
            return;
        }
        // On success it clears any old code, starts the presenter's countdown and moves focus to
        // the code field. On failure it shows the server message, or a default one when that
        // message is empty.
        if (response.isSuccess()) {//获取验证码成功
            etInputVerificationCode.setText("");
            presenter.startCountDown();
            etInputVerificationCode.requestFocus();
        } else {
            ToastUtils.showText(TextUtils.isEmpty(response.getMessage()) ? "获取验证码失败！" : response.getMessage());
        }
    }

    @Override
    public void showProgress() {
        // Enables the code button again and restores its label, undoing showSpannableText.
        tv_get_authCode.setEnabled(true);
        tv_get_authCode.setText("获取验证码");
    }

    @Override
    public void showResOwnerType(QueryResOwnerTypeResponse response) {
        // Stays 0 unless the logged-in owner data holds an entry for this residentialId. The value
        // then decides both branches below.
        int isFaceCorrect = 0;
        List<QueryResOwnerTypeResponse.Data> ownerType = response.getData();
        // Only the first owner-type entry is consulted.
        QueryResOwnerTypeResponse.Data ownerTypeData = ownerType.get(0);
        QueryOwnerInfoByTypeResponse.Data ownerInfoData = UserSessionStore.getInstance().getLoginOwnerInfoData(getApplicationContext());
        if (ownerInfoData != null) {
            List<QueryOwnerInfoByTypeResponse.OwnerInfoList> data = ownerInfoData.getList();
            if (data != null && data.size() > 0) {
                QueryOwnerInfoByTypeResponse.OwnerInfoList dataItem = findMatchedOwnerInfo(data);
                if (dataItem != null) {
                    isFaceCorrect = dataItem.getFaceCorrect();
                }
            }
        }
        //需要身份认证时进入身份认证页面
        if (ownerTypeData.getIdCardStatus() == 1) {
            Intent intent = new Intent(this, IdCardCertificationActivity.class);
            // When idCardStatus is 1, the face flag travels to the identity page under
            // "apply_key_face_discern". Any other status goes to showResultDialog.
            intent.putExtra("apply_key_face_discern", isFaceCorrect);
            navigateToIntent(intent);
        } else {
            showResultDialog(isFaceCorrect);
        }
    }

    /**
     * 查找与当前小区匹配的业主信息
     */
    public final QueryOwnerInfoByTypeResponse.OwnerInfoList findMatchedOwnerInfo(List<QueryOwnerInfoByTypeResponse.OwnerInfoList> data) {
        // Scans in order and returns the first entry whose owner info has this residentialId. Null
        // entries and entries without owner info are skipped. Null comes back when nothing
        // matches, for example residential ids [3, 7] searched for 5.
        for (int i = 0; i < data.size(); i++) {
            QueryOwnerInfoByTypeResponse.OwnerInfoList data_i = data.get(i);
            if (data_i != null) {
                QueryOwnerInfoByTypeResponse.OwnerInfo dataInfo = data_i.getOwnerInfo();
                if (dataInfo != null) {
                    if (dataInfo.getResidentialId() == residentialId) {
                        return data_i;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onDialogResult(boolean confirm, Dialog dialog) {
        // Kept for openFacePhotoPage, which may run now or later from onRequestPermissionsResult.
        permissionDialog = dialog;
        if (confirm) {
            checkCameraPermissions();
        } else {//取消和关闭
            // Cancel or close ends this screen, SelectPlotActivity and SearchActivity through
            // AppManager.
            AppManager.getInstance().killActivity(ApplyKeyNewActivityActivity.class);
            AppManager.getInstance().killActivity(SelectPlotActivity.class);
            AppManager.getInstance().killActivity(SearchActivity.class);
        }
    }

    @Override
    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    public void checkCameraPermissions() {
        // All three permissions (camera, write storage and read storage) must already be granted
        // to skip the request.
        boolean permissionFlag = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (permissionFlag) {//有拍照和读取文件等全部的权限
            openFacePhotoPage();
        } else {
            // Both branches request the same three permissions with code 100, so the answer
            // arrives in onRequestPermissionsResult either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {// 权限请求失败，但未选中“不再提示”选项 && 弹出权限请求对话框，请求用户授权
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }
        }
    }

    /**
     * 拍照
     */
    public final void openFacePhotoPage() {
        // Dismisses the dialog stored by onDialogResult, if there is one, before the photo page
        // opens.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        Intent intent = new Intent(this, UploadFacePhotoActivity.class);
        intent.putExtra("apply_key", 1300);
        navigateToIntent(intent);
    }

    public final void showResultDialog(int isCorrect) {
        // A face flag of 1 shows a message dialog. Confirming it closes this screen and
        // SelectPlotActivity; any other action only dismisses the dialog.
        if (isCorrect == 1) {
            MessageDialog dialog = new MessageDialog(this, R.style.MyDialog, "提交成功，等待审核", false, new MessageDialog.ActionListener() {
                @Override
                public void onAction(Dialog dialog, boolean confirm) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (confirm) {
                        AppManager.getInstance().killActivity(ApplyKeyNewActivityActivity.class);
                        AppManager.getInstance().killActivity(SelectPlotActivity.class);
                    }
                }
            });
            dialog.setTitleText("");
            dialog.show();
        } else {
            // Any other flag, including the default 0, goes to the presenter's picker with this
            // activity passed twice. The activity is also a DialogDismissListener, whose
            // onDialogResult handles confirm and cancel.
            presenter.showPicker(this, this);
        }
    }

}
