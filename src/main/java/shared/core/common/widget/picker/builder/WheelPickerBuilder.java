package shared.core.common.widget.picker.builder;

import android.content.Context;

import shared.core.common.widget.picker.listener.OnWheelSelectListener;
import shared.core.common.widget.picker.view.WheelPickerView;

/**
 * Settings of a wheel picker; build() makes the WheelPickerView.
 */
public class WheelPickerBuilder {

    private final Context context;
    private final OnWheelSelectListener listener;
    private int textSize = 18;
    private float lineSpacing = 1.6f;
    private int selectedOption;
    private boolean cyclic;

    public WheelPickerBuilder(Context context, OnWheelSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Room between options, in text heights.
     */
    public WheelPickerBuilder setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        return this;
    }

    /**
     * Option text size in sp.
     */
    public WheelPickerBuilder setTextSize(int sizeSp) {
        this.textSize = sizeSp;
        return this;
    }

    /**
     * The index the wheel opens on.
     */
    public WheelPickerBuilder setSelectedOption(int index) {
        this.selectedOption = index;
        return this;
    }

    public WheelPickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public WheelPickerView build() {
        return new WheelPickerView(context, listener, textSize, lineSpacing, selectedOption, cyclic);
    }
}
