/*
 * Edit-profile presenter with three jobs: it opens an image-selection activity, shows a date
 * picker and formats the chosen date for the view, and uploads a head image through the model. The
 * upload runs the model's observable on an io thread and retries once on failure. It then delivers
 * the response on the main thread to the view's showHeadImage, while errors go to errorHandler.
 * errorHandler must be set before uploadHeadImg is called, because the subscriber reads it when it
 * is built.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.utils.RxUtils;
import app.core.common.widget.picker.builder.TimePickerBuilder;
import app.core.common.widget.picker.listener.OnTimeSelectListener;
import app.zalratec.contract.HeadImageModel;
import app.zalratec.contract.HeadImageView;

import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class EditInfoPresenter extends BasePresenter<HeadImageModel, HeadImageView> {
    /**
     * Never assigned in this class, so the caller has to set it.
     */
    public Application application;
    /**
     * Read each time an upload subscriber is created, and set to null in onDestroy once the base
     * teardown has finished.
     */
    public RxErrorHandler errorHandler;

    public EditInfoPresenter(HeadImageModel model, HeadImageView view){
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void openImageSelector(AppCompatActivity activity, ArrayList<Image> imageList){
        if( activity==null ) return;
        Intent sel = new Intent(activity, SelImageActivity.class);
        sel.putParcelableArrayListExtra("selected_images", imageList);
        // Request code 17 is how the launching activity recognises this result in
        // onActivityResult; the current list travels under the selected_images extra.
        activity.startActivityForResult(sel, 17);
        return;
    }


    public void showDatePicker(Context aty, int selType) {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 here means February and month 2 below means
        // March; the time of day is copied from the current time.
        startDate.set(1949, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);

        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(aty, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted date string goes to the view's showUploadError, the only view
                // callback this picker uses.
                view.showUploadError(formatDate(date));
            }
        });
        pvTime.setLineSpacingMultiplier(2.0F);
        pvTime.setDate(selectedDate);//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新定位当前时间
        pvTime.setRangeDate(startDate, endDate);
        // Of the six column flags, only the first three are on.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setCyclic(false);
        pvTime.build().show();
    }


    public final String formatDate(Date time){
        Log.d("getTime()", "choice date millis: " + time.getTime());
        // Month and day are not zero-padded, so month 3 and day 5 print as 3月 and 5日. The
        // formatter uses the default locale and time zone, and a null date throws at
        // time.getTime().
        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日");
        return format.format(time);
    }


    public void uploadHeadImg(MultipartBody.Part body) {
        // RetryWithDelay(1, 2) allows one retry after two seconds. The second subscribeOn moves
        // only the empty doOnSubscribe hook onto the main thread, while the nearer subscribeOn
        // keeps the upload itself on io.
        model.uploadHeadImage(body)
               .subscribeOn(Schedulers.io())
               //重试
               .retryWhen(new RetryWithDelay(1, 2))
               .doOnSubscribe(disposable -> {
               })
               .subscribeOn(AndroidSchedulers.mainThread())
               .observeOn(AndroidSchedulers.mainThread())
               .doFinally(()->{
               })
                .compose(RxUtils.bindToLifecycle(view))
               .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
                   @Override
                   public void onNext(HeadImgUploadResponse data) {
                       view.showHeadImage(data);
                   }
               });
    }

}
