package app.core.common.widget.picker.builder;

import android.content.Context;

import app.core.common.widget.picker.listener.OnOptionsSelectListener;
import app.core.common.widget.picker.view.OptionsPickerView;

/**
 * Settings of an options picker; build() makes the OptionsPickerView (give it its labels with
 * setPicker, then show()). Every setter returns the builder.
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private String titleText = "";
    private int contentTextSize = 18;
    private float lineSpacingMultiplier = 1.6f;
    private int dividerColor;
    private int selectOption;
    private boolean cyclic;
    private boolean cancelable = true;
    private boolean dialogMode;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * Option text size in sp.
     */
    public OptionsPickerBuilder setContentTextSize(int sizeSp) {
        this.contentTextSize = sizeSp;
        return this;
    }

    /**
     * Room between options, in text heights.
     */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    /**
     * The index the wheel opens on.
     */
    public OptionsPickerBuilder setSelectOptions(int index) {
        this.selectOption = index;
        return this;
    }

    /**
     * true: the wheel wraps around from the last option to the first.
     */
    public OptionsPickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /**
     * false: back and outside taps do not close the picker (only its buttons do).
     */
    public OptionsPickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * true: shown as a centred dialog; false (default): at the bottom of the screen.
     */
    public OptionsPickerBuilder setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(context, listener, titleText, contentTextSize, lineSpacingMultiplier,
                dividerColor, selectOption, cyclic, cancelable, dialogMode);
    }
}
