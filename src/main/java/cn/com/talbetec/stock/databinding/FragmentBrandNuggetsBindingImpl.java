/*
 * Concrete binding for fragment_brand_nuggets that maps its views into a fourteen-slot array and
 * wires one behavior: a click on ivBack finishes the Activity behind the root view's context. The
 * constructor creates one click listener with source id 1, then calls invalidateAll, which sets
 * dirty bit 0x1 and requests a rebind. executeBindings sees that bit and installs the listener on
 * ivBack. Clicks come back to this binding through _internalCallbackOnClick, because the listener
 * was given this object.
 */
package cn.com.talbetec.stock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

/**
 * Implementing Listener lets the click-callback class route clicks back here together with their
 * source id.
 */
public class FragmentBrandNuggetsBindingImpl extends FragmentBrandNuggetsBinding implements cn.com.talbetec.stock.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.ctl, 3);
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.ll_header_area, 5);
        sViewsWithIds.put(R.id.ll_header, 6);
        sViewsWithIds.put(R.id.lbv, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.swipeRefresh, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    /**
     * This listener is created once in the constructor and reused; its source id, 1, is what
     * _internalCallbackOnClick receives.
     */
    private final android.view.View.OnClickListener mCallback3;

    public FragmentBrandNuggetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root, ivBack, and the twelve ids listed above, in slots 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBrandNuggetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (cn.com.talbetec.stock.ui.view.LunBoView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the binding tags the layout placed on these two views once they have been mapped.
        this.coordinatorLayout.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so it already exists when executeBindings
        // first reads it.
        mCallback3 = new cn.com.talbetec.stock.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined, and executeBindings tests for it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending stays true from construction until the first executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so nothing is stored; the method returns true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, and the work uses the copy outside
            // the lock, so an invalidateAll that arrives meanwhile is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll. After construction the flags are 0x1, so the first
        // pass attaches the listener; a later pass with flags 0 leaves the listener as it is.
        if ((dirtyFlags & 0x1L) != 0) {
            this.ivBack.setOnClickListener(mCallback3);
        }
    }
    // The back button closes the hosting activity
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not examined; this binding creates only one callback, with id 1.
        boolean frag1JavaLangObjectNull = false;
        android.app.Activity frag1 = null;

        // The cast requires the root view's context to be an Activity; any other Context type
        // makes it throw ClassCastException.
        frag1 = ((android.app.Activity) (getRoot().getContext()));
        // The flag is true when the cast context is non-null, and finish() runs only then.
        frag1JavaLangObjectNull = (frag1) != (null);
        if (frag1JavaLangObjectNull) {
            frag1.finish();
        }
    }
    /**
     * This field starts with all bits set, but invalidateAll in the constructor lowers it to 0x1
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
