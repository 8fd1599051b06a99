/*
 * Base for MVP presenters that holds a model and a view, ties itself to the view's lifecycle and
 * registers with the app event bus on construction. The constructor checks both arguments, stores
 * them under several alias fields and calls register. onDestroy undoes the event-bus registration,
 * clears disposables, destroys the model and drops the model, view and disposable references.
 */
package com.jalderia.common.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.app.integration.EventBusManager;
import com.core.app.mvp.AppInitializer;
import app.common.mvp.BaseModel2;
import com.core.app.mvp.BasePresenter2;
import app.common.mvp.BaseView;
import com.core.app.util.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<M extends BaseModel2, V extends BaseView> implements BasePresenter2, LifecycleObserver {

    public final String logTag = this.getClass().getSimpleName();
    public final String TAG = logTag;
    public V view;
    public M model;
    // The same view and model under the names some presenters use.
    public V mRootView;
    public V mView;
    public M mModel;
    public CompositeDisposable disposables;

    public BasePresenter(M model, V view) {
        AppInitializer.getInstance().init();
        Preconditions.checkNotNull(model, "%s cannot be null", new Object[]{BaseModel2.class.getName()});
        Preconditions.checkNotNull(view, "%s cannot be null", new Object[]{BaseView.class.getName()});
        this.model = this.mModel = model;
        this.view = this.mRootView = this.mView = view;
        // register runs inside the constructor, so an override of isEventBusEnabled must not rely
        // on subclass fields, which are still unset at that point.
        register();
    }

    /**
     * With no view set, register adds no lifecycle observers and only the event-bus registration
     * can happen.
     */
    public BasePresenter() {
        AppInitializer.getInstance().init();
        register();
    }


    public void register() {
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
            // The model is observed only when the view is a LifecycleOwner, because it is attached
            // to the view's lifecycle.
            if (model instanceof LifecycleObserver) {
                ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleObserver) model);
            }
        }
        // eventBus
        if (isEventBusEnabled()) {
            EventBusManager.getInstance().register(this);
        }
    }

    /**
     * On the owner's ON_DESTROY this only removes the presenter as an observer; the no-argument
     * onDestroy, which does the cleanup, is a separate method.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }

    public boolean isEventBusEnabled() {
        return true;
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onDestroy() {
        if (isEventBusEnabled()) {
            EventBusManager.getInstance().unregister(this);
        }
        clearDisposables();
        // The model is null-checked because it can be unset, either from the no-argument
        // constructor or from an earlier onDestroy call.
        if (model != null) {
            model.onDestroy();
        }
        this.model = this.mModel = null;
        this.view = this.mRootView = this.mView = null;
        this.disposables = null;
    }
}
