package app.di.component;

import app.zalratec.contract.EventSendLogView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.message.MessageNoticeActivity;

/**
 * Injects MessageNoticeActivity; its builder takes the app component and the view before build().
 */
public interface MessageNoticeComponent {
    void inject(MessageNoticeActivity messageNoticeActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder messageNoticeView(EventSendLogView view);

        MessageNoticeComponent build();
    }
}
