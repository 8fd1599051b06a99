package elevator.call.injection;

import android.app.Application;

import com.jalderia.common.module.mvp.model.QrCodeCallLadderModel;
import com.google.gson.Gson;

/**
 * Field setters used by the factory right after construction; both must run before the model is
 * used.
 */
public final class QrCodeCallLadderModelInjector
        implements d.b_2<QrCodeCallLadderModel> {

    public static void injectGson(QrCodeCallLadderModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(QrCodeCallLadderModel instance, Application application) {
        instance.application = application;
    }
}
