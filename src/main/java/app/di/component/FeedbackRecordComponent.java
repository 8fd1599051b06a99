/*
 * Declares the injection contract for FeedbackRecordActivity: a Builder collects a
 * StaffWorkOrderView and the AppComponent, and build() returns the component that injects that
 * activity.
 */
package app.di.component;

import app.zalratec.contract.StaffWorkOrderView;
import com.jalderia.common.di.component.AppComponent;

import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.FeedbackRecordActivity;

public interface FeedbackRecordComponent {
    void inject(FeedbackRecordActivity activity);

    interface Builder {
        Builder feedbackRecordView(StaffWorkOrderView view);

        Builder appComponent(AppComponent appComponent);

        FeedbackRecordComponent build();
    }
}
