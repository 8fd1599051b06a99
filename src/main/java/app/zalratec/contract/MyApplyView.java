/*
 * Single callback that hands a QueryMyApplyResponse to the view.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.QueryMyApplyResponse;

public interface MyApplyView extends BaseView {
   void showMyApply(QueryMyApplyResponse response);
}
