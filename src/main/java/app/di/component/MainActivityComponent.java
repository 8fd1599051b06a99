/*
 * Describes a component for MainActivity: its Builder accepts an AppComponent and a CommunityView,
 * build returns the component, and inject receives the activity.
 */
package app.di.component;

import app.zalratec.contract.CommunityView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.MainActivity;

public interface MainActivityComponent {
    interface Builder{
        Builder appComponent(AppComponent appComponent);

        Builder view(CommunityView view);

        MainActivityComponent build();
    }

    void inject(MainActivity mainActivity);
}
