package com.jalderia.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.mvp.BaseView;
import com.core.app.mvp.BasePresenter2;
import com.jalderia.common.di.component.AppComponent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. onCreate runs the DI hook (the fragment's component sets
 * presenter); onCreateView takes the view from createView / initView and binds it; once the
 * activity is created the event-bus hook and initData run. Hooks are offered once each, under
 * every name the fragments use.
 */
public abstract class BaseFragment<P extends BasePresenter2> extends Fragment implements BaseView {
    /** The class's simple name, for logs, under both names the fragments use. */
    public final String tag = getClass().getSimpleName();
    public final String TAG = tag;
    /** The context the fragment is attached to (null when detached), under both names used. */
    public Context context;
    public Context mContext;
    /** Set by the fragment's component; mPresenter is the same object under the other name. */
    public P presenter;
    public P mPresenter;
    public Unbinder unbinder;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context attached) {
        super.onAttach(attached);
        context = mContext = attached;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = mContext = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = getActivity() != null && getActivity().getApplication() instanceof BaseApplication
                ? ((BaseApplication) getActivity().getApplication()).getAppComponent() : null;
        if (appComponent != null) {
            setupFragmentComponent(appComponent);
            setupActivityComponent(appComponent);
            injectComponent(appComponent);
            setupComponent(appComponent);
            inject(appComponent);
            injectDependencies(appComponent);
            injectActivity(appComponent);
        }
        if (presenter == null) {
            presenter = mPresenter;
        } else {
            mPresenter = presenter;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerEventBus();
        registerEvents();
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventBus();
        unregisterEvents();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
        mPresenter = null;
    }

    /**
     * The fragment's view; by default the one initView inflates.
     */
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    // ---- DI hook, under each name the fragments use ----

    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    public void injectComponent(@NonNull AppComponent appComponent) {
    }

    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    public void inject(@NonNull AppComponent appComponent) {
    }

    public void injectDependencies(@NonNull AppComponent appComponent) {
    }

    public void injectActivity(@NonNull AppComponent appComponent) {
    }

    // ---- event-bus hooks: fragments register themselves here, and unregister with their view ----

    /** A fragment with @Subscribe methods is registered with the default EventBus unless it overrides this. */
    public void registerEventBus() {
        com.jalderia.common.event.EventBusHelper.register(this);
    }

    public void unregisterEventBus() {
        com.jalderia.common.event.EventBusHelper.unregister(this);
    }

    public void registerEvents() {
    }

    public void unregisterEvents() {
    }

    // ---- navigation ----

    /**
     * Opens a screen of the class.
     */
    public void navigateTo(Class<?> activityClass) {
        startActivity(new Intent(getActivity(), activityClass));
    }

    public void openActivity(Class<?> activityClass) {
        navigateTo(activityClass);
    }

    public void navigateToIntent(Intent intent) {
        startActivity(intent);
    }

    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    /**
     * The fragment's back button: the same as pressing back in its activity.
     */
    public void handleBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    // ---- loading callbacks: every name shows (true) or hides the loading dialog ----

    @Override
    public void showLoading(boolean show, String message) {
        displayLoading(show, message);
    }

    @Override
    public void toggleLoading(boolean show, String message) {
        displayLoading(show, message);
    }

    @Override
    public void showProgress(boolean show, String message) {
        displayLoading(show, message);
    }

    @Override
    public void handleResult(boolean show, String message) {
        displayLoading(show, message);
    }

    @Override
    public void commitLoadingStatus(boolean show, String message) {
        displayLoading(show, message);
    }

    public void showMessage(boolean show, String message) {
        displayLoading(show, message);
    }

    public void showLoadingDialog(boolean show, String message) {
        displayLoading(show, message);
    }

    private void displayLoading(boolean show, String message) {
        if (getActivity() == null) return;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show(show, message);
    }
}
