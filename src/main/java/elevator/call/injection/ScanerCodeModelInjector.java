package elevator.call.injection;

import android.app.Application;

import com.jalderia.common.module.mvp.model.ScanerCodeModel;
import com.google.gson.Gson;

/**
 * Writes Gson and Application straight into the model; the factory calls both right after
 * construction.
 */
public final class ScanerCodeModelInjector implements d.b_2<ScanerCodeModel> {

    public static void injectGson(ScanerCodeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ScanerCodeModel instance, Application application) {
        instance.application = application;
    }
}
