/*
 * Binds the web fragment layout, whose root is itself the SwipeRefreshLayout. mapBindings fills a
 * two-slot array, with the root in slot 0 and the web view in the slot registered in
 * sViewsWithIds. The rebind cycle only raises and clears one dirty bit, as nothing is bound.
 */
package cn.com.talbetec.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the web view needs an entry; the refresh layout is the root and lands in slot 0
        // without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.webview, 1);
    }

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (cn.com.talbetec.webview.webviewprocess.BaseWebView) bindings[1]
            );
        // The refresh layout is the root: LoadSir puts it in its own frame, which the fragment returns.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets the dirty bit over the all-ones start value and requests a rebind; executeBindings
        // later clears it to 0.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
