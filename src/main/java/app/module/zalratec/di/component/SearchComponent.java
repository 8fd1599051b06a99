package app.module.zalratec.di.component;

import app.zalratec.contract.BuildingQueryView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.search.SearchActivity;

/**
 * Injects SearchActivity; its builder takes the app component and the view before build().
 */
public interface SearchComponent {
    void inject(SearchActivity searchActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activity(BuildingQueryView view);

        SearchComponent build();
    }
}
