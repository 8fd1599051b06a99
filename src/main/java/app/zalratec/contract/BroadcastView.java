/*
 * View contract, built on BaseView, that receives the broadcast details emitted by
 * BroadcastModel2.queryBroadcastDetails.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.QueryBroadcastDetailsResponse;

public interface BroadcastView extends BaseView {

    void showBroadcastDetails(QueryBroadcastDetailsResponse response);
}
