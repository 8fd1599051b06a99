/*
 * Declares the injection contract for OftenKeySettingActivity: a Builder takes a CommonKeysView
 * and the AppComponent, and build() returns the component that injects it.
 */
package app.di.component;

import app.zalratec.contract.CommonKeysView;
import com.jalderia.common.di.component.AppComponent;

import com.jalderia.zalratec.mvp.ui.activity.often.OftenKeySettingActivity;

public interface OftenKeySettingComponent {
    void inject(OftenKeySettingActivity activity);

    interface Builder {
        Builder oftenKeySettingView(CommonKeysView view);

        Builder appComponent(AppComponent appComponent);

        OftenKeySettingComponent build();
    }
}
