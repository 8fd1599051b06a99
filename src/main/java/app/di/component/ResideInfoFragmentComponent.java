/*
 * Describes a component for ResideInfoFragment: its Builder takes an AppComponent and a
 * RoomApplyView2, build returns the component, and inject receives the fragment.
 */
package app.di.component;

import app.zalratec.contract.RoomApplyView2;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.fragment.applykey.ResideInfoFragment;

public interface ResideInfoFragmentComponent {
    interface Builder{
        Builder appComponent(AppComponent appComponent);

        Builder view(RoomApplyView2 view);

        ResideInfoFragmentComponent build();
    }

    void inject(ResideInfoFragment fragment);
}
