package app.di.component;

import app.zalratec.contract.FamilyPersonView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.authorization.FamilyPersonActivity;

/**
 * Injects FamilyPersonActivity; its builder takes the app component and the view before build().
 */
public interface ActivityComponent {
    void inject(FamilyPersonActivity familyPersonActivity);

    interface ComponentBuilder {
        ComponentBuilder appComponent(AppComponent appComponent);

        ComponentBuilder view(FamilyPersonView view);

        ActivityComponent build();
    }
}
