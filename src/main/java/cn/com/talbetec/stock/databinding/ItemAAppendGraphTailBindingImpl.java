/*
 * Maps the item_a_append_graph_tail view tree into ItemAAppendGraphTailBinding. mapBindings fills
 * a 14-slot array from sViewsWithIds, and the private constructor hands slots 1 to 13 to the
 * superclass while keeping slot 0 as the root ConstraintLayout. Only a dirty flag is tracked,
 * because no variables or observed fields are bound. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package cn.com.talbetec.stock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.stock.R;

public class 
ItemAAppendGraphTailBindingImpl extends ItemAAppendGraphTailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so view ids take slots 1 to 13; the count of 14 given to
        // mapBindings must stay one above the largest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_46_line, 1);
        sViewsWithIds.put(R.id.sub_55_line, 2);
        sViewsWithIds.put(R.id.graph_nbd_left_layout, 3);
        sViewsWithIds.put(R.id.graph_nbd_left_title, 4);
        sViewsWithIds.put(R.id.graph_nbd_left_bottom, 5);
        sViewsWithIds.put(R.id.graph_nbd_left_news, 6);
        sViewsWithIds.put(R.id.graph_nbd_left_status, 7);
        sViewsWithIds.put(R.id.graph_kol_right_layout, 8);
        sViewsWithIds.put(R.id.graph_kol_right_title, 9);
        sViewsWithIds.put(R.id.graph_kol_right_bottom, 10);
        sViewsWithIds.put(R.id.graph_kol_right_news, 11);
        sViewsWithIds.put(R.id.graph_kol_right_status, 12);
        sViewsWithIds.put(R.id.graph_kol_right_logo, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAAppendGraphTailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAAppendGraphTailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot numbers: slot 10
        // (graph_kol_right_bottom) goes first and slot 1 (top_46_line) last. Casting a view to a
        // class it is not throws ClassCastException. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones initial flags are replaced by 0x1 and
        // a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, 0x1 or all ones, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every variableId, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
