package app.module.zalratec.di.component;

import app.zalratec.contract.BroadcastListView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.message.AccordingTypeShowMessageActivity;

/**
 * Injects AccordingTypeShowMessageActivity; its builder takes the app component and the view before build().
 */
public interface AccordingTypeComponent {
    void inject(AccordingTypeShowMessageActivity accordingTypeShowMessageActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder broadcastListView(BroadcastListView view);

        AccordingTypeComponent build();
    }
}
