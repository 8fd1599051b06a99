package elevator.call.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import android.app.Application;

import com.jalderia.common.module.mvp.model.PushCallLadderModel;
import com.google.gson.Gson;

/**
 * Field setters used by the factory right after construction; both must run before the model is
 * used.
 */
public final class PushCallLadderModelInjector implements MembersInjector<PushCallLadderModel> {
    public Provider<Gson> gsonProvider;

    public Provider<Application> applicationProvider;

    public PushCallLadderModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(PushCallLadderModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(PushCallLadderModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PushCallLadderModel instance, Application application) {
        instance.application = application;
    }
}
