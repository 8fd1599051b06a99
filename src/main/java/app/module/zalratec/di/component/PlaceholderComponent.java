package app.module.zalratec.di.component;

import app.zalratec.contract.PlaceholderView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.smartparking.HistoryParkingRecordingDetailActivityActivity;

/**
 * Injects HistoryParkingRecordingDetailActivityActivity; its builder takes the app component and the view before build().
 */
public interface PlaceholderComponent {
    void inject(HistoryParkingRecordingDetailActivityActivity historyParkingRecordingDetailActivityActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(PlaceholderView view);

        PlaceholderComponent build();
    }
}
