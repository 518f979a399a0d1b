/*
 * Builds the risk-result binding. A static table gives 13 view ids slots 1 to 13, and mapBindings
 * fills a 14-slot array from the inflated tree. The private constructor casts each slot into the
 * base class's parameters, then clears the root's mapping tag, tags the root with this binding and
 * marks the binding dirty. Because the layout has no variables or observed fields, executeBindings
 * only clears bit 0. hasPendingBindings reports that bit until the pass runs.
 */
package cn.com.talbetec.fund.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

public class ActivityChooseRiskResultBindingImpl extends ActivityChooseRiskResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table's order. The six itemChoRiskResult views take 1 to 6, linear 7,
        // recyclerView 8, swipeRefresh 9, choose_risk_tv1 to tv3 take 10 to 12 and head_back_tn
        // 13.
        sViewsWithIds.put(R.id.item_cho_risk_result_tv1, 1);
        sViewsWithIds.put(R.id.item_cho_risk_result_tv2, 2);
        sViewsWithIds.put(R.id.item_cho_risk_result_tv4, 3);
        sViewsWithIds.put(R.id.item_cho_risk_result_tv6, 4);
        sViewsWithIds.put(R.id.item_cho_risk_result_tv7, 5);
        sViewsWithIds.put(R.id.item_cho_risk_result_tv8, 6);
        sViewsWithIds.put(R.id.linear, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.swipeRefresh, 9);
        sViewsWithIds.put(R.id.choose_risk_tv1, 10);
        sViewsWithIds.put(R.id.choose_risk_tv2, 11);
        sViewsWithIds.put(R.id.choose_risk_tv3, 12);
        sViewsWithIds.put(R.id.head_back_tn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChooseRiskResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is the root at index 0 plus 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChooseRiskResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base parameter order, so the list starts at bindings[10] for chooseRiskTv1.
        // The itemChoRiskResult TextViews then read bindings[1] to bindings[6] after headBackTn
        // takes bindings[13].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        // Slot 0 is the ConstraintLayout root. Clearing its tag and then calling setRootTag leaves
        // the root pointing at this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 marks the single flag dirty; requestRebind then queues a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from construction or invalidateAll until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because the base received zero local fields, so the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset share the lock with invalidateAll, so a concurrent invalidate
            // either is consumed here or stays pending.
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
