/*
 * View contract called back with the response after an event send log is sent.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendLogResponse;

public interface EventSendLogView extends BaseView {

    void onEventSendLogSent(OwnerEventSendLogResponse response);
}
