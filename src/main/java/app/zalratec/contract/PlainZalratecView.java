package app.zalratec.contract;

import app.core.mvp.BaseView;

/**
 * Adds no methods beyond those of BaseView.
 */
public interface PlainZalratecView extends BaseView {

}
