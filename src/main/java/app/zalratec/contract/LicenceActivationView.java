/*
 * View contract receiving the licence activation code response.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.ActivationLicenceCodeResponse;

public interface LicenceActivationView extends BaseView {

    void onLicenceActivated(ActivationLicenceCodeResponse response);
}
