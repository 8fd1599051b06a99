package app.core.doorban.mvp.contract;

import app.common.mvp.BaseView;

/**
 * The view CareSettingPresenter drives; the presenter calls nothing beyond the base view. Its
 * factory hands over a FamilyView, which extends this.
 */
public interface CareSettingView extends BaseView {
}
