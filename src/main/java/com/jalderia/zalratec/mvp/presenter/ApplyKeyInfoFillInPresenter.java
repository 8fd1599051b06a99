/*
 * Supplies the view with the fixed list of steps for filling in a key application; the model is
 * never called.
 */
package com.jalderia.zalratec.mvp.presenter;

import app.core.doorban.mvp.contract.FillInItemsView;
import app.zalratec.contract.KeyOperationModel;

import com.jalderia.common.mvp.BasePresenter;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ApplyKeyInfoFillInPresenter extends BasePresenter<KeyOperationModel, FillInItemsView> {

    public RxErrorHandler errorHandler;

    public ApplyKeyInfoFillInPresenter(KeyOperationModel model, FillInItemsView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Always three entries in this order: upload ID card, fill in residence information, and face
     * capture.
     */
    public void loadFillInItems(){
        ArrayList<String> list = new ArrayList<>();
        list.add("上传身份证");
        list.add("填写居住信息");
        list.add("人脸采集");
        this.mRootView.showStringList(list);
    }
}
