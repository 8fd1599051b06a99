/*
 * Callback for a take-photo click on a view and for removing a photo by position.
 */
package app.core.doorban.listener;

import android.view.View;

public interface TakePhotoListener {
    void onTakePhotoClick(View view);

    void onPhotoRemoved(int pos);
}
