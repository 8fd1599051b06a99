/*
 * Backs a scan-to-open screen where a resident picks how many people to bring in. It supplies
 * instruction text and head-count options, shows a wheel picker that reports the chosen label and
 * index to the view, and queries the owner's active scan code through the model. The picker index
 * doubles as the head count because option n means n people.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import app.core.common.utils.RxUtils;
import app.core.common.widget.picker.builder.OptionsPickerBuilder;
import app.core.common.widget.picker.listener.OnOptionsSelectListener;
import app.core.common.widget.picker.view.OptionsPickerView;
import app.zalratec.contract.ScanCodeApi;
import app.zalratec.contract.ScanCodeView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ScanOpenDoorPresenter extends BasePresenter<ScanCodeApi, ScanCodeView> {
    /**
     * Passed to the query's ErrorHandleSubscriber and cleared in onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;

    public ScanOpenDoorPresenter(ScanCodeApi model, ScanCodeView rootView) {
        super(model, rootView);
    }

    public void showInstructions() {
        StringBuilder sb = new StringBuilder();
        // Four numbered rules joined by newlines, shown by the view as a single message.
        sb.append("1、0人即为不带人，只是自己进入 ")
                .append("\n")
                .append("2、如需带人进入，请下拉选择需带入的人数 ")
                .append("\n")
                .append("3、当用户通过此通道的身份为访客时，则提交 需带人数不成功。")
                .append("\n")
                .append("4、为保障园区内安全，请勿轻易授权");
        mRootView.showScanCodeMessage(sb.toString());
    }

    public ArrayList<String> getPeopleCountOptions() {
        // Ten entries where index equals head count: index 0 is no companions and index 9 is nine
        // people.
        ArrayList<String> options = new ArrayList<>();
        options.add("不带人");
        options.add("1人");
        options.add("2人");
        options.add("3人");
        options.add("4人");
        options.add("5人");
        options.add("6人");
        options.add("7人");
        options.add("8人");
        options.add("9人");
        return options;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }

    /**
     * 人数选择
     *
     * @param context        Context
     * @param defPos         默认第几个
     * @param optionsPickers ArrayList<String>
     */
    public void showPeopleCountPicker(Context context, int defPos, int residentNum, ArrayList<String> optionsPickers) {
        // Only the first wheel matters. The index is checked against optionsPickers before its
        // label and index reach showScanCodeResult, so a null or empty list reports nothing.
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (optionsPickers == null || optionsPickers.size() <= 0) {
                    return;
                }
                if (options1 >= 0 && options1 < optionsPickers.size()) {
                    String str = optionsPickers.get(options1);
                    mRootView.showScanCodeResult(str, options1);
                }
            }
        });
        optionsPickerBuilder.setLineSpacingMultiplier(2.0F); //设置Item间的间隔
        optionsPickerBuilder.setContentTextSize(16); //设置文字大小
        // defPos preselects a row, e.g. 2 opens on 2人 with the default list. Cycling is off, so
        // the wheel stops at both ends.
        optionsPickerBuilder.setSelectOptions(defPos);
        optionsPickerBuilder.setCyclic(false);
        OptionsPickerView pvOptions = optionsPickerBuilder.build();
        pvOptions.setPicker(optionsPickers);
        pvOptions.show();
    }

    public void queryActiveScanCode(QueryOwnerActiveScanCodeRequest request) {
        // Same chain as a door request: one retry after two seconds, progress shown once on the
        // main thread and hidden in doFinally. The response goes to the view unchanged.
        mModel.queryOwnerActiveScanCode(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showProgress(true, "开门中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showProgress(false, "开门中...");
                })
                .compose(RxUtils.bindLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<QueryOwnerActiveScanCodeResponse>(mErrorHandler) {

            @Override
            public void onNext(QueryOwnerActiveScanCodeResponse response) {
                mRootView.showScanCodeOwner(response);
            }

        });
    }
}
