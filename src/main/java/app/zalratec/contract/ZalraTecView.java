/*
 * View contract with no callbacks beyond those of BaseView.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

public interface ZalraTecView extends BaseView {

}
