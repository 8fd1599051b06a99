package app.modules.zalratec.di.component;

import app.zalratec.contract.CityListView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.SelectPlotActivity;

/**
 * Injects SelectPlotActivity; its builder takes the app component and the view before build().
 */
public interface SelectPlotComponent {
    void inject(SelectPlotActivity selectPlotActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(CityListView view);

        SelectPlotComponent build();
    }
}
