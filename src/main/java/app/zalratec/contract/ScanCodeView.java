/*
 * Callbacks for the scan code screen: the owner found, a text message, and a result string with an
 * int type.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

public interface ScanCodeView extends BaseView {
   void showScanCodeOwner(QueryOwnerActiveScanCodeResponse response);

   void showScanCodeMessage(String message);

   void showScanCodeResult(String result, int type);
}
