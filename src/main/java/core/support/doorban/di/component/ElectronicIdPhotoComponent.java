package core.support.doorban.di.component;

import app.zalratec.contract.CommonView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.mine.ElectronicIdPhotoActivity;

/**
 * Injects ElectronicIdPhotoActivity; its builder takes the app component and the view before build().
 */
public interface ElectronicIdPhotoComponent {
    void inject(ElectronicIdPhotoActivity electronicIdPhotoActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(CommonView view);

        ElectronicIdPhotoComponent build();
    }
}
