package com.app.main.di.component;

import app.zalratec.contract.VisitorView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.authorization.RenterAndVisitorActivity;

/**
 * Injects RenterAndVisitorActivity; its builder takes the app component and the view before build().
 */
public interface VisitorComponent {
    void inject(RenterAndVisitorActivity renterAndVisitorActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(VisitorView view);

        VisitorComponent build();
    }
}
