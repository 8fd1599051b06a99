/*
 * Single callback that hands a renovation lookup by telephone to the view.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationByTelephoneResponse;

public interface RenovationByPhoneView extends BaseView {
   void showRenovationByTelephone(QueryRenovationByTelephoneResponse response);
}
