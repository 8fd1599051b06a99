/*
 * Describes a component for MainFragment: its Builder takes an AppComponent and a SpareView, build
 * yields the component, and inject receives the fragment.
 */
package app.di.component;

import app.zalratec.contract.SpareView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.fragment.MainFragment;

public interface MainFragmentComponent {
    interface Builder{
        Builder appComponent(AppComponent appComponent);

        Builder view(SpareView view);

        MainFragmentComponent build();
    }

    void inject(MainFragment mainFragment);

}
