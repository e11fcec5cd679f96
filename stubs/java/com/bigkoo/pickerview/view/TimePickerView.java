// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a panel at the bottom of
// the screen with a wheel for each picked field (year, month, day, hour, minute, second) kept within the
// builder's range; confirming hands the picked time to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    /** The time shown; the wheels that are not picked keep its values. */
    private final Calendar shown = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        if (options.date != null) {
            shown.setTimeInMillis(options.date.getTimeInMillis());
        }
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColor);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, options.cancelText, options.cancelColor, 16);
        TextView title = text(context, options.titleText, options.titleColor, options.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, options.submitText, options.submitColor, 16);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        panel.addView(bar);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            final int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                // The day is kept within the new month, so that the 31st does not run into the next one.
                int day = shown.get(Calendar.DAY_OF_MONTH);
                shown.set(Calendar.DAY_OF_MONTH, 1);
                shown.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                shown.set(Calendar.DAY_OF_MONTH, field == Calendar.DAY_OF_MONTH ? newVal
                        : Math.min(day, shown.getActualMaximum(Calendar.DAY_OF_MONTH)));
                fitRange();
            });
            wheels[i] = wheel;
            row.addView(wheel);
            row.addView(text(context, UNITS[i], options.titleColor, 16));
        }
        panel.addView(row);
        fitRange();

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (options.listener != null) {
                // This stub passes the submit button as the view, while the library passes the
                // view that was given to show(View).
                options.listener.onTimeSelect(shown.getTime(), v);
            }
        });
    }

    private static TextView text(Context context, String value, int color, int size) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Keeps the shown time within the range and sets each wheel's bounds for the fields above it. */
    private void fitRange() {
        if (options.startDate != null && shown.before(options.startDate)) {
            shown.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && shown.after(options.endDate)) {
            shown.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        boolean atStart = options.startDate != null;
        boolean atEnd = options.endDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? options.startDate.get(field) : shown.getActualMinimum(field);
            int max = atEnd ? options.endDate.get(field) : shown.getActualMaximum(field);
            // Without a range, the year wheel here spans 100 years on each side of the shown year,
            // while the library's default year bounds are 1900 and 2100.
            if (field == Calendar.YEAR) {
                min = atStart ? min : shown.get(field) - 100;
                max = atEnd ? max : shown.get(field) + 100;
            }
            int value = shown.get(field);
            atStart &= value == min;
            atEnd &= value == max;
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                int shift = field == Calendar.MONTH ? 1 : 0;
                wheel.setMinValue(0);
                wheel.setMaxValue(max + shift);
                wheel.setMinValue(min + shift);
                wheel.setValue(value + shift);
                wheel.setWrapSelectorWheel(options.cyclic);
            }
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
