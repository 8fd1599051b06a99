/*
 * Contract implemented by UploadFacePhotoComponent: a Builder taking an AppComponent and an
 * OwnerApplyView2, build returning the component, and inject for UploadFacePhotoActivity.
 */
package app.di.component;

import app.zalratec.contract.OwnerApplyView2;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.zalratec.mvp.ui.activity.UploadFacePhotoActivity;

public interface UploadFacePhotoSubcomponent {
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder view(OwnerApplyView2 view);

    UploadFacePhotoSubcomponent build();
  }

  void inject(UploadFacePhotoActivity activity);
}
