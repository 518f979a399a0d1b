/*
 * Builds the manager-index binding. A static table assigns 23 view ids to slots 1 to 23,
 * mapBindings fills a 24-slot array from the inflated tree, and the private constructor casts
 * every slot into the base class's fields. Afterwards the root's mapping tag is cleared, the root
 * is tagged with this binding, and the binding is marked dirty. With no variables or observed
 * fields, each later rebind pass only resets the one dirty bit.
 */
package cn.com.talbetec.fund.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

public class ActivityChooseManagerIndexBindingImpl extends ActivityChooseManagerIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this declaration order; for example head_back_tn is 1, item_line is 11,
        // hotManagerBtn is 16 and swipeRefresh is 23.
        sViewsWithIds.put(R.id.head_back_tn, 1);
        sViewsWithIds.put(R.id.item_tv1, 2);
        sViewsWithIds.put(R.id.item_tv2, 3);
        sViewsWithIds.put(R.id.item_tv21, 4);
        sViewsWithIds.put(R.id.item_tv3, 5);
        sViewsWithIds.put(R.id.item_tv4, 6);
        sViewsWithIds.put(R.id.item_tv5, 7);
        sViewsWithIds.put(R.id.item_tv6, 8);
        sViewsWithIds.put(R.id.item_tv7, 9);
        sViewsWithIds.put(R.id.item_tv8, 10);
        sViewsWithIds.put(R.id.item_line, 11);
        sViewsWithIds.put(R.id.linear, 12);
        sViewsWithIds.put(R.id.rank_doubleten_recycler_view, 13);
        sViewsWithIds.put(R.id.rank_five_recycler_view, 14);
        sViewsWithIds.put(R.id.rank_fixed_recycler_view, 15);
        sViewsWithIds.put(R.id.hotManagerBtn, 16);
        sViewsWithIds.put(R.id.rankCompanyBtn, 17);
        sViewsWithIds.put(R.id.doubleTenBtn, 18);
        sViewsWithIds.put(R.id.fixedBtn, 19);
        sViewsWithIds.put(R.id.fiveBtn, 20);
        sViewsWithIds.put(R.id.rank_company_recycler_view, 21);
        sViewsWithIds.put(R.id.hot_manager_recycler_view, 22);
        sViewsWithIds.put(R.id.swipeRefresh, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChooseManagerIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 24 is one slot for the root at index 0 plus the 23 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityChooseManagerIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not the slot order. doubleTenBtn reads
        // bindings[18], fiveBtn reads bindings[20] and fixedBtn reads bindings[19], matching the
        // table's doubleTenBtn to 18, fixedBtn to 19 and fiveBtn to 20.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[22]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[21]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[13]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[14]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            );
        // Slot 0 is the ConstraintLayout root. Its mapping tag is cleared before setRootTag links
        // the root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting the whole field to 0x1 marks everything dirty
                // before requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The dirty state stays true from construction or invalidateAll until executeBindings
            // zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, but nothing is stored because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the base, no id can arrive here, and returning false
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset happen under one lock, so an invalidate racing this pass is not
            // lost.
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
