/*
 * Declares how a ContactPropertyActivity is injected: a chainable Builder takes an AppComponent
 * and a ResidentialByPhoneView, build returns the component, and inject receives the activity.
 */
package app.di.component;

import app.zalratec.contract.ResidentialByPhoneView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.mine.contact.ContactPropertyActivity;

public interface ContactPropertyActivityComponent {
    interface Builder{
        Builder appComponent(AppComponent appComponent);

        Builder view(ResidentialByPhoneView view);

        ContactPropertyActivityComponent build();
    }

    void inject(ContactPropertyActivity activity);
}
