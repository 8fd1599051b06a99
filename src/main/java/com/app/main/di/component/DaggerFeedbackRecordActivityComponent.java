package com.app.main.di.component;

import app.di.component.FeedbackRecordActivityComponent;
import app.di.component.FeedbackRecordComponent;

/**
 * The feedback record screen names its component so; the graph is FeedbackRecordActivityComponent.
 */
public final class DaggerFeedbackRecordActivityComponent {
    private DaggerFeedbackRecordActivityComponent() {
    }

    public static FeedbackRecordComponent.Builder builder() {
        return FeedbackRecordActivityComponent.builder();
    }
}
