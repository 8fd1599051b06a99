package app.core.common.widget.picker.listener;

import android.view.View;

import java.util.Date;

/**
 * The date/time confirmed in a time picker; v is the confirm button.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
