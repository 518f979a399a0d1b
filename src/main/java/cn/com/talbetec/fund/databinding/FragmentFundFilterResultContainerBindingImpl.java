/*
 * Concrete binding for fragment_fund_filter_result_container. Its constructor asks mapBindings to
 * walk the root view into a 14-slot array placed by sViewsWithIds, casts the slots into the
 * parent's thirteen fields, and keeps slot 0 as the root ConstraintLayout. Nothing is bound from
 * data, so invalidateAll only marks one dirty bit and schedules a rebind. executeBindings clears
 * that bit, and hasPendingBindings reports whether it is still set.
 */
package cn.com.talbetec.fund.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.fund.R;

public class FragmentFundFilterResultContainerBindingImpl extends FragmentFundFilterResultContainerBinding  {

    /**
     * Null because no included layouts are mapped here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mid_line, 1);
        sViewsWithIds.put(R.id.right_line, 2);
        sViewsWithIds.put(R.id.back_icon, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.fund_name, 5);
        sViewsWithIds.put(R.id.fund_line, 6);
        sViewsWithIds.put(R.id.fund_man_line, 7);
        sViewsWithIds.put(R.id.fund_man_name, 8);
        sViewsWithIds.put(R.id.fund_search_icon, 9);
        sViewsWithIds.put(R.id.search_btn, 10);
        sViewsWithIds.put(R.id.fund_filter_icon, 11);
        sViewsWithIds.put(R.id.filter_btn, 12);
        sViewsWithIds.put(R.id.result_contanier, 13);
    }
    /**
     * Holds the root view, which the parent class has no field for.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFundFilterResultContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals the root plus the thirteen mapped ids. Any id mapped past 13 must come with a
        // larger size, or its slot lies outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFundFilterResultContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observables are registered, matching onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only resets the flags, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
