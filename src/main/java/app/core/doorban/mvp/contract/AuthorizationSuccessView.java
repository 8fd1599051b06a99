package app.core.doorban.mvp.contract;

import app.common.mvp.BaseView;

/**
 * The view AuthorizationSuccessPresenter drives. It needs only what every view offers (the
 * loading indicator), so app.zalratec.contract.BaseView, which its presenter factory hands over,
 * extends this.
 */
public interface AuthorizationSuccessView extends BaseView {
}
