package app.di.component;

import app.zalratec.contract.LoginView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.login.LoginActivity;

/**
 * Injects LoginActivity; its builder takes the app component and the view before build().
 */
public interface LoginComponent {
    void inject(LoginActivity loginActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(LoginView view);

        LoginComponent build();
    }
}
