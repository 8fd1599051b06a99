package app.core.doorban.mvp.contract;

import app.common.mvp.BaseView;

import java.util.ArrayList;

/**
 * The view ApplyKeyInfoFillInPresenter drives: it shows the steps to fill in. Its factory and
 * activity use StringListView2, which extends this.
 */
public interface FillInItemsView extends BaseView {

    void showStringList(ArrayList<String> stringList);
}
