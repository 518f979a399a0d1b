/*
 * Binds a fund choosing screen, rooted at a ConstraintLayout, to fourteen typed views: back,
 * search, filter and close buttons, fund and fund manager labels with their lines, filter reset
 * and commit texts, and a SwipeRecyclerView. mapBindings fills a 15-slot array from the static id
 * table, and the private constructor casts each slot in superclass order. With no variables or
 * observed fields, the dirty flag only tells whether a rebind is pending. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it under the object's lock.
 */
package cn.com.talbetec.fund.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.fund.R;

public class FragmentFundChooseInputBindingImpl extends FragmentFundChooseInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 14 because slot 0 holds the root; for example, R.id.close_btn lands
        // in bindings[14].
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.fund_name, 3);
        sViewsWithIds.put(R.id.fund_line, 4);
        sViewsWithIds.put(R.id.fund_man_line, 5);
        sViewsWithIds.put(R.id.fund_man_name, 6);
        sViewsWithIds.put(R.id.fund_search_icon, 7);
        sViewsWithIds.put(R.id.search_btn, 8);
        sViewsWithIds.put(R.id.fund_filter_icon, 9);
        sViewsWithIds.put(R.id.filter_btn, 10);
        sViewsWithIds.put(R.id.fund_filter_reset, 11);
        sViewsWithIds.put(R.id.fund_filter_commit, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.close_btn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFundChooseInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFundChooseInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast type must match the view in that slot. For example, slot 1 is cast to
        // AppCompatImageView as the second argument, and slot 13 to SwipeRecyclerView; a mismatch
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[13]
            , (android.view.View) bindings[8]
            );
        // The root goes in a private field because no superclass parameter takes it; clearing its
        // tag comes before setRootTag stores this binding there.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it replaces the all-ones initial value with a single
                // pending mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every call returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound to the views, a rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
