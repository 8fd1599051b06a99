package lib.core.app.di.component;

import app.di.component.GetKeyActivityComponent;
import app.di.component.GetKeyComponent;

/**
 * The get-key screen names its component so; the graph is GetKeyActivityComponent.
 */
public final class DaggerGetKeyActivityComponent {
    private DaggerGetKeyActivityComponent() {
    }

    public static GetKeyComponent.Builder builder() {
        return GetKeyActivityComponent.builder();
    }
}
