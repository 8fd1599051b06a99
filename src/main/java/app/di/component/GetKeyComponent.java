package app.di.component;

import app.zalratec.contract.LicenceActivationView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.applykey.GetKeyActivity;

/**
 * Injects GetKeyActivity; its builder takes the app component and the view before build().
 */
public interface GetKeyComponent {
    void inject(GetKeyActivity getKeyActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(LicenceActivationView view);

        GetKeyComponent build();
    }
}
