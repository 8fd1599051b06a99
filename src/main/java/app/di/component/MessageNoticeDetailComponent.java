package app.di.component;

import app.zalratec.contract.EventSendListView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.message.MessageNoticeDetailActivity;

/**
 * Injects MessageNoticeDetailActivity; its builder takes the app component and the view before build().
 */
public interface MessageNoticeDetailComponent {
    void inject(MessageNoticeDetailActivity messageNoticeDetailActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder messageNoticeDetailView(EventSendListView view);

        MessageNoticeDetailComponent build();
    }
}
