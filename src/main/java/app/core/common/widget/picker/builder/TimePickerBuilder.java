package app.core.common.widget.picker.builder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import app.core.common.widget.picker.listener.OnTimeSelectListener;
import app.core.common.widget.picker.view.OptionsPickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Settings of a date/time picker; build() makes the picker dialog (show() it). It has one wheel
 * per field switched on by setType (year, month, day, hour, minute, second). "确定" reports the
 * chosen moment, kept inside the range, and closes. Every setter returns the builder.
 */
public class TimePickerBuilder {

    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private boolean[] type = {true, true, true, false, false, false};
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic;
    private boolean cancelable = true;
    private boolean dialogMode;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The moment the wheels open on (default now).
     */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /**
     * The earliest and latest moments that can be picked; null leaves that side open.
     */
    public TimePickerBuilder setRangeDate(Calendar start, Calendar end) {
        this.rangeStart = start;
        this.rangeEnd = end;
        return this;
    }

    /**
     * Which wheels to show: {year, month, day, hour, minute, second}.
     */
    public TimePickerBuilder setType(boolean[] type) {
        if (type != null && type.length == 6) {
            this.type = type.clone();
        }
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    /**
     * true: month, day, hour, minute and second wheels wrap around.
     */
    public TimePickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /**
     * false: back and outside taps do not close the picker (only its buttons do).
     */
    public TimePickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * true: shown as a centred dialog; false (default): at the bottom of the screen.
     */
    public TimePickerBuilder setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
        return this;
    }

    public Dialog build() {
        final Dialog dialog = new Dialog(context);
        final Calendar start = rangeStart == null ? null : (Calendar) rangeStart.clone();
        final Calendar end = rangeEnd == null ? null : (Calendar) rangeEnd.clone();
        Calendar initial = clamp(date == null ? Calendar.getInstance() : (Calendar) date.clone(), start, end);

        int fromYear = start != null ? start.get(Calendar.YEAR) : initial.get(Calendar.YEAR) - 100;
        int toYear = end != null ? end.get(Calendar.YEAR) : initial.get(Calendar.YEAR) + 100;
        if (toYear < fromYear) {
            toYear = fromYear;
        }
        int[][] ranges = {{fromYear, toYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        int[] values = {initial.get(Calendar.YEAR), initial.get(Calendar.MONTH) + 1, initial.get(Calendar.DAY_OF_MONTH),
                initial.get(Calendar.HOUR_OF_DAY), initial.get(Calendar.MINUTE), initial.get(Calendar.SECOND)};

        final NumberPicker[] wheels = new NumberPicker[6];
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        int height = OptionsPickerView.wheelHeight(context, 16, lineSpacingMultiplier);
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setValue(values[i]);
            wheel.setWrapSelectorWheel(i > 0 && cyclic);
            final String unit = UNITS[i];
            final boolean pad = i > 0;
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (pad && value < 10 ? "0" + value : String.valueOf(value)) + unit;
                }
            });
            OptionsPickerView.styleWheel(wheel, 16);
            wheels[i] = wheel;
            if (type[i]) {
                body.addView(wheel, new LinearLayout.LayoutParams(0, height, 1));
            }
        }
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDayWheel(wheels);
            }
        };
        wheels[0].setOnValueChangedListener(fitDays);
        wheels[1].setOnValueChangedListener(fitDays);
        fitDayWheel(wheels);

        OptionsPickerView.frame(dialog, "", 0, body, cancelable, dialogMode, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                        wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
                Date picked = clamp(chosen, start, end).getTime();
                dialog.dismiss();
                if (listener != null) {
                    listener.onTimeSelect(picked, v);
                }
            }
        });
        body.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    /**
     * Limits the day wheel to the days of the chosen month.
     */
    private static void fitDayWheel(NumberPicker[] wheels) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(wheels[2].getValue(), days);
        wheels[2].setMaxValue(days);
        wheels[2].setValue(day);
    }

    private static Calendar clamp(Calendar value, Calendar start, Calendar end) {
        if (start != null && value.before(start)) {
            return (Calendar) start.clone();
        }
        if (end != null && value.after(end)) {
            return (Calendar) end.clone();
        }
        return value;
    }
}
