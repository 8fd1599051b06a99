/*
 * Declares how AfficheRecordMessageActivity is injected: a Builder takes a NewestMessageView and
 * the AppComponent, and build() returns the component whose inject receives that activity.
 */
package app.di.component;

import app.zalratec.contract.NewestMessageView;
import com.jalderia.common.di.component.AppComponent;

import com.jalderia.zalratec.mvp.ui.activity.message.AfficheRecordMessageActivity;

public interface AfficheRecordMessageComponent {
    void inject(AfficheRecordMessageActivity activity);

    interface Builder {
        Builder afficheRecordMessageView(NewestMessageView view);

        Builder appComponent(AppComponent appComponent);

        AfficheRecordMessageComponent build();
    }
}
