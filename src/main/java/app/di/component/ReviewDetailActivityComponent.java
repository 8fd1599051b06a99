/*
 * Describes a component for ReviewDetailActivity: its Builder takes an AppComponent and a
 * VisitView, build returns the component, and inject receives the activity.
 */
package app.di.component;

import app.zalratec.contract.VisitView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.reservation.ReviewDetailActivity;

public interface ReviewDetailActivityComponent {
    interface Builder{
        Builder appComponent(AppComponent appComponent);

        Builder view(VisitView view);

        ReviewDetailActivityComponent build();
    }

    void inject(ReviewDetailActivity activity);
}
