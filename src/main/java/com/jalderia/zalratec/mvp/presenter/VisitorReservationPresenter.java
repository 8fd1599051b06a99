/*
 * Presenter for the visitor reservation screen. It opens a date picker and an option picker, and
 * it runs five server requests through the model, handing each result to the view. Every request
 * uses the same RxJava chain: the call runs on the io scheduler, is retried once after a delay,
 * and shows a loading state on subscribe. Results are delivered on the main thread, and doFinally
 * hides the loading state however the stream ends. Picker choices come back through view callbacks
 * along with the caller's type or picker id, so one view can tell which field was filled.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.core.common.utils.RxUtils;
import app.core.common.widget.picker.builder.OptionsPickerBuilder;
import app.core.common.widget.picker.builder.TimePickerBuilder;
import app.core.common.widget.picker.listener.OnOptionsSelectListener;
import app.core.common.widget.picker.listener.OnTimeSelectListener;
import app.core.common.widget.picker.view.OptionsPickerView;
import app.zalratec.contract.BuildingRoomQueryApi;
import app.zalratec.contract.VisitorReservationView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.VisitorReservationEntity;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.zalratec.mvp.model.entity.request.AddVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VisitorReservationPresenter extends BasePresenter<BuildingRoomQueryApi, VisitorReservationView> {
    /**
     * This field is public and is not set by the constructor, so the owner must assign it before
     * any request method runs, because each subscriber is built with it. onDestroy sets it back to
     * null.
     */
    public RxErrorHandler mErrorHandler;


    /**
     * 日期选择器
     * */
    public void showDatePicker(Context context, final int type) {

        // The picker opens on today, and today is also the lower bound, so past days cannot be
        // chosen. The type argument is not used for the picker itself; it only travels back to the
        // view with the chosen date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // This is a fixed upper bound. Calendar months are zero-based, so the month argument 2
        // means the third month of that year.
        maxDate.set(2069, 2, 28);
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // This runs when the user confirms a date. The view receives the day text from
                // formatDate plus the same type that was passed to showDatePicker.
                view.showVisitorPass(formatDate(date), type);
            }
        });
        pvTime.setLineSpacingMultiplier(2.0f);
        pvTime.setDate(selectedDate);
        /*startDate和endDate*/
        pvTime.setRangeDate(minDate, maxDate);
        // Only the first three of the six flags are on, which matches the day-level text that
        // formatDate produces.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setCyclic(false);
        pvTime.build().show();

    }

    //格式化日期
    public final String formatDate(Date date) {
        // Logs the raw epoch milliseconds before formatting, so a picked value can be checked
        // against the text shown.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
        // uses the default locale and time zone, so the result is the local calendar day as a
        // four-digit year, a two-digit month and a two-digit day joined by dashes.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 新增访客预约
     */
    public void addVisitsApply(AddVisitsApplyRequest info) {
        // The first subscribeOn puts the network call on the io scheduler, and the later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading(true) is called
        // on the main thread. RetryWithDelay(1, 2) resubscribes once, two seconds after a failure.
        // The retry only resubscribes the part above retryWhen, so the loading state is not shown
        // a second time. doFinally clears the loading state after success, error or disposal.
        // Errors go to mErrorHandler through ErrorHandleSubscriber, and only onNext is overridden.
        mModel.addVisitsApply(info)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<AddVisitsApplyResponse>(mErrorHandler) {
                    @Override
                    public void onNext(AddVisitsApplyResponse response) {
                        // The response is passed to the view as is, with no null or code check
                        // here, so the view must handle a failed or empty result.
                        view.showAddVisitsApply(response);
                    }
                });
    }

    /**
     * 查询用户所属单位
     */
    public void queryResidentialList(ResidentialListGroupRequest info) {
        // This uses the same chain as addVisitsApply; only the model call and the view callback
        // differ.
        mModel.queryResidentialListGroup(info)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<ResidentialListGroupResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ResidentialListGroupResponse info) {
                        view.showResidentialListGroup(info);
                    }
                });
    }

    /*弹窗列表*/
    public void showPickerList(Context context, ArrayList<VisitorReservationEntity> entities, final int pickerType) {
        // Builds one label per entity, but the visitor picker skips userType 4. An empty or null
        // name becomes "", so the entry still takes a slot. A pickerType not listed below adds
        // nothing. pickedIndexes maps each shown label back to its entity.
        ArrayList<String> visitorPickerList = new ArrayList<>();
        // Holds, for each label in visitorPickerList, the position of its entity in entities. The
        // two lists always have the same length after each pass of the loop.
        ArrayList<Integer> pickedIndexes = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            VisitorReservationEntity entity = entities.get(i);
            // pickerType is matched against R.id values, so the caller passes the id of the row
            // that opened the picker.
            switch (pickerType) {
                case R.id.ll_visitor: /*访客, 过滤类型为4的用户*/
                    if (entity.getUserType() != 4)
                        visitorPickerList.add(TextUtils.isEmpty(entity.getUserName()) ? "" : entity.getUserName());
                    break;
                case R.id.ll_unit: /*单位*/
                    visitorPickerList.add(TextUtils.isEmpty(entity.getResidentialName()) ? "" : entity.getResidentialName());
                    break;
                case R.id.ll_building:/*楼栋*/
                    visitorPickerList.add(TextUtils.isEmpty(entity.getBuildingName()) ? "" : entity.getBuildingName());
                    break;
                case R.id.ll_room:/*房间*/
                    visitorPickerList.add(TextUtils.isEmpty(entity.getRoomName()) ? "" : entity.getRoomName());
                    break;
            }
            // Each pass adds at most one label, so a size gap means this entity was just shown and
            // its index is recorded. For example, with userTypes 1, 4 and 2 and the visitor
            // picker, labels are added for entities 0 and 2, so pickedIndexes becomes 0 and 2.
            if (visitorPickerList.size() > pickedIndexes.size())
                pickedIndexes.add(i);
        }

        //条件选择器,回调option1,option2,option3.
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // Ignores any index outside the shown labels, for example when the list is empty.
                if (option1 < 0 || option1 >= pickedIndexes.size())
                    return;

                // option1 is a position among the shown labels, and pickedIndexes turns it back
                // into a position in entities. In the example above, choosing the second label
                // gives option1 1, which maps to entity 2.
                int index = pickedIndexes.get(option1);
                VisitorReservationEntity visitorReservationEntity = entities.get(index);
                // The view receives the entity's position in the full list, not the label
                // position, so it can update the caller's own list directly.
                view.showVisitorReservation(visitorReservationEntity, index, pickerType);
            }
        });
        pvOptions.setLineSpacingMultiplier(2f);
        pvOptions.setContentTextSize(16);
        pvOptions.setTitleText("");
        // Starts the wheel on the first shown label.
        pvOptions.setSelectOptions(0);
        pvOptions.setCyclic(false);
        //开始搭建控件
        OptionsPickerView pvOptionsPicker = pvOptions.build();
        //设置显示内容
        pvOptionsPicker.setPicker(visitorPickerList);
        //显示弹窗
        pvOptionsPicker.show();
    }

    /**
     * 查询单位楼栋列表-微信小程序
     */
    public void queryBuildingList(QueryBuildingListGroupWxAppRequest info) {
        // This uses the same chain as addVisitsApply, and the building list goes to
        // showBuildingListGroup unchecked.
        mModel.queryBuildingListGroup(info)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryBuildingListGroupWxAppResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QueryBuildingListGroupWxAppResponse info) {
                        view.showBuildingListGroup(info);
                    }
                });
    }

    /**
     * 查询房屋列表
     */
    public void queryRoomList(QueryRoomListWxAppRequest info) {
        // This uses the same chain as addVisitsApply, and the room list goes to showRoomListWxApp
        // unchecked.
        mModel.queryRoomList(info)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListWxAppResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QueryRoomListWxAppResponse response) {
                        view.showRoomListWxApp(response);
                    }
                });
    }

    /**
     * 查询本人在住房屋内的已经登记的人口信息列表
     */
    public void queryMyRoomPeople(QueryMyRoomPeopleRequest info) {
        // This uses the same chain as addVisitsApply, and the people list goes to showMyRoomPeople
        // unchecked.
        mModel.queryMyRoomPeople(info)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryMyRoomPeopleResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QueryMyRoomPeopleResponse response) {
                        view.showMyRoomPeople(response);
                    }
                });
    }




    @Override
    public void onDestroy() {
        // super runs first, then the handler reference is dropped. Any request started after this
        // would build its subscriber with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * The model and view go to BasePresenter, and the request methods use them as mModel and view.
     * mErrorHandler is left unset here.
     */
    public VisitorReservationPresenter(BuildingRoomQueryApi model, VisitorReservationView rootView) {
        super(model, rootView);
    }
}
