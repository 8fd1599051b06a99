package elevator.call.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import android.app.Application;

import com.jalderia.common.module.mvp.model.CarModel;
import com.google.gson.Gson;

/**
 * Static helpers that write the fields directly; the factory calls both before handing the
 * instance out.
 */
public final class CarModelInjector implements MembersInjector<CarModel> {
    public Provider<Gson> gsonProvider;

    public Provider<Application> applicationProvider;

    public CarModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(CarModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(CarModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(CarModel instance, Application application) {
        instance.application = application;
    }
}
