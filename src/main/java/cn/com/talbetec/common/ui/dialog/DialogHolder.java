/*
 * Wraps a dialog's inflated root view and caches its children by id, so repeated lookups in
 * convertView search the layout once. The setters return the holder for chaining.
 */
package cn.com.talbetec.common.ui.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Looks up and caches the views of a BaseNbdDialog's layout.
 */
public class DialogHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public DialogHolder(View view) {
        convertView = view;
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id returns null and is searched again on the next call, because a cached null
        // counts as not cached.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: a wrong target type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public DialogHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public DialogHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public DialogHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
