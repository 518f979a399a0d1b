/*
 * Concrete binding for fragment_fund_man_filter_result: the constructor collects the layout's
 * views into a 15-slot array through mapBindings and passes them to the parent's constructor. The
 * layout binds no variables and observes no fields, so the rebind cycle tracks only a single dirty
 * bit. invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package cn.com.talbetec.fund.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.fund.R;

public class FragmentFundManFilterResultBindingImpl extends FragmentFundManFilterResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // which becomes mainLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mid_line, 1);
        sViewsWithIds.put(R.id.right_line, 2);
        sViewsWithIds.put(R.id.left_line, 3);
        sViewsWithIds.put(R.id.fund_man_title_1, 4);
        sViewsWithIds.put(R.id.fund_man_title_2, 5);
        sViewsWithIds.put(R.id.fund_man_title_icon_2, 6);
        sViewsWithIds.put(R.id.fund_man_title_3, 7);
        sViewsWithIds.put(R.id.fund_man_title_icon_3, 8);
        sViewsWithIds.put(R.id.fund_man_title_4, 9);
        sViewsWithIds.put(R.id.fund_man_title_icon_4, 10);
        sViewsWithIds.put(R.id.head_line, 11);
        sViewsWithIds.put(R.id.swipeRefresh, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.load_view, 14);
    }

    public FragmentFundManFilterResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one slot for the root plus the 14 ids registered above; sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFundManFilterResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            );
        // The root's tag is cleared before setRootTag attaches this binding to the root, and
        // invalidateAll then schedules the first binding pass.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; it marks that a pass is pending, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this returns true even before the
            // constructor's invalidateAll narrows it to 0x1, and stays true until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is ignored, since this class has no
        // variable fields to store into.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate against the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
