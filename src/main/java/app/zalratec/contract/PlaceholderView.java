/*
 * View contract declaring no members beyond those inherited from BaseView.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

public interface PlaceholderView extends BaseView {
}
