package app.core.doorban.di.component;

import app.zalratec.contract.HouseholdView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.TenantAuthorizationActivity;

/**
 * Injects TenantAuthorizationActivity; its builder takes the app component and the view before build().
 */
public interface DoorbanComponent {
    void inject(TenantAuthorizationActivity tenantAuthorizationActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(HouseholdView view);

        DoorbanComponent build();
    }
}
