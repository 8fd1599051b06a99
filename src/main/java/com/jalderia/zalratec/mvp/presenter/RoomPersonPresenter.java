package com.jalderia.zalratec.mvp.presenter;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.RoomPeopleModel;
import app.zalratec.contract.RoomPeopleView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 房屋成员: the tab names and the members of a room per tab (category 1 for tab 0, 2 for tab 1).
 */
public class RoomPersonPresenter extends BasePresenter<RoomPeopleModel, RoomPeopleView> {

    public RxErrorHandler errorHandler;

    public RoomPersonPresenter(RoomPeopleModel model, RoomPeopleView view) {
        super(model, view);
    }

    /**
     * Hands the view its tab titles, in the order of the categories sent by queryRoomPeople.
     */
    public void loadData() {
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("家庭成员");
        tabs.add("租客");
        view.onPeopleIdsLoaded(tabs);
    }

    /**
     * 查询房屋成员
     */
    public void queryRoomPeople(QueryMyRoomPeopleRequest request) {
        model.queryMyRoomPeople(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> view.showLoading(true, "加载中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryMyRoomPeopleResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryMyRoomPeopleResponse response) {
                        view.onRoomPeopleLoaded(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
