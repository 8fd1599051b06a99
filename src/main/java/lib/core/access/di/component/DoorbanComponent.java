package lib.core.access.di.component;

import app.zalratec.contract.EmpowerCancelView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.authorization.MineAuthorizationActivity;

/**
 * Injects MineAuthorizationActivity; its builder takes the app component and the view before build().
 */
public interface DoorbanComponent {
    void inject(MineAuthorizationActivity mineAuthorizationActivity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setView(EmpowerCancelView view);

        DoorbanComponent build();
    }
}
