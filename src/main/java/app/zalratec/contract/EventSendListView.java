/*
 * View contract receiving an event send list response together with an isLoadMore flag.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendListResponse;

public interface EventSendListView extends BaseView {
    void onEventSendListLoaded(OwnerEventSendListResponse response, boolean isLoadMore);
}
