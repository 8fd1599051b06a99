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

import app.core.common.listener.AuthorizationListener;
import app.core.common.callback.ShareCallback;
import com.jalderia.common.app.config.AppConstants;
import app.core.common.ui.dialog.TipDialog;
import app.core.common.utils.RxUtils;
import app.core.common.util.SessionManager;
import app.core.common.util.TimeUtils;
import com.jalderia.common.utils.ToastUtils;
import app.core.common.widget.picker.builder.OptionsPickerBuilder;
import app.core.common.widget.picker.builder.TimePickerBuilder;
import app.core.common.widget.picker.listener.OnOptionsSelectListener;
import app.core.common.widget.picker.listener.OnTimeSelectListener;
import app.core.common.widget.picker.view.OptionsPickerView;
import app.zalratec.contract.FamilyApi;
import app.zalratec.contract.HouseholdView;
import app.ui.dialog.AuthorizationResultDialog;
import app.ui.dialog.ShareDialog;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.AuthorizationHintEntity;
import com.jalderia.common.entity.CheckRoomPersonBean;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.jalderia.zalratec.entity.ShareDataEntity;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.zalratec.mvp.model.entity.request.InsertTenantRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryAuthOwnerTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertTenantResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryAuthOwnerTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateFamilyResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

/**
 * 住户授权 Presenter
 *
 */
public class TenantAuthorizationPresenter extends BasePresenter<FamilyApi, HouseholdView> {

    public RxErrorHandler errorHandler;

    public TenantAuthorizationPresenter(FamilyApi model, HouseholdView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(). Requests started after this point get a null handler.
        this.errorHandler = null;
    }

    /**
     * 创建popupWindow并返回给fragment
     * @param anchor
     * @return
     */
    public PopupWindow createPopupWindow(View anchor) {
        final View contentView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.pw_room_list, null);
        // Measured with UNSPECIFIED so the popup takes the content's natural size before the
        // content is attached to any window.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        final PopupWindow window = new PopupWindow(contentView,
                contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight(), false);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        contentView.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                    }
                });
        // A background drawable is set so that outside touches dismiss the window on platform
        // versions that need one for setOutsideTouchable to work.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // Not focusable, so key input keeps going to the window underneath.
        window.setFocusable(false);
        window.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch go on to normal dispatch.
                return false;
            }
        });
        // The window is already showing when it is returned. The caller is responsible for
        // dismissing it.
        window.showAsDropDown(anchor);
        return window;
    }

    /**
     * 全选和取消全选
     * @param beans
     * @return
     */
    public boolean allChecked(List<DevicesListByOwnerIdResponse.Data> beans){
        // An empty list counts as all checked and returns true.
        boolean isAllChecked = true;
        for (DevicesListByOwnerIdResponse.Data bean : beans) {
            if (!bean.isChecked()) {
                isAllChecked = false;
                break;
            }
        }
        return isAllChecked;
    }

    /**
     * 构建人脸检测参数
     * @param url
     * @return
     */
    public final DetectFaceRequest buildFaceDetectRequest(String url){
        DetectFaceRequest request = new DetectFaceRequest();
        request.setImage(url);
        //设置需要返回的参数
        request.setFaceField("age,beauty,expression,faceshape,gender,glasses,race,quality,emotion,mask");
        // With image type URL, the image field holds an address, not encoded image data.
        request.setImageType("URL");
        // Upper bound on the number of faces the detection returns. It is sent as a string.
        request.setMaxFaceNum("10");
        return request;
    }

    /**
     * 解析录像参数
     * @param records
     */
    public void saveRecordOssUrls(String records) {
        if (!TextUtils.isEmpty(records)) {
            try {
                // The whole string is parsed before any entry is shown. A parse failure therefore
                // shows nothing and is only printed. Each parsed entry is passed to the view one
                // at a time.
                List<RecordOssUrl> recordOssUrlList = JSON.parseArray(records, RecordOssUrl.class);
                if (recordOssUrlList != null) {
                    for (int i = 0; i < recordOssUrlList.size(); i++) {
                        RecordOssUrl recordOssUrl = recordOssUrlList.get(i);
                        mRootView.showOssUrl(recordOssUrl);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 去除重复的房屋
     *
     * @param roomList
     */
    public void removeDuplicateRooms(List<QueryRoomListByPhoneResponse.DataList> roomList) {
        // Any exception is printed and swallowed, which can leave the list only partly
        // deduplicated or reordered. A null or empty list is left untouched.
        try {
            if (roomList != null && roomList.size() > 0) {
                //先遍历一遍，去除重复的房屋
                for (int i = 0; i < roomList.size() - 1; i++) {
                    // Walks j from the end down to i + 1, so removing index j never shifts an
                    // element that is still to be compared. For each room the first occurrence is
                    // kept and later copies are dropped.
                    for (int j = roomList.size() - 1; j > i; j--) {
                        // The key is residential name, building name and room number joined with
                        // a separator, with null or empty parts treated as "". Two rooms are
                        // duplicates when these keys are equal.
                        StringBuilder builder1 = new StringBuilder();
                        builder1.append(TextUtils.isEmpty(roomList.get(i).getResidentialName()) ? "" : roomList.get(i).getResidentialName()).append('\u0000');
                        builder1.append(TextUtils.isEmpty(roomList.get(i).getBuildingName()) ? "" : roomList.get(i).getBuildingName()).append('\u0000');
                        builder1.append(TextUtils.isEmpty(roomList.get(i).getRoomNumber()) ? "" : roomList.get(i).getRoomNumber());

                        StringBuilder builder2 = new StringBuilder();
                        builder2.append(TextUtils.isEmpty(roomList.get(j).getResidentialName()) ? "" : roomList.get(j).getResidentialName()).append('\u0000');
                        builder2.append(TextUtils.isEmpty(roomList.get(j).getBuildingName()) ? "" : roomList.get(j).getBuildingName()).append('\u0000');
                        builder2.append(TextUtils.isEmpty(roomList.get(j).getRoomNumber()) ? "" : roomList.get(j).getRoomNumber());
                        if (builder1.toString().equals(builder2.toString())) {
                            roomList.remove(j);
                        }
                    }
                }

                //将当前小区的房屋放到列表首位
                QueryRoomListByPhoneResponse.DataList dataList = findCurrentResidential(roomList);
                // The current residential's room is taken out and put back at index 0, so it
                // appears once and comes first. If no room matches, the order after deduplication
                // stays as it is.
                if (roomList.contains(dataList)) {
                    roomList.remove(dataList);
                }
                if (dataList != null) {
                    roomList.add(0, dataList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询楼号、门牌号
     */
    public void queryComKeys(QueryComKeysListResquest resquest) {
        // In every request chain below, the first subscribeOn(io) decides where the network call
        // runs. The later subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading
        // is called on the main thread.
        mModel.queryComKeysList(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.showLoading(true,"");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> {
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListByPhoneResponse queryRoomListByPhoneResponse) {
                        mRootView.showRoomListByPhone(queryRoomListByPhoneResponse);
                    }
                });
    }


    /**
     * 获取授权家属类型
     * @param request
     */
    public void queryAuthOwnerType(QueryAuthOwnerTypeRequest request) {
        mModel.queryAuthOwnerType(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    Log.v("=doFinally=","=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryAuthOwnerTypeResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryAuthOwnerTypeResponse data) {
                        // The view is called only for a non-empty type list. A null or empty
                        // result is silently ignored.
                        if (data == null) return;
                        if (data.getData() == null) return;
                        if (data.getData().size() <= 0) return;
                        mRootView.showAuthOwnerTypes(data.getData());
                    }
                });
    }

    /**
     * 人脸检测图片地址
     * @param accessToken
     * @param token
     * @param url
     */
    public void detectFace(String accessToken, String token, String url) {
        mModel.detectFace(accessToken, token,buildFaceDetectRequest(url))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.showLoading(true,"识别中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.showLoading(false,"识别中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DetectFaceResponse>(errorHandler) {
                    @Override
                    public void onNext(DetectFaceResponse data) {

                        mRootView.showDetectFace(data);
                    }
                });
    }

    /**
     * 比对
     * @param accessToken
     * @param token
     * @param urlFirst  第一张图片地址
     * @param urlSecond  第二张图片地址
     */
    public void matchFace(String accessToken, String token, String urlFirst,String urlSecond) {
        mModel.matchFace(accessToken, token,buildFaceMatchRequests(urlFirst,urlSecond))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.showLoading(true,"对比中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.showLoading(false,"对比中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FaceMatchResponse>(errorHandler) {
                    @Override
                    public void onNext(FaceMatchResponse data) {

                        mRootView.showFaceMatch(data);
                    }
                });
    }

    /**
     * 构建人脸比对数据
     * @param first
     * @param second
     * @return
     */
    public final List<FaceMatchRequest> buildFaceMatchRequests(String first,String second){
        List<FaceMatchRequest> requests= new ArrayList<>();
        // Always builds exactly two requests: index 0 holds first and index 1 holds second.
        for (int i = 0; i < 2; i++ ){
            FaceMatchRequest request = new FaceMatchRequest();
            request.setFaceField("quality,face_type");
            request.setImageType("URL");
            request.setQuality_control("NORMAL");
            if(i==0){
                request.setImage(first);
            }else{
                request.setImage(second);
            }
            requests.add(request);
        }
        return requests;
    }

    /**获取百度token*/
    public void getBaiduAccessToken(String request) {
        mModel.getBaiduAccessToken(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    Log.v("=doFinally=","=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse data) {
                        mRootView.showBaiduToken(data);
                    }
                });
    }

    /**上传图片*/
    public void uploadHeadImg(MultipartBody.Part file) {
        mModel.uploadHeadImg(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true,"上传中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse data) {
                        mRootView.showHeadImgUpload(data);
                    }
                });
    }

    /**房屋类型审核*/
    public void checkRoomPerson(int roomId,boolean isShowRoomLoad) {
        mModel.queryCheckRoomPerson(roomId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckRoomPersonBean>(errorHandler) {
                    @Override
                    public void onNext(CheckRoomPersonBean checkRoomPersonBean) {
                        // A null body shows a toast and does not reach the view. isShowRoomLoad is
                        // passed through unchanged.
                        if(checkRoomPersonBean==null){
                            ToastUtils.showToast("服务器异常！");
                            return;
                        }
                        mRootView.showCheckRoomPerson(checkRoomPersonBean,isShowRoomLoad);
                    }
                });
    }

    /**
     * 查询所有设备
     */
    public void queryDevicesByOwnerId(DevicesListByOwnerIdResquest resquest) {
        mModel.queryDevicesByOwnerId(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.showLoading(true,"");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DevicesListByOwnerIdResponse>(errorHandler) {
                    @Override
                    public void onNext(DevicesListByOwnerIdResponse devicesListByOwnerIdResponse) {
                        mRootView.showDevicesByOwner(devicesListByOwnerIdResponse);
                    }
                });
    }

    /**
     * 授权人员新增
     */
    public void insertTenant(InsertTenantRequest insertTenantRequest) {
        mModel.insertTenant(insertTenantRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.showLoading(true,"授权中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InsertTenantResponse>(errorHandler) {
                    @Override
                    public void onNext(InsertTenantResponse insertTenantResponse) {
                        mRootView.showInsertTenant(insertTenantResponse);
                    }
                });
    }

    /**
     * 房屋类型修改
     */
    public void updateFamily(UpdateFamilyRequest updateFamilyRequest) {
        mModel.updateFamily(updateFamilyRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.showLoading(true,"修改中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateFamilyResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateFamilyResponse updateFamilyResponse) {
                        mRootView.showUpdateFamily(updateFamilyResponse);
                    }
                });
    }

    /**
     * @param context
     * @param viewType 选中日期后随结果一并返回
     * @param initDate 初始时间
     */
    public void showDatePicker(Context context, final int viewType,String initDate) {
        /***
         * 时间选择
         */
        // 控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Selectable range runs from now up to initDate. The picker opens on the current date.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = TimeUtils.parseCalendar(initDate);


        TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {//获得时间
            @Override
            public void onTimeSelect(Date date, View v) {
                //将date设置成我们想要的字符串
                mRootView.showTextWithCode(formatDate(date),viewType);
            }
        });
        pvTime.setLineSpacingMultiplier(2.0f);
        pvTime.setDate(calendar);
        pvTime.setRangeDate(startDate, endDate);
        // Shows year, month and day columns only, with no hour, minute or second.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setDialogMode(false);
        pvTime.build().show();
    }

    /**
     * 格式化字符
     * @param date
     * @return
     */
    public final String formatDate(Date date){
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter is made on each call, using the default locale and time zone. The output
        // has the form yyyy-MM-dd.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }



    public void showTipDialog(Context context,String tip,int showType){
        TipDialog dialog = new TipDialog(context,tip,showType);
        dialog.show();
    }

    /**
     * 在房屋缓存中查询当前小区
     *
     * @param roomList
     * @return
     */
    public QueryRoomListByPhoneResponse.DataList findCurrentResidential(List<QueryRoomListByPhoneResponse.DataList> roomList) {
        // Returns the first room whose residential id equals the one stored in the session, or
        // null if none matches. The list must not be null.
        int residentialId = SessionManager.getInstance().getResidentialId(BaseApplication.getInstance().getApplicationContext());
        for (int i = 0; i < roomList.size(); i++) {
            QueryRoomListByPhoneResponse.DataList dataList = roomList.get(i);
            if (residentialId == dataList.getResidentialId()) {
                return dataList;
            }
        }
        return null;
    }

    /**
     * 显示房屋列表
     * @param activity
     * @param roomLists
     * @param residentials
     */
    public void showRoomPicker(Context activity, ArrayList<QueryRoomListByPhoneResponse.DataList> roomLists, ArrayList<String> residentials) {
        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                QueryRoomListByPhoneResponse.DataList data = null;
                // The selected position is bounds-checked against roomLists, while the labels come
                // from residentials. The two lists must be kept in the same order. Out of range,
                // setSelectedRoom receives a null room.
                if (options1 >= 0 && options1 < roomLists.size()) {
                    data = roomLists.get(options1);
                }
                mRootView.setSelectedRoom(options1, data);
            }
        }).setLineSpacingMultiplier(2.0f)
                .setContentTextSize(16)
                .setSelectOptions(0)
                .setDialogMode(false)
                .build();
        // Only one level of labels is set, so options2 and options3 carry no meaning here.
        pvOptions.setPicker(residentials);
        pvOptions.show();
    }

    public void shareAuthorization(AppCompatActivity activity, AuthorizationHintEntity authorizationHint, ShareCallback callback){
        ShareDataEntity shareData=new ShareDataEntity();
        shareData.setDownloadAppUrl(AppConstants.DOWNLOAD_URL);
        // Authorization type 2 is fixed here. With a null hint, status and code are left unset.
        shareData.setAuthorizationType(2);
        if(authorizationHint!=null){
            shareData.setAuthorizationStatus(authorizationHint.getStatus());
            shareData.setAuthorizationCode(authorizationHint.getLicenceCode());
        }
        showShareDialog(activity, shareData, callback);
    }

    public void showShareDialog(AppCompatActivity activity, ShareDataEntity shareData, ShareCallback callback) {
        ShareDialog shareDialog = new ShareDialog(activity, shareData);
        // The callback is attached after the dialog is shown.
        shareDialog.showDialog(0, 100);
        shareDialog.setCallback(callback);
    }

    public void showAuthorizationDialog(Context activity, AuthorizationHintEntity data, AuthorizationListener listener) {
        AuthorizationResultDialog authorizationResultDialog = new AuthorizationResultDialog(activity, data);
        authorizationResultDialog.showAt(0, 100);
        // The listener is attached after the dialog is shown.
        authorizationResultDialog.setListener(listener);
    }
}
