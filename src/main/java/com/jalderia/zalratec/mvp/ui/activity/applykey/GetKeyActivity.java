/*
 * Lets the user type an authorization code and submit it as a licence activation, then records the
 * face and identification flags that come back. initData reads the session phone, then sets up the
 * screen with the code input focused and the soft keyboard requested. The confirm button builds a
 * request from the typed code, that phone and the stored residential id, and passes it to the
 * presenter's activateLicence. onLicenceActivated stores the two returned flags in the session and
 * hands them to the presenter's pass dialog. Back, from the button or from handleBack, closes this
 * activity through AppManager.
 */
package com.jalderia.zalratec.mvp.ui.activity.applykey;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.ToastUtils;
import lib.core.app.di.component.DaggerGetKeyActivityComponent;
import app.zalratec.contract.LicenceActivationView;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.NumberCodeView;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.ActivationLicenceCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.ActivationLicenceCodeResponse;
import com.jalderia.zalratec.mvp.presenter.GetKeyPresenter;
import com.bumptech.glide.Glide;

public class GetKeyActivity extends BaseActivity<GetKeyPresenter> implements LicenceActivationView {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.number_code_view)
    public NumberCodeView numberCodeView;
    @BindView(R.id.btn_confirm_authorization)
    public Button btnConfirmAuthorization;
    @BindView(R.id.tv_show_name)
    public TextView tv_show_name;
    @BindView(R.id.iv_getkey_bg)
    public ImageView iv_getkey_bg;
    /**
     * Read once in initData and sent unchanged in every activation request.
     */
    public String telephone;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_get_key_code_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGetKeyActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.ib_back, R.id.btn_confirm_authorization})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                // stopTimer only closes this activity through AppManager, and handleBack shares
                // that path.
                stopTimer();
                break;
            case R.id.btn_confirm_authorization:
                // The code is not checked here, so whatever numberCodeView returns is sent.
                presenter.activateLicence(buildActivationRequest());
                break;
        }
    }

    @Override
    public void handleBack() {
        stopTimer();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        telephone = UserSessionStore.getInstance().getUserPhone(this);
        initViews();
    }

    /**
     * 初始化界面和数据
     */
    public final void initViews() {
        Glide.with(this).load(R.drawable.ic_getkey_bg).centerCrop().into(iv_getkey_bg);
        SpannableString spannableString = new SpannableString("*请向住户或物业索要授权码，提交授权 码之后方可获得门禁权限。");
        // The span from 0 to 1 colors only the leading asterisk with the given ARGB value.
        // INCLUSIVE_EXCLUSIVE means text inserted at the very start would take the color too.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffcc0000")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_show_name.setText(spannableString);

        tvTitleName.setText("快速获取钥匙");
        // Focus goes to the code input and the window asks for the soft keyboard, so typing can
        // begin straight away.
        numberCodeView.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void showLoadingDialog(boolean isShowDialog, String msg) {
        showLoading(isShowDialog, msg);
    }

    @Override
    public void onLicenceActivated(ActivationLicenceCodeResponse response) {
        // A null response and a failed one both toast, while a successful response with null data
        // does nothing at all.
        if (response == null) {
            ToastUtils.showShort("提交失敗！");
            return;
        }
        if (response.isSuccess()) {
            if (response.getData() != null) {
                int isFaceCorrect = response.getData().getFaceCorrect();
                int isEstateCorrect = response.getData().getIdentificationCorrect();
                // Both flags are written to the session store before the presenter's dialog opens,
                // so they outlast this screen.
                UserSessionStore.getInstance().setFaceCorrect(this, isFaceCorrect);
                UserSessionStore.getInstance().setIdentificationCorrect(this, isEstateCorrect);
                presenter.showPassDialog(this, isFaceCorrect, isEstateCorrect);
            }
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage());
        }
    }

    /**
     * Combines the code view's input, the phone read in initData and the residential id, which is
     * read fresh from the session store on each call.
     */
    public final ActivationLicenceCodeRequest buildActivationRequest() {
        ActivationLicenceCodeRequest request = new ActivationLicenceCodeRequest();
        request.setLicenceCode(numberCodeView.getInputCode());
        request.setTelephone(telephone);
        request.setResidentialId(UserSessionStore.getInstance().getResidentialId(getApplicationContext()));
        return request;
    }

    @Override
    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    public void stopTimer() {
        AppManager.getInstance().killActivity(GetKeyActivity.class);
    }
}
