package app.base.feature.di.component;

import app.di.component.OftenKeySettingActivityComponent;
import app.di.component.OftenKeySettingComponent;

/**
 * The often-used keys screen names its component so; the graph is OftenKeySettingActivityComponent.
 */
public final class DaggerOftenKeySettingActivityComponent {
    private DaggerOftenKeySettingActivityComponent() {
    }

    public static OftenKeySettingComponent.Builder builder() {
        return OftenKeySettingActivityComponent.builder();
    }
}
