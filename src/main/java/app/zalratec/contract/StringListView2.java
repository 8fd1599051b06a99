/*
 * View contract extending FillInItemsView with one callback that receives a list of strings.
 */
package app.zalratec.contract;

import app.core.doorban.mvp.contract.FillInItemsView;

import java.util.ArrayList;

import app.common.mvp.BaseView;

public interface StringListView2 extends FillInItemsView {

    void showStringList(ArrayList<String> stringList);
}
