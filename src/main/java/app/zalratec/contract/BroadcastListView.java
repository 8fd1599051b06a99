/*
 * Single callback that hands a broadcast list response and a refresh flag to the view.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.common.module.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;

public interface BroadcastListView extends BaseView {
   void showBroadcastList(QueryBroadcastByUserIdListResponse response, boolean refresh);
}
