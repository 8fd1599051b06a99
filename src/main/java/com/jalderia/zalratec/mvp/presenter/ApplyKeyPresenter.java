/*
 * Supplies the view with the key-application entry list. The list is built locally, and the model
 * is not called.
 */
package com.jalderia.zalratec.mvp.presenter;

import app.zalratec.contract.ApplyKeyListView;
import app.zalratec.contract.PlainCommunityApi;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.entity.ApplyKeyListEntity;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ApplyKeyPresenter extends BasePresenter<PlainCommunityApi, ApplyKeyListView> {

    public RxErrorHandler errorHandler;

    public ApplyKeyPresenter(PlainCommunityApi model, ApplyKeyListView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Always a single row: "choose house", with the subtitle "owners can apply on their own". Any
     * further rows would need to be added to the list before showApplyKeyList is called.
     */
    public void loadKeyItems(){
        ArrayList<ApplyKeyListEntity> list = new ArrayList<ApplyKeyListEntity>();
        ApplyKeyListEntity applyKeyListEntity_landLord = new ApplyKeyListEntity();
        applyKeyListEntity_landLord.setItemName("选择房屋");
        applyKeyListEntity_landLord.setItemNameTwo("业主可自主申请");
        list.add(applyKeyListEntity_landLord);

        this.mRootView.showApplyKeyList(list);
    }
}
