package shared.core.common.widget.picker.listener;

import android.view.View;

/**
 * The option confirmed in a wheel picker: option1 is its index (option2 and option3 are 0 for a
 * one-level wheel); view is the confirm button.
 */
public interface OnWheelSelectListener {

    void onSelect(int option1, int option2, int option3, View view);
}
