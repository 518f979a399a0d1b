/*
 * Concrete binding for fragment_custom_user_selected. The constructor walks the inflated tree
 * once, using the id-to-slot table, and fills a view array. It casts each slot into the parent
 * constructor's arguments, then marks the binding dirty. The layout declares no variables or
 * observable fields, so a rebind only clears the dirty flag. mDirtyFlags, guarded by
 * synchronized(this), is the only mutable state.
 */
package cn.com.talbetec.stock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.stock.R;

public class FragmentCustomUserSelectedBindingImpl extends FragmentCustomUserSelectedBinding {

    /**
     * Null means the layout pulls in no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view.
        // For example, add_stock_btn goes to slot 11, and bindings[11] becomes the first view
        // argument, addStockBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_index_btn, 1);
        sViewsWithIds.put(R.id.top_index_num, 2);
        sViewsWithIds.put(R.id.top_index_percent, 3);
        sViewsWithIds.put(R.id.top_index_name, 4);
        sViewsWithIds.put(R.id.icon_user_ai, 5);
        sViewsWithIds.put(R.id.icon_user_ai_btn, 6);
        sViewsWithIds.put(R.id.icon_user_news, 7);
        sViewsWithIds.put(R.id.icon_user_news_btn, 8);
        sViewsWithIds.put(R.id.top_index_status, 9);
        sViewsWithIds.put(R.id.add_stock_btn_section, 10);
        sViewsWithIds.put(R.id.add_stock_btn, 11);
        sViewsWithIds.put(R.id.user_stock_add_icon, 12);
        sViewsWithIds.put(R.id.user_stock_add_tv, 13);
        sViewsWithIds.put(R.id.swipeRefresh, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }

    public FragmentCustomUserSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 16 covers the root in slot 0 plus the fifteen mapped ids in slots 1 to
        // 15. Adding an id without growing this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCustomUserSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table above. Slot 0 is the root and becomes
        // constraintLayout2. The 0 passed here is the local observable field count.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root's tag once the views have been located.
        this.constraintLayout2.setTag(null);
        // Stores this binding on the root view, so a later lookup by view can find it.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends at 1 rather than the all-ones
        // start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The lock keeps this write consistent with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from construction or invalidateAll until executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and reports true, yet stores nothing, because the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no observed fields, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
