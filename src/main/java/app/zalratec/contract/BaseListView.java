/*
 * Empty view contract; the single-type import means it extends app.common.mvp.BaseView, not this
 * package's BaseView.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

public interface BaseListView extends BaseView {
}
