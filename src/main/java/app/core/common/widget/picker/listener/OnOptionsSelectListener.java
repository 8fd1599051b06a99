package app.core.common.widget.picker.listener;

import android.view.View;

/**
 * The option confirmed in an options picker: options1 is its index in the list (options2 and
 * options3 are 0 for a one-level picker); v is the confirm button.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
