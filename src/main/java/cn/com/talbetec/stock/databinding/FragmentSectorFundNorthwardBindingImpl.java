/*
 * Holds the views of the northward sector fund fragment. The public constructor maps the root's
 * views into a six-slot array. The private constructor casts each slot into the parent's fields
 * and wraps the included empty layout. The binding then marks itself dirty and requests a rebind.
 * Only bit 0 of the dirty flag is ever set, under this object's lock. executeBindings clears it
 * without touching any view.
 */
package cn.com.talbetec.stock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.common.databinding.LayoutEmptyBinding;
import cn.com.talbetec.stock.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentSectorFundNorthwardBindingImpl extends FragmentSectorFundNorthwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are found by id and put into slots 3, 4 and 5. Slots 0 to 2 hold the root,
        // the message layout and the included view read below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chooseDaterecyclerView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.more_tv, 5);
    }
    @Nullable
    private final LayoutEmptyBinding mboundView1;

    public FragmentSectorFundNorthwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSectorFundNorthwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRecyclerView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (SwipeRecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Slot 2 may be null, in which case mboundView1 stays null.
        this.mboundView1 = bindings[2] != null ? LayoutEmptyBinding.bind((View) bindings[2]) : null;
        // Clears the tags on the views taken from slots 1 and 0. setRootTag then tags the root
        // with this binding.
        this.msgLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone, so hasPendingBindings
                // reports true until executeBindings runs.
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
            // Any id and value are accepted without being stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
