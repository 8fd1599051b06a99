package app.core.doorban.di.component;

import app.di.component.MessageNoticeDetailComponent;
import app.di.component.MessageNoticeDetailComponentImpl;

/**
 * The message notice detail screen names its component so; the graph is MessageNoticeDetailComponentImpl.
 */
public final class DaggerMessageNoticeDetailComponent {
    private DaggerMessageNoticeDetailComponent() {
    }

    public static MessageNoticeDetailComponent.Builder builder() {
        return MessageNoticeDetailComponentImpl.builder();
    }
}
