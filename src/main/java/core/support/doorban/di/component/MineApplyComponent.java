package core.support.doorban.di.component;

import app.zalratec.contract.MyApplyView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.mine.MineApplyActivity;

/**
 * Injects MineApplyActivity; its builder takes the app component and the view before build().
 */
public interface MineApplyComponent {
    void inject(MineApplyActivity mineApplyActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MyApplyView view);

        MineApplyComponent build();
    }
}
