package com.jalderia.common.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.common.mvp.BaseView;
import com.core.app.mvp.BasePresenter2;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens. onCreate runs, in order: the DI hook (the screen's component sets
 * presenter), the layout (getLayoutId, then the view binding), the view hooks, the event-bus hook
 * and initData. Screens override these hooks under several names; each is offered here once, as
 * a no-op, and each is called. Back goes to handleBack, which finishes the screen unless
 * overridden.
 */
public abstract class BaseActivity<P extends BasePresenter2> extends AppCompatActivity implements BaseView {
    /** The class's simple name, for logs, under both names the screens use. */
    public final String tag = getClass().getSimpleName();
    public final String TAG = tag;
    /** Set by the screen's component; mPresenter is the same object under the other name. */
    public P presenter;
    public P mPresenter;
    public Unbinder unbinder;
    private LoadingDialog loadingDialog;

    /**
     * The layout of the screen; 0 for none.
     */
    public abstract int getLayoutId(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = getApplication() instanceof BaseApplication
                ? ((BaseApplication) getApplication()).getAppComponent() : null;
        if (appComponent != null) {
            setupActivityComponent(appComponent);
            injectComponent(appComponent);
            setupComponent(appComponent);
            inject(appComponent);
            injectDependencies(appComponent);
            setupFragmentComponent(appComponent);
            injectActivity(appComponent);
        }
        if (presenter == null) {
            presenter = mPresenter;
        } else {
            mPresenter = presenter;
        }

        int layoutId = getLayoutId(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        initExtra(savedInstanceState);
        beforeInitView(savedInstanceState);
        initView(savedInstanceState);
        onInitView(savedInstanceState);
        initViews(savedInstanceState);
        initWidget(savedInstanceState);
        initListener(savedInstanceState);
        initListeners(savedInstanceState);
        initEvents(savedInstanceState);
        registerEventBus();
        registerEvents();
        register();
        registerBus();
        onInit(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        unregisterEventBus();
        unregisterEvents();
        unregister();
        unregisterBus();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
        mPresenter = null;
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    // ---- DI hook, under each name the screens use ----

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

    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    public void injectActivity(@NonNull AppComponent appComponent) {
    }

    // ---- view and data hooks, in the order onCreate calls them ----

    public void initExtra(@Nullable Bundle savedInstanceState) {
    }

    public void beforeInitView(@Nullable Bundle savedInstanceState) {
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void onInitView(@Nullable Bundle savedInstanceState) {
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public void initWidget(@Nullable Bundle savedInstanceState) {
    }

    public void initListener(@Nullable Bundle savedInstanceState) {
    }

    public void initListeners(@Nullable Bundle savedInstanceState) {
    }

    public void initEvents(@Nullable Bundle savedInstanceState) {
    }

    public void onInit(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    // ---- event-bus hooks: screens register themselves here, and unregister on destroy ----

    public void registerEventBus() {
    }

    public void unregisterEventBus() {
    }

    public void registerEvents() {
    }

    public void unregisterEvents() {
    }

    public void register() {
    }

    public void unregister() {
    }

    public void registerBus() {
    }

    public void unregisterBus() {
    }

    // ---- navigation ----

    public void handleBack() {
        finish();
    }

    /**
     * Closes every open screen of the class; screens pass their own class to close themselves.
     */
    public void navigateTo(Class<?> activityClass) {
        AppManager.getInstance().killActivity(activityClass);
    }

    public void navigateToIntent(Intent intent) {
        startActivity(intent);
    }

    public void navigateToAndReplace(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
        finish();
    }

    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    public void killActivity(Class<?> activityClass) {
        AppManager.getInstance().killActivity(activityClass);
    }

    public void finishActivity() {
        finish();
    }

    /**
     * A screen's way to close itself from code, as back does.
     */
    public void finishView() {
        finish();
    }

    // ---- loading callbacks: every name shows (true) or hides the screen's loading dialog ----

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

    public void showLoadingDialog(boolean show, String message) {
        displayLoading(show, message);
    }

    public void showLoadingMessage(boolean show, String message) {
        displayLoading(show, message);
    }

    public void showMessage(boolean show, String message) {
        displayLoading(show, message);
    }

    public void onLoading(boolean show, String message) {
        displayLoading(show, message);
    }

    public void onResult(boolean show, String message) {
        displayLoading(show, message);
    }

    public void onStatusMessage(boolean show, String message) {
        displayLoading(show, message);
    }

    public void showResultMessage(boolean show, String message) {
        displayLoading(show, message);
    }

    public void showProgressDialog(boolean show, String message) {
        displayLoading(show, message);
    }

    private void displayLoading(boolean show, String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(show, message);
    }
}
