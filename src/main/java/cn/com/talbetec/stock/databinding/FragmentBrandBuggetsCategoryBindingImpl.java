/*
 * Concrete binding for fragment_brand_buggets_category that finds each view once and hands it to
 * the parent constructor. A static table maps view ids to slots in a fourteen-entry array, which
 * mapBindings fills by walking the tree, with slot 0 holding the root. The layout has no variables
 * or observable fields. The dirty flag is set on construction and cleared by executeBindings,
 * which changes no view.
 */
package cn.com.talbetec.stock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public class FragmentBrandBuggetsCategoryBindingImpl extends FragmentBrandBuggetsCategoryBinding  {

    /**
     * No included layout carries a binding, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. For example, R.id.recyclerView maps to 12,
        // so bindings[12] is cast to SwipeRecyclerView below. Adding a view needs a new slot and a
        // count larger than 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.tv_till, 4);
        sViewsWithIds.put(R.id.iv_till, 5);
        sViewsWithIds.put(R.id.view_till, 6);
        sViewsWithIds.put(R.id.tv_in, 7);
        sViewsWithIds.put(R.id.iv_in, 8);
        sViewsWithIds.put(R.id.view_in, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.swipeRefresh, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.guideline, 13);
    }
    /**
     * This is the root ConstraintLayout, taken from slot 0; the parent class has no field for it,
     * so it is reachable from outside only through getRoot().
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBrandBuggetsCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBrandBuggetsCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which reports no change for any field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[10]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag the inflated layout put on the root; setRootTag then records this
        // binding on the root, so the library can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bindings as pending and schedules a pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flags: all bits are set at
            // first, invalidateAll narrows them to 0x1, and executeBindings brings them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so nothing is stored; the method returns true for every
        // id.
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
            // There is nothing to apply to views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super constructor and before the constructor body, so
     * invalidateAll in the constructor replaces this all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
