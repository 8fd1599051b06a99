package shared.core.common.widget.picker.view;

import android.content.Context;
import android.view.View;

import app.core.common.widget.picker.listener.OnOptionsSelectListener;
import app.core.common.widget.picker.view.OptionsPickerView;

import shared.core.common.widget.picker.listener.OnWheelSelectListener;

/**
 * A one-level wheel picker (made by WheelPickerBuilder): setPicker(labels), then show(); see
 * OptionsPickerView.
 */
public class WheelPickerView extends OptionsPickerView {

    public WheelPickerView(Context context, final OnWheelSelectListener listener, int textSizeSp,
                           float lineSpacing, int selectedOption, boolean cyclic) {
        super(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (listener != null) {
                    listener.onSelect(options1, options2, options3, v);
                }
            }
        }, "", textSizeSp, lineSpacing, 0, selectedOption, cyclic, true, false);
    }
}
