/*
 * Concrete binding for fragment_fund_filter_result. The constructor has mapBindings walk the root
 * view into a 13-slot array, using sViewsWithIds to put each id'd view at a fixed slot, and then
 * casts every slot into the parent's fields. The layout binds no variables and no observables, so
 * the dirty-flag cycle is minimal: invalidateAll sets one bit and requests a rebind,
 * hasPendingBindings reports that bit, and executeBindings only clears it.
 */
package cn.com.talbetec.fund.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.fund.R;

public class FragmentFundFilterResultBindingImpl extends FragmentFundFilterResultBinding  {

    /**
     * Null because this binding maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to an array slot. Slot 0 is reserved for the root ConstraintLayout, so
        // numbering starts at 1. Example: fund_day_angle maps to 7, and bindings[7] becomes
        // fundDayAngle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mid_line, 1);
        sViewsWithIds.put(R.id.right_line, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.fund_list_name, 4);
        sViewsWithIds.put(R.id.fund_list_name_data, 5);
        sViewsWithIds.put(R.id.fund_day_name, 6);
        sViewsWithIds.put(R.id.fund_day_angle, 7);
        sViewsWithIds.put(R.id.fund_week_name, 8);
        sViewsWithIds.put(R.id.fund_week_angle, 9);
        sViewsWithIds.put(R.id.head_line, 10);
        sViewsWithIds.put(R.id.swipeRefresh, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    /**
     * The root view is kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFundFilterResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped ids. A new entry numbered above 12 needs this size
        // raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFundFilterResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag first. setRootTag then stores this binding on root, so later
        // lookups of that view find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock in every method that touches
        // it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so this only resets the flags, and hasPendingBindings
        // then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
