/*
 * Empty view contract; everything it offers is inherited from BaseView.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

public interface FillerView extends BaseView {
}
