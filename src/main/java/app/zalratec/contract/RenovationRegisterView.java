/*
 * Callbacks for the renovation register list; the delete callback also receives a list position,
 * so the view can update only that row.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.DeleteRenovationRegisterResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationRegisterListResponse;

public interface RenovationRegisterView extends BaseView {
   void showRenovationRegisterDeleted(DeleteRenovationRegisterResponse response, int position);

   void showRenovationRegisterList(QueryRenovationRegisterListResponse response);
}
