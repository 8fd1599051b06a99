/*
 * Single callback for a newest-message response, with the message type and a refresh flag.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;

public interface NewestMessageView extends BaseView {
   void showNewestMessageList(QueryNewestMessageByTypeResponse response, int type, boolean refresh);
}
