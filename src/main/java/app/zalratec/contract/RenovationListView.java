/*
 * View callback for the renovation list, taking the response plus a boolean isEnd flag.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationListByOwnerResponse;

import app.common.mvp.BaseView;

public interface RenovationListView extends BaseView {

    /**
     * isEnd arrives as a separate argument, not read from the response itself.
     */
    void showRenovationList(QueryRenovationListByOwnerResponse response,boolean isEnd);
}
