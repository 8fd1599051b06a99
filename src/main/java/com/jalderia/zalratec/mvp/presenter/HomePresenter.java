package com.jalderia.zalratec.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.common.integration.AppManager;
import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.common.call.CallRecord;
import app.manager.UserSessionStore;
import app.zalratec.contract.HomeDataModel;
import app.zalratec.contract.HomeListView;
import app.ui.dialog.CloseDialog;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.BaseResponse;
import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.entity.response.AddBroadcastReadEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.HomeListEntity;
import com.jalderia.zalratec.entity.HomeListItemData;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerInfoByTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;
import com.jalderia.zalratec.mvp.ui.activity.authorization.RenterAndVisitorActivity;
import com.jalderia.zalratec.mvp.ui.fragment.KeyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the home screen. Each query sends its result to the HomeListView, and its
 * subscription is tied to the view lifecycle through RxUtils.bindLifecycle.
 */
public class HomePresenter extends BasePresenter<HomeDataModel, HomeListView> {
    public RxErrorHandler errorHandler;

    public HomePresenter(HomeDataModel model, HomeListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference so a destroyed presenter no longer holds it. Any call made
        // after this builds its ErrorHandleSubscriber with null.
        this.errorHandler = null;
    }

    /**
     * The list is checked before the context, so an empty list still shows the toast when context
     * is null. The list must not be null, because isNotEmpty calls size() on it.
     */
    public void openAuthorization(Context context, List<RemoteKeyListEntity> residentialList, int startType, String toastMessage) {
        if (!isNotEmpty(residentialList)) {
            ToastUtils.show(toastMessage);
            return;
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RenterAndVisitorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("authorization_type", startType);
        intent.putExtras(bundle);
        AppManager.getInstance().startActivity(intent);
    }

    /**
     * Linear scan that returns the first entry whose owner info matches residentialId. Null
     * entries and entries without owner info are skipped. Returns null when nothing matches. The
     * list itself must not be null.
     */
    public final QueryOwnerInfoByTypeResponse.OwnerInfoList findOwnerInfoList(int residentialId, List<QueryOwnerInfoByTypeResponse.OwnerInfoList> ownerInfoList) {
        for (int i = 0; i < ownerInfoList.size(); i ++) {
            QueryOwnerInfoByTypeResponse.OwnerInfoList info = ownerInfoList.get(i);
            if (info == null) {
                continue;
            }

            QueryOwnerInfoByTypeResponse.OwnerInfo ownerInfo =  info.getOwnerInfo();
            if (ownerInfo == null) {
                continue;
            }
            if (ownerInfo.getResidentialId() == residentialId) {
                return  info;
            }
        }
        return  null;
    }

    /**
     * Uses the same skip rules as findOwnerInfoList, so both find the same entry. This one returns
     * the inner OwnerInfo instead of the wrapper.
     */
    public final QueryOwnerInfoByTypeResponse.OwnerInfo findOwnerInfo(int residentialId, List<QueryOwnerInfoByTypeResponse.OwnerInfoList> ownerInfoList) {
        for (int i = 0; i < ownerInfoList.size(); i ++) {
            QueryOwnerInfoByTypeResponse.OwnerInfoList info = ownerInfoList.get(i);
            if (info == null) {
                continue;
            }

            QueryOwnerInfoByTypeResponse.OwnerInfo ownerInfo =  info.getOwnerInfo();
            if (ownerInfo == null) {
                continue;
            }
            if (ownerInfo.getResidentialId() == residentialId) {
                return  ownerInfo;
            }
        }
        return  null;
    }

    /**
     * Room, building and residential fields are always stored first. The owner fields below are
     * written only when cached login owner data has an entry for residentialId, so an early return
     * leaves the previous owner fields in place.
     */
    public void saveUserInfo(int residentialId, String residentialName, String buildingName, String roomName, int roomId, int buildingId, int id, int elevatorControlStatus) {
        UserSessionStore.getInstance().setRoomId(BaseApplication.getInstance().getApplicationContext(), roomId);
        UserSessionStore.getInstance().setResidentialId(BaseApplication.getInstance().getApplicationContext(), residentialId);
        UserSessionStore.getInstance().setResidentialName(BaseApplication.getInstance().getApplicationContext(), residentialName);
        UserSessionStore.getInstance().setBuildingId(BaseApplication.getInstance().getApplicationContext(), buildingId);
        UserSessionStore.getInstance().setId(BaseApplication.getInstance().getApplicationContext(), id);
        UserSessionStore.getInstance().setElevatorControlStatus(BaseApplication.getInstance().getApplicationContext(), elevatorControlStatus);
        UserSessionStore.getInstance().setBuildingName(BaseApplication.getInstance().getApplicationContext(), buildingName);
        UserSessionStore.getInstance().setRoomName(BaseApplication.getInstance().getApplicationContext(), roomName);
        // the keys tab reloads its keys and its community's banners for the stored room
        EventBus.getDefault().post(KeyFragment.KEY_SLIDE_LISTENER_CALL_LADDER);

        QueryOwnerInfoByTypeResponse.Data ownerData = UserSessionStore.getInstance().getLoginOwnerInfoData(BaseApplication.getInstance().getApplicationContext());
        if (ownerData == null) {
            return;
        }
        List<QueryOwnerInfoByTypeResponse.OwnerInfoList> ownerInfoList =  ownerData.getList();
        Log.v(logTag, "==ownerData==" + ownerData + "==version==" + ownerData.getVersion() + "==list==" + (ownerInfoList == null ? 0 : ownerInfoList.size()));
        if (ownerInfoList == null || ownerInfoList.size() <= 0) {
            return;
        }

        QueryOwnerInfoByTypeResponse.OwnerInfoList ownerList = findOwnerInfoList(residentialId, ownerInfoList);
        if (ownerList != null) {
            UserSessionStore.getInstance().setFaceCorrect(BaseApplication.getInstance().getApplicationContext(), ownerList.getFaceCorrect());
            // An empty value becomes "0" before Integer.valueOf. Any other non-numeric value
            // throws NumberFormatException and aborts the rest of this method.
            String Identification = TextUtils.isEmpty(ownerList.getIdentificationCorrect()) ? "0" : ownerList.getIdentificationCorrect();
            UserSessionStore.getInstance().setIdentificationCorrect(BaseApplication.getInstance().getApplicationContext(), Integer.valueOf(Identification));
        }
        QueryOwnerInfoByTypeResponse.OwnerInfo ownerInfo = findOwnerInfo(residentialId, ownerInfoList);
        if (ownerInfo == null) {
            return;
        }

        // name is never empty after this block. An empty user name is replaced by the fixed
        // "未实名认证" text.
        String name = "";
        if (TextUtils.isEmpty(ownerInfo.getUserName())) {
            name = "未实名认证";
        } else {
            name = ownerInfo.getUserName();
        }

        String nikeName = "";
        if (TextUtils.isEmpty(ownerInfo.getNikename())) {
            nikeName = name;
        } else {
            nikeName = ownerInfo.getNikename();
        }
        Log.v(logTag, "==ownerData==" + ownerData + "=getResidentialId=" + ownerInfo.getResidentialId() + "==OwnerID=" + ownerInfo.getId() + "=nikeName=" + nikeName);
        // A nickname equal to the placeholder text is replaced by name. Example: userName "A" with
        // nikename "未实名认证" stores nickname "A".
        if (TextUtils.isEmpty(nikeName) || "未实名认证".equals(nikeName)) {
            nikeName = name;
        }
        // Set only when a matching owner entry was found.
        UserSessionStore.getInstance().setCutoverResidentialStatus(BaseApplication.getInstance().getApplicationContext(), true);

        // An empty owner type defaults to "0". Integer.valueOf below still throws on a non-numeric
        // value.
        String userType = "0";
        if (!TextUtils.isEmpty(ownerInfo.getOwnerType())) {
            userType = ownerInfo.getOwnerType();
        }

        UserSessionStore.getInstance().setOwnerType(BaseApplication.getInstance().getApplicationContext(), Integer.valueOf(userType));
        UserSessionStore.getInstance().setOwnerId(BaseApplication.getInstance().getApplicationContext(), String.valueOf(ownerInfo.getId()));
        UserSessionStore.getInstance().setUserName(BaseApplication.getInstance().getApplicationContext(), name);
        UserSessionStore.getInstance().setUserIcon(BaseApplication.getInstance().getApplicationContext(), ownerInfo.getHeadicon());
        UserSessionStore.getInstance().setUserNickname(BaseApplication.getInstance().getApplicationContext(), nikeName);
        UserSessionStore.getInstance().setUserSex(BaseApplication.getInstance().getApplicationContext(), ownerInfo.getSex());
        UserSessionStore.getInstance().setUserEmail(BaseApplication.getInstance().getApplicationContext(), ownerInfo.getEmail());
        UserSessionStore.getInstance().setUserBirthday(BaseApplication.getInstance().getApplicationContext(), ownerInfo.getBirthday());
        UserSessionStore.getInstance().setOrganizationId(BaseApplication.getInstance().getApplicationContext(), ownerInfo.getOrganization_id());
        UserSessionStore.getInstance().setLoginUserPhone(BaseApplication.getInstance().getApplicationContext(), ownerInfo.getTelephone());
        // The login phone may be stored as null. The user phone is stored as "" instead.
        UserSessionStore.getInstance().setUserPhone(BaseApplication.getInstance().getApplicationContext(), TextUtils.isEmpty(ownerInfo.getTelephone()) ? "" : ownerInfo.getTelephone());
    }

    /**
     * With server data, the list is the default drawable plus one item per banner, so 2 banners
     * give 3 items, and a missing image becomes "". With no data, five local drawables are shown.
     */
    public void showBanners(ArrayList<QueryWxAppBannerResponse.Data> bannerLists) {
        ArrayList<CallRecord> items = new ArrayList<>();
        if (bannerLists != null && bannerLists.size() > 0) {
            // the default banner always comes first, followed by the server images
            items.add(new CallRecord(R.drawable.banner_default, ""));
            for (QueryWxAppBannerResponse.Data info : bannerLists) {
                items.add(
                        new CallRecord(
                                TextUtils.isEmpty(info.getImage()) ? "" : info.getImage(),
                                ""
                        )
                );
            }
        } else {
            items.add(new CallRecord(R.drawable.banner_default, ""));
            items.add(new CallRecord(R.drawable.ic_menu_one, ""));
            items.add(new CallRecord(R.drawable.ic_menu_two, ""));
            items.add(new CallRecord(R.drawable.ic_menu_three, ""));
            items.add(new CallRecord(R.drawable.ic_menu_four, ""));
        }
        // Items are delivered only while a view is attached.
        if (view != null) {
            view.showMoreItems(items);
        }
    }
    public void startAuthentication(Context context) {
        final CloseDialog dialog = new CloseDialog(context);
        dialog.showCentered();
    }
    /**
     * Fixed menu. The ids run 1 to 6, and only the last entry has 0 as its third argument.
     */
    public List<HomeListItemData> getHomeListItems() {
        List<HomeListItemData> list = new ArrayList<>();
        list.add(new HomeListItemData("住户授权", 1, 1));
        list.add(new HomeListItemData("访客授权", 2, 1));
        list.add(new HomeListItemData("邀请外卖/快递", 3, 1));
        list.add(new HomeListItemData("装修申请", 4, 1));
        list.add(new HomeListItemData("联系物业", 5, 1));
        list.add(new HomeListItemData("问题反馈", 6, 0));
        return list;
    }

    /**
     * Precondition: items is non-null.
     */
    public boolean isNotEmpty(List<RemoteKeyListEntity> items) {
        return items.size() > 0;
    }
    /**
     * Same five drawables as the banner fallback, but delivered through showItems rather than
     * showMoreItems.
     */
    public void showMenuIcons() {
        ArrayList<CallRecord> items = new ArrayList<>();
        items.add(new CallRecord(R.drawable.banner_default, ""));
        items.add(new CallRecord(R.drawable.ic_menu_one, ""));
        items.add(new CallRecord(R.drawable.ic_menu_two, ""));
        items.add(new CallRecord(R.drawable.ic_menu_three, ""));
        items.add(new CallRecord(R.drawable.ic_menu_four, ""));
        view.showItems(items);
    }

    public void queryResidentialList(ResidentialListByPhoneRequest residentialRequest) {
        // RetryWithDelay(1, 2) re-subscribes once, 2 seconds after a failure. The first
        // subscribeOn (io) decides where the request runs. The later mainThread one only moves the
        // doOnSubscribe callback onto the main thread.
        mModel.queryResidentialListByPhone(residentialRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<ResidentialListByPhoneResonse>(errorHandler) {
                    @Override
                    public void onNext(ResidentialListByPhoneResonse resonse) {
                        view.showResidentialByPhone(resonse);
                    }
                });
    }

    /**
     * Only entries with isSynced == 1 are kept. Duplicates are then removed by residential name,
     * so the view receives at most one entry per residential name, the first in server order. data
     * must not be null.
     */
    public void saveResidentialList(List<ResidentialListByPhoneResonse.Data> data) {
        ArrayList<RemoteKeyListEntity> lists = new ArrayList<>();
        for(int i = 0; i < data.size(); i++) {
            ResidentialListByPhoneResonse.Data dataInfo = data.get(i);
            RemoteKeyListEntity listInfo = new RemoteKeyListEntity();
            listInfo.setResidentialName(dataInfo.getResidentialName());
            listInfo.setId(dataInfo.getId());
            listInfo.setRoomId(dataInfo.getRoomId());
            listInfo.setBuilding_id(dataInfo.getBuildingId());
            // Residential id and owner type are stored as strings here.
            listInfo.setResidentialId(String.valueOf(dataInfo.getResidentialId()));
            listInfo.setUserType(String.valueOf(dataInfo.getOwnerType()));
            listInfo.setBuilding_name(TextUtils.isEmpty(dataInfo.getBuildingName()) ? "" : dataInfo.getBuildingName());
            String roomName = TextUtils.isEmpty(dataInfo.getRoomNumber()) ? "" : dataInfo.getRoomNumber();
            listInfo.setRoom_name(roomName);
            // The room number is copied into both the room name and room number fields.
            listInfo.setRoomNumber(roomName);
            listInfo.setKey_type(dataInfo.getKeyType());
            listInfo.setElevatorControl(dataInfo.getElevatorControl());
            listInfo.setComplaintType(dataInfo.getComplaintType());
            String residentialName = TextUtils.isEmpty(listInfo.getResidentialName()) ? "" : listInfo.getResidentialName();
            listInfo.setSelRoomName(residentialName);
            if (dataInfo.getIsSynced() == 1) {
                lists.add(listInfo);
            }
        }
        // Deduplication mutates the list in place before it is handed to the view.
        removeDuplicateResidentials(lists);
        view.showRemoteKeys(lists);
    }
    public void queryBanner(QueryWxAppBannerRequest req) {
        mModel.queryWxAppBanner(req)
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
                .subscribe(new ErrorHandleSubscriber<QueryWxAppBannerResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryWxAppBannerResponse entity) {
                        view.showBanner(entity);
                    }
                });
    }

    /**
     * Unlike the queries, this call has no retry. homeList is passed through unchanged to the view
     * with the response.
     */
    public void markBroadcastRead(AddBroadcastReadEntity request, HomeListEntity homeList) {
        mModel.addBroadcastRead(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        view.showHomeList(entity, homeList);
                    }
                });
    }

    /**
     * No retry. isRefresh is forwarded as given, and the second argument to the view is always 0.
     */
    public void queryNewestMessage(QueryNewestMessageByTypeRequest req, boolean isRefresh) {
        mModel.queryNewestMessageByType(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryNewestMessageByTypeResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryNewestMessageByTypeResponse entity) {
                        view.showNewestMessage(entity, 0, isRefresh);
                    }
                });
    }

    /**
     * type is forwarded unchanged to showRoomListByPhone.
     */
    public void queryRoomList(QueryComKeysListResquest req, int type) {
        mModel.queryComKeysList(req)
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
                    public void onNext(QueryRoomListByPhoneResponse entity) {
                        view.showRoomListByPhone(entity, type);
                    }
                });
    }
    /**
     * 去除重复的房间列表
     */
    public void removeDuplicateRooms(List<QueryRoomListByPhoneResponse.DataList> data) {
        // Works in place and keeps the first occurrence of each key. Any exception is swallowed,
        // and the list may then be only partly deduplicated.
        try {
            if (data == null || data.size() <= 0) {
                return;
            }
            // size() is re-read on every pass because removals shrink the list.
            for (int i = 0; i < data.size() - 1; i ++) {
                // j runs backward from the end, so removing index j never shifts an element still
                // to be compared against i.
                for (int j = data.size() - 1; j > i; j --) {
                    QueryRoomListByPhoneResponse.DataList intI = data.get(i);
                    // The key joins the three names with a '\u0000' separator, with null or empty
                    // parts treated as "". For example, ("AB","C","1") and ("A","BC","1") give
                    // different keys.
                    String intName1 = new StringBuilder()
                            .append(TextUtils.isEmpty(intI.getResidentialName()) ? "": intI.getResidentialName())
                            .append('\u0000')
                            .append(TextUtils.isEmpty(intI.getBuildingName()) ? "": intI.getBuildingName())
                            .append('\u0000')
                            .append(TextUtils.isEmpty(intI.getRoomNumber()) ? "": intI.getRoomNumber())
                            .toString();
                    QueryRoomListByPhoneResponse.DataList intJ = data.get(j);
                    String intName2 = new StringBuilder()
                            .append(TextUtils.isEmpty(intJ.getResidentialName()) ? "": intJ.getResidentialName())
                            .append('\u0000')
                            .append(TextUtils.isEmpty(intJ.getBuildingName()) ? "": intJ.getBuildingName())
                            .append('\u0000')
                            .append(TextUtils.isEmpty(intJ.getRoomNumber()) ? "": intJ.getRoomNumber())
                            .toString();
                    if (intName1.equals(intName2)) {
                        data.remove(j);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * 去除小区名称重复的数据
     */
    public void removeDuplicateResidentials(List<RemoteKeyListEntity> data) {
        // Keeps the first entry for each residential name. Null and empty names count as equal to
        // each other. Exceptions are swallowed, leaving the list partly processed.
        try {
            if (data == null || data.size() <= 0) {
                return;
            }
            for (int i = 0; i < data.size() - 1; i ++) {
                // The backward inner loop keeps indices below j stable while removing.
                for (int j = data.size() - 1; j > i; j --) {
                    String intName1 = TextUtils.isEmpty(data.get(i).getResidentialName()) ? "": data.get(i).getResidentialName();
                    String intName2 = TextUtils.isEmpty(data.get(j).getResidentialName()) ? "": data.get(j).getResidentialName();
                    if (intName1.equals(intName2)) {
                        data.remove(j);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
