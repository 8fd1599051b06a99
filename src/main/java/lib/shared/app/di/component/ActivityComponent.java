package lib.shared.app.di.component;

import app.zalratec.contract.BroadcastView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.message.MessageDetailActivity;

/**
 * Injects MessageDetailActivity; its builder takes the app component and the view before build().
 */
public interface ActivityComponent {
    void inject(MessageDetailActivity messageDetailActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activity(BroadcastView view);

        ActivityComponent build();
    }
}
