package elevator.call.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import android.app.Application;

import com.jalderia.common.module.mvp.model.ScanerCodeModel;
import com.google.gson.Gson;

/**
 * Writes Gson and Application straight into the model; the factory calls both right after
 * construction.
 */
public final class ScanerCodeModelInjector implements MembersInjector<ScanerCodeModel> {
    public Provider<Gson> gsonProvider;

    public Provider<Application> applicationProvider;

    public ScanerCodeModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(ScanerCodeModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(ScanerCodeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ScanerCodeModel instance, Application application) {
        instance.application = application;
    }
}
