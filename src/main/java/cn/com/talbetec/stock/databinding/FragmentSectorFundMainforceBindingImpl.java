/*
 * Locates the views of the fragment_sector_fund_mainforce layout, plus a nested
 * LayoutEmptyBinding, and hands them to FragmentSectorFundMainforceBinding. Only three ids are
 * listed by slot. mapBindings fills slots 0 to 2 from the tree itself, with the root
 * SwipeRefreshLayout at slot 0. Rebinding only clears a dirty flag, because no expressions are
 * bound.
 */
package cn.com.talbetec.stock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.stock.R;

public class FragmentSectorFundMainforceBindingImpl extends FragmentSectorFundMainforceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Listed ids start at 3 because slots 0, 1 and 2 already hold the root, msgLayout and the
        // view bound as LayoutEmptyBinding. The array size 6 is one more than more_tv's slot 5.
        sViewsWithIds.put(R.id.chooseDaterecyclerView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.more_tv, 5);
    }
    @Nullable
    private final cn.com.talbetec.common.databinding.LayoutEmptyBinding mboundView1;

    public FragmentSectorFundMainforceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSectorFundMainforceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Slot 2 may be null if that view is absent from the tree. The field then stays null
        // instead of failing inside bind.
        this.mboundView1 = (bindings[2] != null) ? cn.com.talbetec.common.databinding.LayoutEmptyBinding.bind((android.view.View) bindings[2]) : null;
        // Both views were located through their plain tags, which are cleared here before the root
        // is registered with setRootTag.
        this.msgLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
