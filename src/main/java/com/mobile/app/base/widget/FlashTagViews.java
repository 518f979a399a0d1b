package com.mobile.app.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The small rounded tags of the lists and the search screens. The style picks the colour:
 * 0 plain, 1 the app's red (industry, a chosen item), 2 blue (stock), 3 orange (strategy),
 * 4 green (sub-column).
 */
public final class FlashTagViews {

    private static final int[] COLORS = {Color.rgb(0x99, 0x99, 0x99), Color.rgb(0xE6, 0x36, 0x40),
            Color.rgb(0x3A, 0x7B, 0xD5), Color.rgb(0xF0, 0x8C, 0x24), Color.rgb(0x2E, 0xA0, 0x5A)};

    private FlashTagViews() {
    }

    /** A tag with the text; the view carries tag (may be null) as its view tag. */
    public static TextView createTagView(Context context, int style, String text, Object tag) {
        float density = context.getResources().getDisplayMetrics().density;
        int color = COLORS[style >= 0 && style < COLORS.length ? style : 0];
        TextView view = new TextView(context);
        view.setText(text);
        view.setTag(tag);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        int h = (int) (8 * density);
        int v = (int) (3 * density);
        view.setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * density);
        background.setStroke(Math.max(1, (int) density), color);
        view.setBackground(background);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, v, h, v);
        view.setLayoutParams(params);
        return view;
    }
}
