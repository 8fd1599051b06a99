package app.di.component;

import app.zalratec.contract.FaceView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.RoomPersonInfoActivity;

/**
 * Injects RoomPersonInfoActivity; its builder takes the app component and the view before build().
 */
public interface RoomPersonInfoComponent {
    void inject(RoomPersonInfoActivity roomPersonInfoActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder roomPersonInfoView(FaceView view);

        RoomPersonInfoComponent build();
    }
}
