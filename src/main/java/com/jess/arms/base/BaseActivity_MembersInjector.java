package com.jess.arms.base;

import com.core.app.mvp.BasePresenter2;
import com.jalderia.common.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field that every screen built on BaseActivity reads.
 */
public final class BaseActivity_MembersInjector<P extends BasePresenter2> implements MembersInjector<BaseActivity<P>> {
    public final Provider<P> mPresenterProvider;

    public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter2> MembersInjector<BaseActivity<P>> create(Provider<P> mPresenterProvider) {
        return new BaseActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<P> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends BasePresenter2> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.presenter = mPresenter;
    }
}
