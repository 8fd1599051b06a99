package elevator.call.injection;

import android.app.Application;

import com.jalderia.common.module.mvp.model.PushCallLadderModel;
import com.google.gson.Gson;

/**
 * Field setters used by the factory right after construction; both must run before the model is
 * used.
 */
public final class PushCallLadderModelInjector implements d.b_2<PushCallLadderModel> {

    public static void injectGson(PushCallLadderModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PushCallLadderModel instance, Application application) {
        instance.application = application;
    }
}
