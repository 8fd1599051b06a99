package app.di.component;

import app.zalratec.contract.RoomPeopleView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.mine.RoomPersonActivity;

/**
 * Injects RoomPersonActivity; its builder takes the app component and the view before build().
 */
public interface RoomPersonComponent {
    void inject(RoomPersonActivity roomPersonActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder roomPersonView(RoomPeopleView view);

        RoomPersonComponent build();
    }
}
