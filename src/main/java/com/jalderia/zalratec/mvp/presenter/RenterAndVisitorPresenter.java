package com.jalderia.zalratec.mvp.presenter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.callback.ShareCallback;
import app.core.common.utils.RxUtils;
import app.core.common.util.SessionManager;
import app.core.common.widget.picker.builder.OptionsPickerBuilder;
import app.core.common.widget.picker.builder.TimePickerBuilder;
import app.core.common.widget.picker.listener.OnOptionsSelectListener;
import app.core.common.widget.picker.listener.OnTimeSelectListener;
import app.core.common.widget.picker.view.OptionsPickerView;
import app.zalratec.contract.VisitorModel;
import app.zalratec.contract.VisitorView;
import app.ui.dialog.ShareDialog;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.ShareDataEntity;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.zalratec.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RenterAndVisitorPresenter extends BasePresenter<VisitorModel, VisitorView> {
    public RxErrorHandler errorHandler;

    public RenterAndVisitorPresenter(VisitorModel model, VisitorView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests started after this point subscribe with a null error handler.
        this.errorHandler = null;
    }

    /*
      访问时长
     */
    public List<String> getDurationOptions() {
        // The custom entry is last, at index 6. getDurationOptionsWithoutCustom keeps the first
        // six in the same order, so indices mean the same thing in both lists.
        return Arrays.asList(
                "一天", "三天", "五天", "十天", "半个月", "一个月", "自定义"
        );
    }

    public List<String> getDurationOptionsWithoutCustom() {
        return Arrays.asList(
                "一天", "三天", "五天", "十天", "半个月", "一个月"
        );
    }

    public void loadRoomList(QueryComKeysListResquest resquest) {
        model.queryComKeysList(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListByPhoneResponse resp) {
                        view.showRoomListByPhone(resp);
                    }
                });
    }

    public void loadVisitorTypes(QueryVisitorTypeListToAppRequest request) {
        model.queryVisitorTypeList(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryVisitorTypeListToAppResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryVisitorTypeListToAppResponse resp) {
                        view.showVisitorTypeList(resp);
                    }
                });
    }

    public void showRoomPicker(Context context, ArrayList<String> rooms) {

        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picked index is checked against rooms, so a null or empty list makes a
                // selection do nothing.
                if (rooms != null && rooms.size() > 0) {
                    if (options1 >= 0 && options1 < rooms.size()) {
                        view.removeVisitor(options1);
                    }
                }
            }
        });

        builder.setLineSpacingMultiplier((float) 2);//设置间距倍数
        builder.setContentTextSize(16);//设置选项文本的大小
        builder.setTitleText("房屋");
        builder.setSelectOptions(0);
        builder.setCyclic(false);
        OptionsPickerView pickerView = builder.build();

        pickerView.setPicker(rooms);//一级选择器
        pickerView.show();
    }

    public void showTimePicker(Context context, final int type) {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month arguments 1 and 2 mean February and March.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only hour and minute reach the view, as "HH:mm", e.g. "14:05".
                view.showVisitorStatus(formatTimeOnly(date), type);
            }
        });
        timePickerBuilder.setLineSpacingMultiplier((float) 2);//设置间距倍数
        timePickerBuilder.setDate(selectedDate);
        timePickerBuilder.setRangeDate(startDate, endDate);
        timePickerBuilder.setType(new boolean[]{false, false, false, true, true, false});
        timePickerBuilder.setCyclic(false);
        timePickerBuilder.build().show();
    }

    public void showValidityPicker(Context context, final List<String> validities) {

        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes both validities and the day-count table, so the list must keep
                // the order of getDurationOptions. With the custom entry at 6, the count is "999".
                view.showVisitorResult(validities.get(options1), getDurationDayCount(options1), options1);

            }
        });

        builder.setLineSpacingMultiplier((float) 2);//设置间距倍数
        builder.setContentTextSize(16);//设置选项文本的大小
        builder.setTitleText("有效期");
        builder.setSelectOptions(0);
        builder.setCyclic(false);
        OptionsPickerView pickerView = builder.build();

        pickerView.setPicker(validities);//一级选择器
        pickerView.show();
    }

    public final String formatTimeOnly(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter is made on each call because a shared SimpleDateFormat is not
        // thread-safe. It formats in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        return sdf.format(date);
    }

    public void showDatePickerUntilNextYear(Context context, final int type) {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range runs from now to one year ahead. The picked date reaches the view as
        // "yyyy-MM-dd".
        endDate.add(Calendar.YEAR, 1 * 1);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                view.showVisitorStatus(formatDate(date), type);
            }
        });
        timePickerBuilder.setLineSpacingMultiplier((float) 2);//设置间距倍数
        timePickerBuilder.setDate(selectedDate);
        timePickerBuilder.setRangeDate(startDate, endDate);
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setCyclic(false);
        timePickerBuilder.build().show();
    }

    public final String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(date);
    }

    /**
     * Maps a picker index of getDurationOptions to its day count: 0→"1", 1→"3", 2→"5", 3→"10",
     * 4→"15", 5→"30", 6 (custom)→"999". Index 7, negatives and any other value give "0".
     */
    public String getDurationDayCount(int type) {
        String durationDayNum = "0";
        switch (type) {
            case 0:
                durationDayNum = "1"; //一天
                break;
            case 1:
                durationDayNum = "3";
                break;
            case 2:
                durationDayNum = "5";
                break;
            case 3:
                durationDayNum = "10";
                break;
            case 4:
                durationDayNum = "15";
                break;
            case 5:
                durationDayNum = "30";
                break;
            case 6:
                durationDayNum = "999";
                break;
            case 7:
                break;
            default:
                break;
        }
        return durationDayNum;
    }

    public void showVisitorTypePicker(Context context, final ArrayList<QueryVisitorTypeListToAppResponse.DataList> visitorTypes) {

        // Options datas
        final ArrayList<String> visitorTypeList = new ArrayList<>();
        for (int i = 0; i < visitorTypes.size(); i++) {
            QueryVisitorTypeListToAppResponse.DataList visitorType = visitorTypes.get(i);
            // Missing names become "" instead of being skipped, so picker index i always refers to
            // visitorTypes.get(i).
            String typeName = TextUtils.isEmpty(visitorType.getVisitsTypeName()) ? ""
                    : visitorType.getVisitsTypeName();
            visitorTypeList.add(typeName);
        }

        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Failures in the view callback are printed and otherwise ignored.
                try {
                    view.showVisitorDetail(visitorTypes.get(options1).getVisitsTypeName(), options1, visitorTypes.get(options1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        builder.setLineSpacingMultiplier((float) 2);//设置间距倍数
        builder.setContentTextSize(16);//设置选项文本的大小
        builder.setTitleText("访客类型");
        builder.setSelectOptions(0);
        builder.setCyclic(false);
        OptionsPickerView pickerView = builder.build();

        pickerView.setPicker(visitorTypeList);//一级选择器
        pickerView.show();
    }

    /**
     * Codes start at 1, not 0, and 99 means custom. Every other value, including 0, yields "一天".
     */
    public String getDurationText(int type) {
        String durationText = "一天";
        switch (type) {
            case 1:
                durationText = "一天";
                break;
            case 2:
                durationText = "三天";
                break;
            case 3:
                durationText = "五天";
                break;
            case 4:
                durationText = "十天";
                break;
            case 5:
                durationText = "半个月";
                break;
            case 6:
                durationText = "一个月";
                break;
            case 99:
                durationText = "自定义";
                break;
            default:
                break;
        }
        return durationText;
    }

    public void removeDuplicateRooms(List<QueryRoomListByPhoneResponse.DataList> roomsList) {
        try {
            if (roomsList != null && roomsList.size() > 0) {
                // Duplicates are matched on residential name, building name and room number joined
                // with a '\u0000' separator, each empty when missing, so "Garden" + "3" + "101"
                // and "Garden" + "31" + "01" stay apart. The inner loop walks back from the end,
                // so removing index j never shifts an entry still to be compared, and the first
                // occurrence is the one kept.
                for (int i = 0; i < roomsList.size() - 1; i++) {
                    for (int j = roomsList.size() - 1; j > i; j--) {
                        QueryRoomListByPhoneResponse.DataList firstRoom = roomsList.get(i);
                        String first = "", second = "";
                        String firstRoomNum = TextUtils.isEmpty(firstRoom.getRoomNumber()) ? "" : firstRoom.getRoomNumber();
                        first = (TextUtils.isEmpty(firstRoom.getResidentialName()) ? "" : firstRoom.getResidentialName())
                                + "\u0000" + (TextUtils.isEmpty(firstRoom.getBuildingName()) ? "" : firstRoom.getBuildingName()) + "\u0000" + firstRoomNum;

                        QueryRoomListByPhoneResponse.DataList nextRoom = roomsList.get(j);
                        String nextRoomNum = TextUtils.isEmpty(nextRoom.getRoomNumber()) ? "" : nextRoom.getRoomNumber();

                        second = (TextUtils.isEmpty(nextRoom.getResidentialName()) ? "" : nextRoom.getResidentialName())
                                + "\u0000" + (TextUtils.isEmpty(nextRoom.getBuildingName()) ? "" : nextRoom.getBuildingName()) + "\u0000" + nextRoomNum;

                        if (first.equals(second)) {
                            roomsList.remove(j);
                        }
                    }
                }

                // After deduplication the current room is moved to index 0. The list is non-empty
                // here, so findCurrentRoom returns one of its elements and the list size ends up
                // unchanged.
                QueryRoomListByPhoneResponse.DataList room = findCurrentRoom(roomsList);
                if (roomsList.contains(room)) {
                    roomsList.remove(room);
                }
                roomsList.add(0, room);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadDevices(DevicesListByOwnerIdResquest resquest) {
        model.queryDevicesListByOwnerId(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<DevicesListByOwnerIdResponse>(errorHandler) {
                    @Override
                    public void onNext(DevicesListByOwnerIdResponse resp) {
                        view.showDevicesList(resp);
                    }
                });
    }

    public void submitVisitor(InsertVisitorRequest request) {

        model.insertVisitor(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Runs on the main thread because of the subscribeOn below, so the view can be
                    // touched here.
                    view.showProgress(true, "提交中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // Runs after success, error or disposal, so the progress indicator is hidden
                    // in every case.
                    view.showProgress(false, "");
                })
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<InsertVisitorResponse>(errorHandler) {
                    @Override
                    public void onNext(InsertVisitorResponse resp) {
                        view.showInsertVisitor(resp);
                    }
                });
    }

    public PopupWindow showPopupWindow(View parent) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.visitor_guide_page, null);
        // UNSPECIFIED specs measure the layout at its natural size, which becomes the popup's
        // fixed size.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        PopupWindow popupWindow = new PopupWindow(contentView,
                contentView.getMeasuredWidth(), contentView.getMeasuredHeight(), false);

        // The listener unregisters itself on the first layout pass and does nothing else.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        contentView.getViewTreeObserver().removeGlobalOnLayoutListener(
                                this);
                    }
                });
        // A background drawable is set so that touches outside the popup are handled on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置好参数之后再show
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The popup is not focusable, so the window underneath keeps key input.
        popupWindow.setFocusable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the normal PopupWindow handling.
                return false;
            }
        });
        popupWindow.showAsDropDown(parent);
        // The caller owns the returned window and must dismiss it.
        return popupWindow;
    }

    /**
     * Returns the first room whose residential name equals the saved community name, otherwise the
     * first room. It returns null only for an empty list.
     */
    public QueryRoomListByPhoneResponse.DataList findCurrentRoom(List<QueryRoomListByPhoneResponse.DataList> datas) {
        QueryRoomListByPhoneResponse.DataList room = null;
        //优先返回当前保存的小区的房屋
        String communityNameSaved = SessionManager.getInstance().getCommunityName(BaseApplication.getInstance().getApplicationContext());
        for (int i = 0; i < datas.size(); i++) {
            room = datas.get(i);
            if (communityNameSaved.equals(room.getResidentialName())) {
                return room;
            }
        }

        if (datas != null && datas.size() > 0) {
            room = datas.get(0);
        }

        return room;
    }

    public void showSharePopup(AppCompatActivity activity, ShareDataEntity shareData, ShareCallback callback) {
        ShareDialog shareDlg = new ShareDialog(activity, shareData);
        shareDlg.showDialog(0, 100);
        shareDlg.setCallback(callback);
    }

    /**
     * Uses the codes 1 to 5, 99 and 999. Any other value falls back to "两次".
     */
    public String getVisitCountText(int type) {
        String text = "两次";
        switch (type) {
            case 1:
                text = "两次";
                break;
            case 2:
                text = "四次";
                break;
            case 3:
                text = "六次";
                break;
            case 4:
                text = "八次";
                break;
            case 5:
                text = "十次";
                break;
            case 99:
                text = "自定义";
                break;
            case 999:
                text = "无限次";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Codes 1 to 5 give 2, 4, 6, 8 and 10. Codes 6 and 7 give 0. Every other code, including 0, 99
     * and 999, gives 1.
     */
    public int getVisitCountValue(int type) {
        int valueInt = 0;
        switch (type) {
            case 1:
                valueInt = 2;
                break;
            case 2:
                valueInt = 4;
                break;
            case 3:
                valueInt = 6;
                break;
            case 4:
                valueInt = 8;
                break;
            case 5:
                valueInt = 10;
                break;
            case 6:
            case 7:
                break;
            default:
                valueInt = 1;
                break;
        }
        return valueInt;
    }

    public void showAccessCountPicker(Context context) {
        // Options datas;
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // This is the same list the picker shows below, so options1 maps to the label that
                // was shown.
                List<String> visitCounts = getVisitCountOptions();
                view.removeVisitorAt(visitCounts.get(options1), options1);
            }
        });

        builder.setLineSpacingMultiplier((float) 2);//设置间距倍数
        builder.setContentTextSize(16);//设置选项文本的大小
        builder.setTitleText("进出次数");
        builder.setSelectOptions(0);
        builder.setCyclic(false);
        OptionsPickerView pickerView = builder.build();

        pickerView.setPicker(getVisitCountOptions());//一级选择器
        pickerView.show();
    }

    /**
     * Index 5 is unlimited and index 6 is custom. showAccessCountPicker passes these positions on
     * as they are.
     */
    public final List<String> getVisitCountOptions() {
        return Arrays.asList(
                "两次", "四次", "六次", "八次", "十次", "无限次", "自定义"
        );
    }
}
