/*
 * Declares the same two callbacks as TakePhotoListener: a take-photo click and removal of a photo
 * by position.
 */
package app.core.doorban.listener;

import android.view.View;

public interface TakePhotoPickerListener {
    void onTakePhotoClick(View view);

    void onPhotoRemoved(int pos);
}
