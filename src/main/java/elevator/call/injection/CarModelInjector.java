package elevator.call.injection;

import android.app.Application;

import com.jalderia.common.module.mvp.model.CarModel;
import com.google.gson.Gson;

/**
 * Static helpers that write the fields directly; the factory calls both before handing the
 * instance out.
 */
public final class CarModelInjector implements d.b_2<CarModel> {

    public static void injectGson(CarModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(CarModel instance, Application application) {
        instance.application = application;
    }
}
