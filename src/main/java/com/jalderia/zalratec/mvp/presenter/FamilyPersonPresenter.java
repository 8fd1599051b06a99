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

import com.jalderia.common.image.preview.PreviewImageUtil;
import com.jalderia.common.util.RxLifecycleUtil;
import com.jalderia.zalratec.R;
import app.zalratec.contract.FamilyModel;
import app.zalratec.contract.FamilyView;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.zalratec.mvp.model.entity.request.InsertFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertFamilyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateFamilyResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

/**
 * Presenter for the family member screens: room lookup, face detection and matching, head image
 * upload, and insert or update of a member. Every request uses the same chain: the model call runs
 * on io, while the loading UI and results run on the main thread, and the chain is disposed with
 * the view's lifecycle.
 */
public class FamilyPersonPresenter extends BasePresenter<FamilyModel, FamilyView> {

    /**
     * Must be assigned before any request is made. Every ErrorHandleSubscriber here receives it,
     * and failures go to it instead of onNext. It is cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;

    public FamilyPersonPresenter(FamilyModel model, FamilyView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    public void queryComKeysList(QueryComKeysListResquest request) {
        // Operator order matters. retryWhen sits above doOnSubscribe, so its single retry, two
        // seconds later, re-runs only the model call and the loading dialog is not shown again.
        // The second subscribeOn makes doOnSubscribe run on the main thread, while the first,
        // nearer the source, keeps the model call on io. doFinally fires after completion, error
        // or lifecycle disposal, so the dialog is always hidden.
        mModel.queryComKeysList(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtil.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListByPhoneResponse response) {
                        mRootView.showRoomListByPhone(response);
                    }
                });
    }

    public final DetectFaceRequest buildDetectFaceRequest(String image) {
        DetectFaceRequest request = new DetectFaceRequest();

        request.setImage(image);
        request.setFaceField("age,beauty,expression,faceshape,gender,glasses,race,quality,emotion,mask");
        // Callers pass an image URL, see detectFace, to match this image type.
        request.setImageType("URL");
        request.setMaxFaceNum("10");
        return request;
    }

    public void detectFace(String accessToken, String contentType, String imageUrl) {
        // Same chain layout as queryComKeysList. The detection text shows while the request is in
        // flight and is hidden on any terminal event.
        mModel.detectFace(accessToken, contentType, buildDetectFaceRequest(imageUrl))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "识别中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "识别中...");
                })
                .compose(RxLifecycleUtil.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DetectFaceResponse>(errorHandler) {
                    @Override
                    public void onNext(DetectFaceResponse response) {
                        mRootView.showDetectFace(response);
                    }
                });
    }

    /**
     * 构建人脸匹配请求参数
     */
    public final List<FaceMatchRequest> buildFaceMatchRequests(String homeImageUrl,String personImageUrl) {
        // Always exactly two entries in a fixed order: index 0 is the home image, index 1 the
        // person image.
        List<FaceMatchRequest> requests = new ArrayList<>();
        //构建2个不同人脸的请求
        for (int i = 0; i < 2; i++) {
            FaceMatchRequest request = new FaceMatchRequest();
            request.setFaceField("quality,face_type");
            request.setImageType("URL");
            request.setQuality_control("NORMAL");
            if (i==0) {
                request.setImage(homeImageUrl);
            } else {
                request.setImage(personImageUrl);
            }
            requests.add(request);
        }
        return requests;
    }

    public void matchFace(String accessToken, String contentType, String homeImageUrl,String personImageUrl) {
        // Same chain layout as queryComKeysList, with the same single retry after two seconds.
        mModel.matchFaces(accessToken, contentType, buildFaceMatchRequests(homeImageUrl,personImageUrl))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "对比中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "对比中...");
                })
                .compose(RxLifecycleUtil.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FaceMatchResponse>(errorHandler) {
                    @Override
                    public void onNext(FaceMatchResponse response) {
                        mRootView.showFaceMatch(response);
                    }
                });
    }

    public void fetchAccessToken(String apiKey) {
        // No loading dialog here. The token fetch runs silently and reaches the view only through
        // showBaiduToken.
        mModel.queryBaiduToken(apiKey)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxLifecycleUtil.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse response) {
                        mRootView.showBaiduToken(response);
                    }
                });
    }

    public void uploadHeadImg(MultipartBody.Part part) {

        // A failed upload is retried once, two seconds later, with the same part.
        mModel.uploadHeadImg(part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true, "上传中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtil.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse response) {
                        mRootView.showHeadImgUpload(response);
                    }
                });
    }

    public void updateFamily(UpdateFamilyRequest updateFamilyRequest) {
        mModel.updateFamily(updateFamilyRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "修改中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtil.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateFamilyResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateFamilyResponse response) {
                        mRootView.showUpdateFamily(response);
                    }
                });
    }

    public void insertFamily(InsertFamilyRequest request) {
        mModel.insertFamily(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "授权中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtil.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InsertFamilyResponse>(errorHandler) {
                    @Override
                    public void onNext(InsertFamilyResponse response) {
                        mRootView.showInsertFamily(response);
                    }
                });
    }


    /**
     * Returns the shown popup so the caller can dismiss it. The popup is not focusable, and it
     * dismisses on a touch outside it.
     */
    public PopupWindow showPopupWindow(View anchor) {
        View contentView = LayoutInflater.from(anchor.getContext())
                .inflate(R.layout.resident_popwin_cancel_delete, null);
        // A measure spec of 0 is UNSPECIFIED, so the content measures at its natural size. That
        // size becomes the popup's fixed width and height.
        contentView.measure(0, 0);
        PopupWindow popupWindow = new PopupWindow(contentView, contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight(), false);

        ViewTreeObserver vto = contentView.getViewTreeObserver();
        // The listener removes itself on the first layout pass and does nothing else.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            }
        });
        // A background drawable is needed for outside touches to dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to normal dispatch.
                return false;
            }
        });
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

    // 小区名+楼栋名+房号相同的房间只保留一个
    public void removeDuplicateRooms( List<QueryRoomListByPhoneResponse. DataList> list) {
        try {
            if (list == null || list.size() <= 0) {
                return;
            }

            // The bound rereads size(), so it shrinks as duplicates are removed.
            for (int i = 0; i < list.size() - 1; i++) {
                // Walking j downward means remove(j) only shifts entries above j, and those were
                // already compared with i. Example: [A,B,A,C,B] becomes [A,B,C].
                for (int j = list.size() - 1; j > i; j--) {
                    QueryRoomListByPhoneResponse. DataList temp = list.get(i);
                    QueryRoomListByPhoneResponse. DataList temp2 = list.get(j);

                    // Null or empty parts count as "", so a missing field matches another missing
                    // field.
                    String s = new StringBuilder()
                            .append(TextUtils.isEmpty(temp.getResidentialName()) ? "" : temp.getResidentialName()).append('\u0000')
                            .append(TextUtils.isEmpty(temp.getBuildingName()) ? "" : temp.getBuildingName()).append('\u0000')
                            .append(TextUtils.isEmpty(temp.getRoomNumber()) ? "" : temp.getRoomNumber())
                            .toString();
                    String s2 = new StringBuilder()
                            .append(TextUtils.isEmpty(temp2.getResidentialName()) ? "" : temp2.getResidentialName()).append('\u0000')
                            .append(TextUtils.isEmpty(temp2.getBuildingName()) ? "" : temp2.getBuildingName()).append('\u0000')
                            .append(TextUtils.isEmpty(temp2.getRoomNumber()) ? "" : temp2.getRoomNumber())
                            .toString();
                    if (s.equals(s2)) {
                        list.remove(j);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showPreview(Context context, String url, int index) {
        PreviewImageUtil previewImageUtil = new PreviewImageUtil(context, url, index);
        previewImageUtil.show();
    }
}
