// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a bottom
// dialog with one or two wheels (the second lists the options of the first's pick) and
// cancel/confirm buttons; confirm reports the picked indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int cancelColor, submitColor;
    private List<? extends T> options1 = Collections.emptyList();
    private List<? extends List<? extends T>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int cancelColor, int submitColor) {
        this.context = context;
        this.listener = listener;
        this.cancelColor = cancelColor;
        this.submitColor = submitColor;
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        options1 = options1Items;
        options2 = options2Items;
    }

    private static String[] labels(List<?> items) {
        String[] out = new String[Math.max(1, items.size())];
        out[0] = "";
        // Labels come only from String.valueOf here; the library's picker also takes the text of
        // items implementing its IPickerViewData.
        for (int i = 0; i < items.size(); i++) out[i] = String.valueOf(items.get(i));
        return out;
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, items.size() - 1));
        wheel.setDisplayedValues(labels(items));
        wheel.setValue(0);
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context), submit = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setTextColor(cancelColor);
        submit.setText(android.R.string.ok);
        submit.setTextColor(submitColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout wheels = new LinearLayout(context);
        final NumberPicker first = new NumberPicker(context);
        final NumberPicker second = options2 == null ? null : new NumberPicker(context);
        fill(first, options1);
        wheels.addView(first, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (second != null) {
            fill(second, options2.isEmpty() ? Collections.emptyList() : options2.get(0));
            first.setOnValueChangedListener((picker, oldVal, newVal) ->
                    fill(second, newVal < options2.size() ? options2.get(newVal) : Collections.emptyList()));
            wheels.addView(second, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(bar);
        root.addView(wheels);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null && !options1.isEmpty()) {
                // The third index is always 0 in this stub, which has at most two wheels, unlike
                // the library's picker, which also offers a third level.
                listener.onOptionsSelect(first.getValue(), second == null ? 0 : second.getValue(), 0, v);
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
