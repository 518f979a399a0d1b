/*
 * Concrete binding for fab_list that passes lifecycle, invalidation, pending checks and execution
 * on to the included IncludeRecyclerviewBinding. mapBindings builds a two-slot array: the root
 * ConstraintLayout at index 0 and the include's binding at index 1. Two dirty bits, changed while
 * synchronized on this, record a change in the include (bit 0) and a full invalidation (bit 1).
 * executeBindings clears both bits and then runs the include's own pending bindings, so parent and
 * child stay in step.
 */
package cn.com.talbetec.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.BR;
import cn.com.talbetec.user.R;

public class FabListBindingImpl extends FabListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 for the root and index 1 for the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The view at index 0 holds one include with the tag include_recyclerview; its binding
        // goes to slot 1 and is built from R.layout.include_recyclerview.
        sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview"},
            new int[] {1},
            new int[] {R.layout.include_recyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the included binding, which is why onFieldChange handles only
        // case 0.
        super(bindingComponent, root, 1
            , (cn.com.talbetec.user.databinding.IncludeRecyclerviewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the include's container, so the child's rebind requests go
        // through this parent.
        setContainedBinding(this.includeRvLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only; the include is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        includeRvLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here even when this binding's own
        // flags are zero.
        if (includeRvLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so LiveData in the included layout is observed under
        // the same lifecycle.
        includeRvLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRvLayout(((cn.com.talbetec.user.databinding.IncludeRecyclerviewBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRvLayout(cn.com.talbetec.user.databinding.IncludeRecyclerviewBinding IncludeRvLayout, int fieldId) {
        // Only BR._all, meaning every property of the include changed, marks bit 0; any other
        // fieldId returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared, so the child
        // is current once this returns.
        executeBindingsOn(includeRvLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRvLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
