/*
 * Declares the injection contract for UseHelpActivity: a Builder takes a UseHelpView and the
 * AppComponent, and build() returns the injecting component.
 */
package app.di.component;

import app.zalratec.contract.UseHelpView;
import com.jalderia.common.di.component.AppComponent;

import com.jalderia.zalratec.mvp.ui.activity.mine.help.UseHelpActivity;

public interface UseHelpComponent {
    void inject(UseHelpActivity activity);

    interface Builder {
        Builder useHelpView(UseHelpView view);

        Builder appComponent(AppComponent appComponent);

        UseHelpComponent build();
    }
}
