/*
 * Empty view marker; the import selects app.common.mvp.BaseView over this package's BaseView.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

public interface CommonView extends BaseView {
}
