package app.zalratec.contract;

import java.util.ArrayList;

import app.common.mvp.BaseView;

public interface StringListView2 extends BaseView {

    /**
     * Receives the whole list of strings in one call.
     */
    void showStringList(ArrayList<String> stringList);
}
