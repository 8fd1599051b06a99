package app.framework.base;

import com.core.app.mvp.BasePresenter2;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseFragment;

/**
 * Hands a screen the presenter its component built: the presenter field of BaseActivity or
 * BaseFragment, which the screen then uses.
 */
public final class AppInjector {
    public AppInjector() {
    }

    public static <P extends BasePresenter2> void inject(BaseActivity<P> activity, P presenter) {
        activity.presenter = presenter;
    }

    public static <P extends BasePresenter2> void inject(BaseFragment<P> fragment, P presenter) {
        fragment.presenter = presenter;
    }
}
