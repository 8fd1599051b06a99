/*
 * Callback delivering a boolean outcome together with the Dialog that produced it.
 */
package app.core.doorban.listener;

import android.app.Dialog;

public interface DialogDismissListener {
    void onDialogResult(boolean state, Dialog dialog);
}
