/*
 * View contract receiving a loaded list of strings.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import java.util.ArrayList;

public interface StringListView extends BaseView {
    void onStringListLoaded(ArrayList<String> list);
}
