package core.common.app.ladder.di.component;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.module.mvp.ui.activity.ladder.QrCodeCallLadderActivity;
import elevator.call.contract.QuickCallView;

/**
 * Injects QrCodeCallLadderActivity; its builder takes the app component and the view before build().
 */
public interface QuickCallComponent {
    void inject(QrCodeCallLadderActivity qrCodeCallLadderActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(QuickCallView view);

        QuickCallComponent build();
    }
}
