package app.core.doorban.di.component;

import app.di.component.MessageNoticeComponent;
import app.di.component.MessageNoticeComponentImpl;

/**
 * The message notice screen names its component so; the graph is MessageNoticeComponentImpl.
 */
public final class DaggerMessageNoticeComponent {
    private DaggerMessageNoticeComponent() {
    }

    public static MessageNoticeComponent.Builder builder() {
        return MessageNoticeComponentImpl.builder();
    }
}
