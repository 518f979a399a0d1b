// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a centred dialog with a title
// and a list with one checked item; picking an item reports it and closes the dialog.
package com.lxj.xpopup.core;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView {
    private final Context context;
    private final CharSequence title;
    private final String[] data;
    private final int checkedPosition;
    private final OnSelectListener listener;

    public CenterListPopupView(Context context, CharSequence title, String[] data, int checkedPosition, OnSelectListener listener) {
        this.context = context;
        this.title = title;
        this.data = data;
        this.checkedPosition = checkedPosition;
        this.listener = listener;
    }

    public CenterListPopupView show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(data, checkedPosition, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) listener.onSelect(which, data[which]);
                })
                .show();
        return this;
    }
}
