// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex), which no registry
// serves: Material's BottomNavigationView with the few extra settings the callers use.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** false keeps the items from sliding when one is selected. */
    public void enableAnimation(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /** false keeps every label shown and every item the same width. */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? NavigationBarView.LABEL_VISIBILITY_AUTO : NavigationBarView.LABEL_VISIBILITY_LABELED);
    }

    /** false keeps the selected item from growing. */
    public void enableItemShiftingMode(boolean enable) {
        if (!enable) setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
    }

    /** Label text size in sp, for every item. */
    public void setTextSize(float sp) {
        forEachItemChild(v -> {
            if (v instanceof TextView) ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        });
    }

    /** The icons' distance from the items' top, in place of the default (Material puts it on the icon's box). */
    public void setIconsMarginTop(int marginTop) {
        setItemPaddingTop(marginTop);
    }

    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    /** Position of the selected item in the menu. */
    public int getCurrentItem() {
        for (int i = 0; i < getMenu().size(); i++) {
            if (getMenu().getItem(i).getItemId() == getSelectedItemId()) return i;
        }
        return -1;
    }

    private interface ViewAction {
        void run(View v);
    }

    private void forEachItemChild(ViewAction action) {
        ViewGroup menuView = (ViewGroup) getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) visit(menuView.getChildAt(i), action);
    }

    private static void visit(View v, ViewAction action) {
        action.run(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) visit(((ViewGroup) v).getChildAt(i), action);
        }
    }
}
