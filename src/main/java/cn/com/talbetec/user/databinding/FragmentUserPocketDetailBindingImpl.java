/*
 * Fills the fragment_user_pocket_detail handle. Twelve ids, from back_btn to swipeRefresh, are
 * mapped with the root into a thirteen-slot array, and the constructor casts slots 1 to 12 and
 * passes them to the superclass in that order. The root is untagged, retagged with this binding
 * and invalidated, and because the layout holds no expressions each rebind only resets the dirty
 * flag.
 */
package cn.com.talbetec.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.R;

/**
 * Binding of fragment_user_pocket_detail; the layout declares no variables and binds no expressions.
 */
public class FragmentUserPocketDetailBindingImpl extends FragmentUserPocketDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.detail_time, 2);
        // Each type label and its line take neighbouring slots (3 and 4, 5 and 6, 7 and 8),
        // matching the alternating TextView and View casts below.
        sViewsWithIds.put(R.id.detail_type_all, 3);
        sViewsWithIds.put(R.id.detail_type_all_line, 4);
        sViewsWithIds.put(R.id.detail_type_income, 5);
        sViewsWithIds.put(R.id.detail_type_income_line, 6);
        sViewsWithIds.put(R.id.detail_type_outtake, 7);
        sViewsWithIds.put(R.id.detail_type_outtake_line, 8);
        sViewsWithIds.put(R.id.left_money, 9);
        // recyclerView is slot 10, cast to SwipeRecyclerView; swipeRefresh is slot 12, cast to
        // SwipeRefreshLayout.
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.right_money, 11);
        sViewsWithIds.put(R.id.swipeRefresh, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentUserPocketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root plus twelve ids; keep this count in step with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserPocketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view; this happens
        // after the plain tag was cleared above.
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
        // Any nonzero flag means a rebind is still due; reading it under the lock pairs with the
        // writes in invalidateAll and executeBindings.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
