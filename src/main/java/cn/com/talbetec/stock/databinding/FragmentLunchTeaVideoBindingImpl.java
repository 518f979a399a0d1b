/*
 * Concrete binding for fragment_lunch_tea_video. The constructor locates the nine id'd views plus
 * the root in one tree walk, passes them to the parent constructor by slot index, and keeps the
 * root FrameLayout in a private field. It then schedules a rebind, which only clears the dirty
 * flag because the layout has no variables or observed fields.
 */
package cn.com.talbetec.stock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.stock.R;

public class FragmentLunchTeaVideoBindingImpl extends FragmentLunchTeaVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 9, and slot 0 is the root. For example, living_anim goes to slot
        // 6, so bindings[6] becomes the first view argument, livingAnim.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.main_scroll_view, 2);
        sViewsWithIds.put(R.id.top_living_layout, 3);
        sViewsWithIds.put(R.id.living_video, 4);
        sViewsWithIds.put(R.id.living_status_bg, 5);
        sViewsWithIds.put(R.id.living_anim, 6);
        sViewsWithIds.put(R.id.living_tv, 7);
        sViewsWithIds.put(R.id.living_title, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    /**
     * The root has no id, so the parent class exposes no field for it. It is kept here only by
     * slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLunchTeaVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 10 means the root plus nine mapped views. It must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLunchTeaVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices must agree with sViewsWithIds, and the order must match the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (cn.com.talbetec.common.ui.HeaderScrollView) bindings[2]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overrides the all-ones field start value with bit 0, leaving one pending rebind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, since no variables exist.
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
            // Clearing to zero is the whole rebind, and it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
