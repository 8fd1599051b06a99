package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.ActivityView;
import app.zalratec.contract.UserListModel;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.User;

import core.lib.common.http.imageloader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The user list: a refresh loads the first page again, a load-more the users after the last one.
 */
public class UserPresenter extends BasePresenter<UserListModel, ActivityView> {

    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public Application application;
    public List<User> users;
    public RecyclerView.Adapter adapter;
    /**
     * The id after which the next page starts.
     */
    public int lastUserId = 1;

    public UserPresenter(UserListModel model, ActivityView view) {
        super(model, view);
    }

    public void requestUsers(final boolean pullToRefresh) {
        if (pullToRefresh) {
            lastUserId = 1;
        }
        model.queryUserList(lastUserId, pullToRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<List<User>>(errorHandler) {
                    @Override
                    public void onNext(List<User> list) {
                        if (pullToRefresh) {
                            users.clear();
                        }
                        int start = users.size();
                        users.addAll(list);
                        if (!list.isEmpty()) {
                            lastUserId = list.get(list.size() - 1).getId();
                        }
                        if (pullToRefresh) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyItemRangeInserted(start, list.size());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
        this.users = null;
        this.adapter = null;
    }
}
