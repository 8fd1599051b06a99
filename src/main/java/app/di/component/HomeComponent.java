package app.di.component;

import app.zalratec.contract.HomeListView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.fragment.HomeFragment;

/**
 * Injects HomeFragment; its builder takes the app component and the view before build().
 */
public interface HomeComponent {
    void inject(HomeFragment homeFragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(HomeListView view);

        HomeComponent build();
    }
}
