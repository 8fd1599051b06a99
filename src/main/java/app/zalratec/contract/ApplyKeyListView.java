/*
 * View callback that receives the apply-key list as an ArrayList of entities for display.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.entity.ApplyKeyListEntity;

import java.util.ArrayList;

import app.common.mvp.BaseView;

public interface ApplyKeyListView extends BaseView {

    void showApplyKeyList(ArrayList<ApplyKeyListEntity> data);
}
