package com.jalderia.zalratec.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contact.module.ActivityModule;
import app.zalratec.contract.ActivityView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.UserModel;
import com.jalderia.zalratec.mvp.model.entity.User;
import com.jalderia.zalratec.mvp.presenter.UserPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The user list: pull to refresh, scroll to the end for the next page.
 */
public class UserActivity extends BaseActivity<UserPresenter> implements ActivityView, SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RxPermissions rxPermissions;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        List<User> users = ActivityModule.provideUserList();
        adapter = ActivityModule.provideAdapter(users);
        layoutManager = ActivityModule.provideLayoutManager(this);
        rxPermissions = ActivityModule.provideRxPermissions(this);
        UserPresenter userPresenter = new UserPresenter(new UserModel(appComponent.repositoryManager()), this);
        userPresenter.errorHandler = appComponent.rxErrorHandler();
        userPresenter.imageLoader = appComponent.imageLoader();
        userPresenter.application = appComponent.application();
        userPresenter.users = users;
        userPresenter.adapter = adapter;
        presenter = userPresenter;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        SwipeRefreshLayout refreshLayout = new SwipeRefreshLayout(this);
        refreshLayout.setId(R.id.swipeRefreshLayout);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setId(R.id.recyclerView);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(refreshLayout);
        unbinder = ButterKnife.bind(this);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1) && !mSwipeRefreshLayout.isRefreshing()) {
                    presenter.requestUsers(false);
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        presenter.requestUsers(true);
    }

    @Override
    public void onRefresh() {
        presenter.requestUsers(true);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
