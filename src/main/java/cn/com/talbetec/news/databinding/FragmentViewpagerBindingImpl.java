/*
 * Wires a LinearLayout root that holds one included view-pager layout into the data binding
 * runtime; it has no binding expressions of its own. The static tables tell mapBindings where the
 * include sits, and the constructor stores the mapped views and then calls invalidateAll. Every
 * later invalidation, pending check, lifecycle owner and binding pass is forwarded to the included
 * binding. The dirty bits in mDirtyFlags are the only state here, and each method reads or writes
 * them under this object's lock.
 */
package cn.com.talbetec.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.BR;
import cn.com.talbetec.news.R;

public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Says that the root view, slot 0 of the bindings array, holds one include inflated from
        // include_viewpager, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_viewpager"},
            new int[] {1},
            new int[] {R.layout.include_viewpager});
        // No other views with ids need lookup, so the bindings array holds only the root and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array, slot 0 with the root LinearLayout
        // and slot 1 with the included binding, as sIncludes lays out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; its id 0 is the case that onFieldChange maps to the
        // included binding.
        super(bindingComponent, root, 1
            , (cn.com.talbetec.news.databinding.IncludeViewpagerBinding) bindings[1]
            );
        // Makes this the containing binding of the included one, so that binding's rebind requests
        // go through this binding.
        setContainedBinding(this.includeVpLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view keeps no stale
        // binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, because its views are rebound only through
        // executeBindingsOn below.
        includeVpLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this returns true even when this
        // binding's own flags are 0.
        if (includeVpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner.
        includeVpLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeVpLayout((cn.com.talbetec.news.databinding.IncludeViewpagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeVpLayout(cn.com.talbetec.news.databinding.IncludeViewpagerBinding IncludeVpLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding sets bit 0x1 and returns
        // true to ask for a rebind; any other fieldId leaves the flags as they are and returns
        // false.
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
            // Flags are cleared before the pass runs, so a change that arrives while the included
            // binding executes sets its bit again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeVpLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeVpLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
