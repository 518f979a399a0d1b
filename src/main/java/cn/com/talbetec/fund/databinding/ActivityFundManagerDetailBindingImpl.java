/*
 * Completes the activity_fund_manager_detail binding by locating its views once and keeping the
 * dirty flags that the binding runtime polls. The public constructor has mapBindings walk the tree
 * into a 23-slot array, with the root in slot 0 and each id in sViewsWithIds at its listed slot.
 * The private constructor casts those slots to the parent's twenty-two fields and then tags the
 * root with this binding. No variables or observed fields exist, so setVariable and onFieldChange
 * store nothing and executeBindings only resets the flags.
 */
package cn.com.talbetec.fund.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

public class ActivityFundManagerDetailBindingImpl extends ActivityFundManagerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 follow the order listed here, not field order; together with the root they
        // make up the 23 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.managerdesctv, 1);
        sViewsWithIds.put(R.id.head_title_tv, 2);
        sViewsWithIds.put(R.id.managertab, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.managertv0, 5);
        sViewsWithIds.put(R.id.head_back_tn, 6);
        sViewsWithIds.put(R.id.askLayout, 7);
        sViewsWithIds.put(R.id.followLayout, 8);
        sViewsWithIds.put(R.id.managerIV, 9);
        sViewsWithIds.put(R.id.managertv1, 10);
        sViewsWithIds.put(R.id.managertv2, 11);
        sViewsWithIds.put(R.id.managertv3, 12);
        sViewsWithIds.put(R.id.managertv5, 13);
        sViewsWithIds.put(R.id.managertv7, 14);
        sViewsWithIds.put(R.id.managertv9, 15);
        sViewsWithIds.put(R.id.managertv11, 16);
        sViewsWithIds.put(R.id.managertv12, 17);
        sViewsWithIds.put(R.id.managertv13, 18);
        sViewsWithIds.put(R.id.followIV2, 19);
        sViewsWithIds.put(R.id.followTV2, 20);
        sViewsWithIds.put(R.id.swipeRefresh, 21);
        sViewsWithIds.put(R.id.head_right_layout, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFundManagerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFundManagerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: the first argument, askLayout, comes from
        // slot 7, followIV2 from slot 19, and the last, viewpager, from slot 4. Changing a slot
        // number here without changing the table above would hand a view to the wrong field or
        // make the cast fail.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (cn.com.talbetec.fund.ui.view.AutoViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done, and setRootTag then records this
        // binding on the root, so DataBindingUtil.getBinding on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps an invalidateAll from another thread from
        // being lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
