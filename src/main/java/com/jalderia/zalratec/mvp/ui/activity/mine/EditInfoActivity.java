/*
 * Shows and edits the user's profile: nickname, sex, birthday, email, phone and avatar. initData
 * reads the nickname and phone from UserSessionStore and fills every field through initUserInfo,
 * and onResume rereads nickname and email so session changes made while away appear on return. An
 * avatar tap checks permissions and opens the presenter's image selector. onActivityResult then
 * shows and stores the picked file and uploads it, and showHeadImage replaces iconUrl with the
 * returned address. On leaving, stopTimer posts an EditPersonInfoRequest built from the displayed
 * texts on EventBus before navigating.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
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
import com.jalderia.common.event.EventBusHelper;
import app.core.common.util.SessionManager;
import app.core.common.util.TimeUtils;
import com.jalderia.common.utils.ToastUtils;
import app.di.component.DaggerEditInfoComponent;
import app.zalratec.contract.HeadImageView;
import app.manager.UserSessionStore;
import app.ui.dialog.RadioChoiceDialog;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.request.EditPersonInfoRequest;
import com.jalderia.zalratec.mvp.presenter.EditInfoPresenter;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑个人资料界面
 */
public class EditInfoActivity extends BaseActivity<EditInfoPresenter>
        implements HeadImageView {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;

    //头像，click
    @BindView(R.id.iv_mine_icon)
    public ImageView ivMineIcon;

    /**
     * title RelativeLayout
     */
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;

    /**
     * tvTitleName TextView
     */
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;

    /**
     * tvNickname TextView
     */
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;

    /**
     * tvNicknameValue TextView
     */
    @BindView(R.id.tv_nickname_value)
    public TextView tvNicknameValue;

    /**
     * ivSelNickname  ImageView
     */
    @BindView(R.id.iv_sel_nickname)
    public ImageView ivSelNickname;

    /**
     * viewNickname  View
     */
    @BindView(R.id.view_nickname)
    public View viewNickname;

    /**
     * tvSex  TextView
     */
    @BindView(R.id.tv_sex)
    public TextView tvSex;

    /**
     * tvSelSex  TextView
     */
    @BindView(R.id.tv_sel_sex)
    public TextView tvSelSex;

    /**
     * ivSelSex   ImageView
     */
    @BindView(R.id.iv_sel_sex)
    public ImageView ivSelSex;

    /**
     * viewSex  View
     */
    @BindView(R.id.view_sex)
    public View viewSex;

    /**
     * tvBirthday  TextView
     */
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;

    /**
     * tvSelBirthday   TextView
     */
    @BindView(R.id.tv_sel_birthday)
    public TextView tvSelBirthday;

    /**
     * ivSelBirthday  ImageView
     */
    @BindView(R.id.iv_sel_birthday)
    public ImageView ivSelBirthday;

    /**
     * viewBirthday
     */
    @BindView(R.id.view_birthday)
    public View viewBirthday;

    /**
     * tvMobilePhone  TextView
     */
    @BindView(R.id.tv_mobile_phone)
    public TextView tvMobilePhone;

    /**
     * tvMobilePhoneValue  TextView
     */
    @BindView(R.id.tv_mobile_phone_value)
    public TextView tvMobilePhoneValue;

    /**
     * rlPhoneIcon  RelativeLayout
     */
    @BindView(R.id.rl_phone_icon)
    public RelativeLayout rlPhoneIcon;

    /**
     * tvEmail  TextView
     */
    @BindView(R.id.tv_email)
    public TextView tvEmail;

    /**
     * iv_email  ImageView
     */
    @BindView(R.id.iv_email)
    public ImageView iv_email;

    /**
     * tvEmailValue  TextView
     */
    @BindView(R.id.tv_email_value)
    public TextView tvEmailValue;

    /**
     * ivTakePhoto  ImageView
     */
    @BindView(R.id.iv_take_photo)
    public ImageView ivTakePhoto;

    /**
     * tv_user_name  TextView
     */
    @BindView(R.id.tv_user_name)
    public TextView tvUserPhone;

    /**
     * rlNamePhone  RelativeLayout
     */
    @BindView(R.id.rl_name_and_phone)
    public RelativeLayout rlNamePhone;

    /**
     * The first picked image; onActivityResult shows its path, stores it and uploads it.
     */
    public Image selectedImage;//选中的图片
    /**
     * Passed to the presenter's image selector; it is created empty in initData and nothing here
     * adds to it.
     */
    public ArrayList<Image> imageList;//传给图片选择的图片列表
    public RadioChoiceDialog sexDialog;//性别选择
    /**
     * Holds the chosen sex for the dialog's preselection; it stays false when the stored sex is
     * neither option.
     */
    public boolean isMale = false;
    public String phoneNumber = "";//用户手机号
    public String nickname = "";//用户昵称
    /**
     * The avatar address sent as headicon; it starts as the stored icon and is replaced by the
     * server URL after a successful upload.
     */
    public String iconUrl = "";//用户头像地址


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_info;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    /**
     * 处理返回键
     */
    @Override
    public void handleBack() {
        // System back runs stopTimer, which posts the edited profile before leaving.
        stopTimer();
    }

    public final void stopTimer() {
        //发消息通知修改信息

        EventBus.getDefault().post(buildEditRequest());
        navigateTo(EditInfoActivity.class);
    }

    /**
     * 请求拍照权限
     */
    public void requestPhotoPermission() {
        // All three permissions must already be granted to open the selector directly; otherwise
        // all three are requested together under code 100, and the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            presenter.openImageSelector(this, imageList);
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }
        }
    }

    /**
     * init data of user information
     */
    public final void initUserInfo() {
        // Created once and reused by showSexDialog.
        if (sexDialog == null) {
            sexDialog = new RadioChoiceDialog(this);
        }

        String value = "";
        String userSex = UserSessionStore.getInstance().getUserSex(this);
        if ("男".equals(userSex)) {
            isMale = true;
        } else if ("女".equals(userSex)) {
            isMale = false;
        }
        //昵称和邮箱
        refreshUserFields();
        // Empty stored values show placeholder text, which buildEditRequest recognises and leaves
        // out of the request.
        userSex = TextUtils.isEmpty(userSex) ? "请单击选择" : userSex;
        tvSelSex.setText(userSex);
        tvMobilePhoneValue.setText(phoneNumber);
        tvTitleName.setText("个人资料");

        value = TextUtils.isEmpty(UserSessionStore.getInstance().getUserBirthday(this)) ? "请单击选择" : UserSessionStore.getInstance().getUserBirthday(this);
        tvSelBirthday.setText(value);

        // With no stored icon the bundled default head is shown; otherwise loadHeadIcon loads the
        // icon and hides the take-photo button.
        String userIcon = UserSessionStore.getInstance().getUserIcon(this);
        if (TextUtils.isEmpty(userIcon)) {
            Glide.with(this).load(R.drawable.mine_head).circleCrop().into(ivMineIcon);
        } else {
            loadHeadIcon(userIcon);
        }
        // iconUrl starts as the stored icon, so an unchanged avatar is sent back as it was.
        iconUrl = userIcon;//设置默认头像地址
    }

    public final void refreshUserFields() {
        // Session values take priority over the nickname captured in initData, and the name row
        // shows the same nickname.
        String nicknameValue = TextUtils.isEmpty(UserSessionStore.getInstance().getUserNickname(getApplicationContext())) ? nickname : UserSessionStore.getInstance().getUserNickname(getApplicationContext());
        tvNicknameValue.setText(nicknameValue);

        // A missing email shows 暂未填写, the placeholder that buildEditRequest skips.
        String value = TextUtils.isEmpty(UserSessionStore.getInstance().getUserEmail(this)) ? "暂未填写" : UserSessionStore.getInstance().getUserEmail(this);
        tvEmailValue.setText(value);

        //用户名
        String nickNameAndPhone = TextUtils.isEmpty(UserSessionStore.getInstance().getUserNickname(getApplicationContext())) ? nickname : UserSessionStore.getInstance().getUserNickname(getApplicationContext());
        tvUserPhone.setText(nickNameAndPhone);
    }

    /**
     * Builds the request from what the screen shows, not from the session, and leaves unset any
     * field still showing its placeholder. For example, nickname "Ann" with sex still showing
     * 请单击选择 sets nikename to "Ann" and leaves sex unset.
     */
    public final EditPersonInfoRequest buildEditRequest() {
        EditPersonInfoRequest request = new EditPersonInfoRequest();
        String value;
        String nicknameValue = tvNicknameValue.getText().toString().trim();
        String sexValue = tvSelSex.getText().toString().trim();
        String emailValue = tvEmailValue.getText().toString().trim();
        String birthdayValue = tvSelBirthday.getText().toString().trim();
        if (!"暂未填写".equals(nicknameValue)) {
            request.setNikename(TextUtils.isEmpty(nicknameValue) ? "" : nicknameValue);
        }
        if (!"请单击选择".equals(sexValue)) {
            request.setSex(TextUtils.isEmpty(sexValue) ? "" : sexValue);
        }
        if (!"暂未填写".equals(emailValue)) {
            request.setEmail(TextUtils.isEmpty(emailValue) ? "" : emailValue);
        }
        if (!"请单击选择".equals(birthdayValue)) {
            request.setBirthday(TextUtils.isEmpty(birthdayValue) ? "" : birthdayValue);
        }
        // An empty stored owner id becomes 0; the stored id must otherwise be numeric, or
        // Integer.valueOf throws NumberFormatException.
        request.setOwnerId(Integer.valueOf(TextUtils.isEmpty(UserSessionStore.getInstance().getOwnerId(getApplicationContext())) ? "0" : UserSessionStore.getInstance().getOwnerId(getApplicationContext())));
        value = TextUtils.isEmpty(iconUrl) ? "" : iconUrl;
        request.setHeadicon(value);
        return request;
    }

    /**
     * sex bottom dialog
     */
    public final void showSexDialog() {
        // Each choice closes the dialog and updates isMale, the label and the sex saved through
        // SessionManager. The isShowing check avoids reopening a dialog that is already open, and
        // isMale sets the initial selection.
        sexDialog.setFirstOptionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexDialog.cancel();
                isMale = true;
                tvSelSex.setText("男");
                SessionManager.getInstance().saveSex(getApplicationContext(), "男");
            }
        });
        sexDialog.setSecondOptionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexDialog.cancel();
                isMale = false;
                tvSelSex.setText("女");
                SessionManager.getInstance().saveSex(getApplicationContext(), "女");
            }
        });
        if (!sexDialog.isShowing()) {
            sexDialog.showWithSelection(0, 20, isMale);
        }
    }

    @Override
    public void showUploadError(String errorMsg) {
        // The string received here is saved as the birthday and shown in the birthday field; an
        // empty string shows the placeholder again.
        SessionManager.getInstance().saveBirthday(getApplicationContext(), errorMsg);
        tvSelBirthday.setText(TextUtils.isEmpty(errorMsg) ? "请单击选择" : errorMsg);
    }

    /**
     * 加载url图片，并裁剪为圆形
     *
     * @param url the url of picture
     */
    public final void loadHeadIcon(String url) {
        // The take-photo button is hidden once an avatar is shown, and circleCrop renders the
        // image round.
        ivTakePhoto.setVisibility(View.GONE);
        //圆形转换
        Glide.with(this).load(url)
                .circleCrop()
                .into(ivMineIcon);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 17 and non-null data is handled; any other OK result
        // shows a no-data toast, and non-OK results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 17 && data != null) {
                try {
                    //图片选择结果
                    ArrayList<Image> list = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    // Only the first picked image is used. Any exception in this block, such as a
                    // missing result list, is caught and printed, and no upload happens.
                    if (list.size() > 0) {
                        //上传文件到服务器
                        selectedImage = list.get(0);//获取数据第一条
                        // The session gets the local path first so the avatar shows at once;
                        // showHeadImage later overwrites it with the server URL.
                        if (selectedImage != null) {
                            // Display, session store and upload below use the picked path.
                            selectedImage.setName(TimeUtils.getCurrentTime() + ".jpg");
                            //本地显示头像
                            loadHeadIcon(selectedImage.getPath());
                            //临时保存用户头像
                            UserSessionStore.getInstance().setUserIcon(getApplicationContext(), selectedImage.getPath());
                        }

                        // The upload sends the file under form field "file", with its own file
                        // name and the image/jpg type; the result comes back through
                        // showHeadImage.
                        File file = new File(selectedImage.getPath());
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                        //上传头像
                        presenter.uploadHeadImg(part);
                    } else {
                        ToastUtils.showMessage("未获取到数据！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showMessage("未获取到数据！");
            }
        }
    }

    @OnClick({R.id.ib_back, R.id.iv_mine_icon, R.id.tv_nickname, R.id.iv_sel_nickname, R.id.tv_nickname_value,
            R.id.tv_sex, R.id.tv_sel_sex, R.id.iv_sel_sex, R.id.tv_birthday, R.id.tv_sel_birthday, R.id.iv_sel_birthday, R.id.tvSave, R.id.iv_take_photo, R.id.iv_email, R.id.tv_email_value})
    public void onClick(View view) {
        // Ids that share a branch fall through to one action, and each branch ends in break, so a
        // click runs one action.
        switch (view.getId()) {
            case R.id.ibBack:
                stopTimer();
                break;
            case R.id.ivTakePhoto://点击拍照按钮
            case R.id.ivMineIcon://点击头像
                requestPhotoPermission();
                break;
            case R.id.ivSelNickname://点击选择昵称
            case R.id.tvNicknameValue:
                // The currently displayed text goes to the edit page as the original value.
                openEditPage("update_nickname", tvNicknameValue.getText().toString().trim());
                break;
            case R.id.ivSelSex://点击选择性别
            case R.id.tvSelSex:
            case R.id.tvSex:
                showSexDialog();
                break;
            case R.id.ivSelBirthday:
            case R.id.tvBirthday:
            case R.id.tvSelBirthday://点击选择生日
                presenter.showDatePicker(this, 1);
                break;
            case R.id.iv_email:
            case R.id.tvEmailValue:
                //修改邮箱页
                openEditPage("update_email", tvEmailValue.getText().toString().trim());
                break;
            case R.id.tvSave:
                navigateTo(EditInfoActivity.class);
                break;
        }
    }

    /**
     * 跳转到修改页面
     *
     * @param type  : 修改类型
     * @param value : 原来的值
     */
    public final void openEditPage(String type, String value) {
        // The edit page receives the field kind and its current value; this screen rereads
        // nickname and email from the session in onResume.
        Intent intent = new Intent(this, EditPersonalInfoActivity.class);
        intent.putExtra("update_type", type);
        intent.putExtra("update_value", value);
        startActivity(intent);
    }

    /**
     * Result of the permission request
     *
     * @param requestCode  the request code
     * @param permissions  the permissions
     * @param grantResults result
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Needs at least three results, all granted, matching the three permissions requested;
        // otherwise a toast asks the user to grant them again.
        if (grantResults.length >= 3 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            // 已有权限，打开图片选择
            presenter.openImageSelector(this, imageList);
        } else {
            ToastUtils.showMessage("请重新赋予权限，否则无法进行拍照和保存图片");
        }
    }

    /**
     * 当前界面显示的时候更新个人信息
     */
    @Override
    public void onResume() {
        super.onResume();
        // Rereads nickname and email each time the screen comes back to the front.
        refreshUserFields();
    }

    @Override
    public void inject(@NonNull AppComponent appComponent) {
        DaggerEditInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imageList = new ArrayList<>();

        // Empty session values become empty strings, so later TextUtils checks and setText calls
        // never receive null.
        nickname = TextUtils.isEmpty(UserSessionStore.getInstance().getUserNickname(getApplicationContext())) ? "" : UserSessionStore.getInstance().getUserNickname(getApplicationContext());
        phoneNumber = TextUtils.isEmpty(UserSessionStore.getInstance().getUserPhone(this)) ? "" : UserSessionStore.getInstance().getUserPhone(this);

        //初始值
        initUserInfo();
    }

    /**
     * 更新用户头像地址
     *
     * @param entity 上传结果
     */
    @Override
    public void showHeadImage(HeadImgUploadResponse entity) {
        if (entity == null) {
            return;
        }
        // Only code 0 with data updates iconUrl and the stored icon; otherwise the local path
        // saved in onActivityResult stays in the session.
        if (entity.getCode() == 0) {
            if (entity.getData() != null) {
                iconUrl = TextUtils.isEmpty(entity.getData().getPicUrl()) ? "" : entity.getData().getPicUrl();
                UserSessionStore.getInstance().setUserIcon(getApplicationContext(), iconUrl);
            }
        }
    }

    @Override
    public void registerEvents() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEvents() {
        EventBusHelper.unregister(this);
    }
}
