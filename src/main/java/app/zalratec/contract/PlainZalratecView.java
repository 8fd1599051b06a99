/*
 * Marker contract that adds no methods to those of BaseView.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

public interface PlainZalratecView extends BaseView {

}
