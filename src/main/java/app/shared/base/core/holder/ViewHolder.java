/*
 * Wraps one root view and caches findViewById results by id in a SparseArray, so repeated lookups
 * skip searching the view tree.
 */
package app.shared.base.core.holder;

import android.util.SparseArray;
import android.view.View;

/** Finds the views of a dialog's layout once and keeps them. */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View root;

    private ViewHolder(View root) {
        this.root = root;
    }

    public static ViewHolder create(View root) {
        return new ViewHolder(root);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = root.findViewById(id);
            // A lookup that finds nothing stores null, which get reports the same as absent, so
            // that id is searched again next time.
            views.put(id, view);
        }
        return (T) view;
    }
}
