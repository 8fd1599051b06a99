/*
 * View contract that exposes its Activity and permission helper and can show or hide loading.
 */
package app.zalratec.contract;

import android.app.Activity;

import app.common.mvp.BaseView;

import com.tbruyelle.rxpermissions2.RxPermissions;

public interface ActivityView extends BaseView {
    RxPermissions getRxPermissions();

    /**
     * RxPermissionsFactory casts this to FragmentActivity.
     */
    Activity getActivity();

    void showLoading();

    void hideLoading();
}
