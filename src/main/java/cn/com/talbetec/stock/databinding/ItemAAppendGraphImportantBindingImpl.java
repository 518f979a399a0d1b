/*
 * Maps the item_a_append_graph_important view tree into ItemAAppendGraphImportantBinding, filling
 * its 15 view fields from a 16-slot array and tracking only whether a rebind is pending. The
 * public constructor builds the array with mapBindings and sViewsWithIds. The private one passes
 * the slots to the superclass, keeps slot 0 as the root ConstraintLayout and then invalidates.
 * mDirtyFlags, guarded by the instance lock, is the sole mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package cn.com.talbetec.stock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.stock.R;

public class 
ItemAAppendGraphImportantBindingImpl extends ItemAAppendGraphImportantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 15 are the slots for the mapped views, with slot 0 being the root. A new
        // entry needs the next free index and a matching increase in the count given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_46_line, 1);
        sViewsWithIds.put(R.id.sub_55_line, 2);
        sViewsWithIds.put(R.id.graph_major_group, 3);
        sViewsWithIds.put(R.id.graph_major_left_layout, 4);
        sViewsWithIds.put(R.id.graph_major_left_title, 5);
        sViewsWithIds.put(R.id.graph_major_left_arrow, 6);
        sViewsWithIds.put(R.id.graph_major_left_bottom, 7);
        sViewsWithIds.put(R.id.graph_major_left_news, 8);
        sViewsWithIds.put(R.id.graph_major_left_marquee, 9);
        sViewsWithIds.put(R.id.graph_major_right_layout, 10);
        sViewsWithIds.put(R.id.graph_major_right_title, 11);
        sViewsWithIds.put(R.id.graph_major_right_arrow, 12);
        sViewsWithIds.put(R.id.graph_major_right_bottom, 13);
        sViewsWithIds.put(R.id.graph_major_right_news, 14);
        sViewsWithIds.put(R.id.graph_major_right_marquee, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAAppendGraphImportantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemAAppendGraphImportantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments line up by position with the superclass parameters, which run in field-name
        // order, so slot 3 (graph_major_group) goes first and slot 1 (top_46_line) last. A view
        // whose class does not match its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's existing tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any prior bits, including the all-ones initial value, collapse to 0x1;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, either 0x1 or all ones, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, as no field here holds a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so executing only clears the pending state;
            // hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
