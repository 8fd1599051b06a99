/*
 * Single callback for the residential list looked up by phone, the same response type HomeListView
 * receives.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;

public interface ResidentialByPhoneView extends BaseView {
   void showResidentialListByPhone(ResidentialListByPhoneResonse response);
}
