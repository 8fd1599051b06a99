package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import app.zalratec.contract.RenovationModel2;
import app.zalratec.contract.RenovationView;
import com.app.main.mvp.ui.listener.DecorationSelectListener;
import core.lib.common.http.imageloader.ImageLoader;
import com.jalderia.common.integration.AppManager;
import app.core.common.utils.RxUtils;
import app.core.common.util.TimeUtils;
import app.core.common.widget.picker.builder.OptionsPickerBuilder;
import app.core.common.widget.picker.builder.TimePickerBuilder;
import app.core.common.widget.picker.listener.OnOptionsSelectListener;
import app.core.common.widget.picker.listener.OnTimeSelectListener;
import app.core.common.widget.picker.view.OptionsPickerView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.AddRenovationByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddRenovationByOwnerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationByOwnerResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的装修 Presenter
 */
public class MineDecorationPresenter extends BasePresenter<RenovationModel2, RenovationView> {
    /**
     * Each ErrorHandleSubscriber receives this handler when its request starts, so it has to be
     * set before any query is made.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public MineDecorationPresenter(RenovationModel2 model, RenovationView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // It is set to null after the base teardown. Subscriptions that already exist keep the
        // reference they were given.
        this.errorHandler = null;
    }


    /**
     * 查询房间住户列表
     *
     * @param request
     */
    public void queryRoomPeople(QueryMyRoomPeopleRequest request) {
        this.mModel.queryMyRoomPeople(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {
            MineDecorationPresenter.this.mRootView.showLoading(true, "");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            MineDecorationPresenter.this.mRootView.showLoading(false, "");
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<QueryMyRoomPeopleResponse>(this.errorHandler) {
            // The request runs on the io scheduler and is retried once after a 2 second delay. The
            // second subscribeOn makes the loading callback run on the main thread. doFinally
            // hides the loader on success, error or disposal. Results arrive here on the main
            // thread, and the stream is disposed with the view's lifecycle.
            public void onNext(QueryMyRoomPeopleResponse response) {
                MineDecorationPresenter.this.mRootView.showMyRoomPeople(response);
            }
        });
    }

    /**
     * 添加装修申请
     *
     * @param request
     */
    public void addRenovation(AddRenovationByOwnerRequest request) {
        this.mModel.addRenovationByOwner(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {
            MineDecorationPresenter.this.mRootView.showLoading(true, "");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            MineDecorationPresenter.this.mRootView.showLoading(false, "");
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<AddRenovationByOwnerResponse>(this.errorHandler) {
            // Threading, retry and loading behave as in queryRoomPeople.
            public void onNext(AddRenovationByOwnerResponse response) {
                MineDecorationPresenter.this.mRootView.showAddRenovation(response);
            }
        });
    }


    /**
     * 更新装修申请
     *
     * @param request
     */
    public void updateRenovation(UpdateRenovationByOwnerRequest request) {
        this.mModel.updateRenovationByOwner(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {
            MineDecorationPresenter.this.mRootView.showLoading(true, "");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            MineDecorationPresenter.this.mRootView.showLoading(false, "");
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<UpdateRenovationByOwnerResponse>(this.errorHandler) {
            // Threading, retry and loading behave as in queryRoomPeople.
            public void onNext(UpdateRenovationByOwnerResponse response) {
                MineDecorationPresenter.this.mRootView.showUpdateRenovation(response);
            }
        });
    }


    /**
     * 当前登录用户名下所有房屋
     *
     * @param resquest
     */
    public void queryRoomList(QueryComKeysListResquest resquest) {
        this.mModel.queryComKeysList(resquest).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {
            MineDecorationPresenter.this.mRootView.showLoading(true, "");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            MineDecorationPresenter.this.mRootView.showLoading(false, "");
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(this.errorHandler) {
            // Threading, retry and loading behave as in queryRoomPeople.
            public void onNext(QueryRoomListByPhoneResponse response) {
                MineDecorationPresenter.this.mRootView.showRoomListByPhone(response);
            }
        });
    }


    /**
     * 弹出时间选择器（开始日期）
     *
     * @param context
     */
    public void showDatePicker(Context context) {
        //时间选择器
        Calendar selectedCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Users can pick only dates from now up to this fixed bound. Calendar month index 2 is
        // March.
        endCalendar.set(2069, 2, 28);
        //时间选择器
        TimePickerBuilder pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((DecorationSelectListener) mRootView).onStartTimeSelected(TimeUtils.formatDate(date));
            }
        });
        pvCustomTime.setLineSpacingMultiplier(2.0f);
        pvCustomTime.setDate(selectedCalendar);
        pvCustomTime.setRangeDate(startCalendar, endCalendar);
        pvCustomTime.setType(new boolean[]{true, true, true, false, false, false});
        pvCustomTime.setCancelable(false);
        pvCustomTime.build().show();
    }

    /**
     * 弹出时间选择器（结束日期），可选范围从传入日期开始
     *
     * @param context
     */
    public void showDatePickerWithDate(Context context, String defaultDate) {
        //时间选择器
        Calendar selectedCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        // The lower bound of the range comes from defaultDate split on "-". If defaultDate is
        // empty, or any part fails to parse, the range starts at the current time.
        if (!TextUtils.isEmpty(defaultDate)) {
            try {
                String[] strings = defaultDate.split("-");
                if (strings != null) {
                    String strYear = "";
                    String strMonth = "";
                    String strDate = "";
                    if (strings.length > 0) {
                        strYear = strings[0];
                    }
                    if (strings.length > 1) {
                        strMonth = strings[1];
                    }
                    if (strings.length > 2) {
                        strDate = strings[2];
                    }

                    // Calendar months are zero-based, so a month field of "03" becomes 3 and then
                    // 2. Values from 0 to 12 are decremented and any other value is passed on
                    // unchanged. A missing year, month or day part defaults to "1".
                    int iMonth = Integer.valueOf(TextUtils.isEmpty(strMonth) ? "1" : strMonth);
                    if (iMonth >= 0 && iMonth < 13) {
                        iMonth--;
                    }

                    startCalendar.set(Integer.valueOf((TextUtils.isEmpty(strYear) ? "1" : strYear)),
                            Integer.valueOf(iMonth),
                            Integer.valueOf((TextUtils.isEmpty(strDate) ? "1" : strDate)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(2069, 2, 28);
        try {
            // The upper bound is derived from defaultDate through TimeUtils and split the same way
            // as the start. If parsing throws, the bound stays at the fixed date set just above.
            String strEndDate = TimeUtils.formatDate(TimeUtils.parseDate(defaultDate), 2);
            if (!TextUtils.isEmpty(strEndDate)) {
                String[] strings = strEndDate.split("-");
                if (strings != null) {
                    String strYear = "";
                    String strMonth = "";
                    String strDate = "";
                    if (strings.length > 0) {
                        strYear = strings[0];
                    }
                    if (strings.length > 1) {
                        strMonth = strings[1];
                    }
                    if (strings.length > 2) {
                        strDate = strings[2];
                    }

                    // The same month rule as for the start date applies: "03" becomes index 2.
                    int iMonth = Integer.valueOf(TextUtils.isEmpty(strMonth) ? "1" : strMonth);
                    if (iMonth >= 0 && iMonth < 13) {
                        iMonth--;
                    }

                    endCalendar.set(Integer.valueOf((TextUtils.isEmpty(strYear) ? "1" : strYear)),
                            Integer.valueOf(iMonth),
                            Integer.valueOf((TextUtils.isEmpty(strDate) ? "1" : strDate)));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        //时间选择器
        TimePickerBuilder pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((DecorationSelectListener) mRootView).onEndTimeSelected(TimeUtils.formatDate(date));
            }
        });
        pvCustomTime.setLineSpacingMultiplier(2.0f);
        pvCustomTime.setDate(selectedCalendar);
        pvCustomTime.setRangeDate(startCalendar, endCalendar);
        pvCustomTime.setType(new boolean[]{true, true, true, false, false, false});
        pvCustomTime.setCancelable(false);
        pvCustomTime.build().show();
    }


    /**
     * 展示下拉框（用于选择房间号)
     * 房屋名称：
     * 苑名 楼名 房号
     *
     * @param context
     * @param rooms
     */
    public void showRoomPicker(Context context, ArrayList<QueryRoomListByPhoneResponse.DataList> rooms) {
        ArrayList<String> names = new ArrayList<>();
        if (rooms != null && rooms.size() > 0) {
            for (int i = 0; i < rooms.size(); i++) {
                QueryRoomListByPhoneResponse.DataList dataList = rooms.get(i);
                // A null or empty part is joined as "", so every room yields exactly one label and
                // the label index stays aligned with rooms.
                names.add((TextUtils.isEmpty(dataList.getResidentialName()) ? "" : dataList.getResidentialName()) +
                        (TextUtils.isEmpty(dataList.getBuildingName()) ? "" : dataList.getBuildingName()) +
                        (TextUtils.isEmpty(dataList.getRoomNumber()) ? "" : dataList.getRoomNumber()));
            }
        }
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // names holds one entry per room in the same order, so options1 indexes both
                // lists. A null or empty rooms list leaves names empty, and then the selection is
                // ignored.
                if (names != null && names.size() > 0 && (options1 >= 0 && options1 < names.size())) {
                    mRootView.showRoomDataList(rooms.get(options1), names.get(options1));
                }

            }
        });
        builder.setDividerColor(Color.parseColor("#666666"));
        builder.setLineSpacingMultiplier(2.0f);
        builder.setContentTextSize(16);
        // The first room is selected when the picker opens.
        builder.setSelectOptions(0);
        builder.setCancelable(false);
        OptionsPickerView level = builder.build();
        // The labels are attached after build(). The callback looks rooms up by the same index.
        level.setPicker(names);//添加数据源
        level.show();
    }

    /**
     * 去重数据源
     *
     * @param allData
     */
    public void removeDuplicateRooms(List<QueryRoomListByPhoneResponse.DataList> allData) {
        try {
            if (allData != null && allData.size() > 0) {
                // Removes later rows whose residential, building and room text joins to the same
                // key as an earlier row, so the first occurrence of each room is kept. The list is
                // changed in place and nothing is sent to the view.
                for (int i = 0; i < allData.size() - 1; i++) {
                    // j runs from the end down toward i, so removing index j only shifts entries
                    // that were already compared, and index i still points at the same row.
                    for (int j = allData.size() - 1; j > i; j--) {
                        QueryRoomListByPhoneResponse.DataList dataI = allData.get(i);
                        String merchantBY = new StringBuilder().append((TextUtils.isEmpty(dataI.getResidentialName()) ? "" : dataI.getResidentialName()))
                                .append('\u0000').append((TextUtils.isEmpty(dataI.getBuildingName()) ? "" : dataI.getBuildingName()))
                                .append('\u0000').append((TextUtils.isEmpty(dataI.getRoomNumber()) ? "" : dataI.getRoomNumber())).toString();

                        QueryRoomListByPhoneResponse.DataList dataj = allData.get(j);
                        String merchantBY2 = new StringBuilder().append((TextUtils.isEmpty(dataj.getResidentialName()) ? "" : dataj.getResidentialName())).append('\u0000').append((TextUtils.isEmpty(dataj.getBuildingName()) ? "" : dataj.getBuildingName())).append('\u0000').append((TextUtils.isEmpty(dataj.getRoomNumber()) ? "" : dataj.getRoomNumber())).toString();

                        if ((merchantBY).toString().equals((merchantBY2).toString())) {
                            allData.remove(j);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
