package elevator.call.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import android.app.Application;

import com.jalderia.common.module.mvp.model.QrCodeCallLadderModel;
import com.google.gson.Gson;

/**
 * Field setters used by the factory right after construction; both must run before the model is
 * used.
 */
public final class QrCodeCallLadderModelInjector
        implements MembersInjector<QrCodeCallLadderModel> {
    public Provider<Gson> gsonProvider;

    public Provider<Application> applicationProvider;

    public QrCodeCallLadderModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(QrCodeCallLadderModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(QrCodeCallLadderModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(QrCodeCallLadderModel instance, Application application) {
        instance.application = application;
    }
}
