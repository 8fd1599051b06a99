/*
 * Single callback that passes a complaint list response, as ComplaintApi returns it, to the view.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByUserIdResponse;

public interface ComplaintView2 extends BaseView {
   void showComplaintList(QueryComplaintByUserIdResponse response);
}
