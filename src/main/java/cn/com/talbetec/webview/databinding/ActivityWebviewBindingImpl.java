/*
 * Wires the views of one layout into typed fields. A static table gives ten view ids the slots 1
 * to 10, and mapBindings fills an 11-slot array from the root. The private constructor casts the
 * slots into the superclass in its parameter order, keeping slot 0, the root ConstraintLayout. The
 * dirty flag is the only state: construction raises it and executeBindings clears it.
 */
package cn.com.talbetec.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 普通带头部webview
 */

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The scheme matches the article binding, but with fewer ids the slot numbers differ:
        // back_btn is slot 4 here, not 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.web_title_group, 1);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.title_bottom_line, 2);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.back_icon, 3);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.back_btn, 4);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.close_icon, 5);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.close_btn, 6);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.more_icon, 7);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.more_btn, 8);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.webView_title, 9);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.webView_fragment, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 for the root plus the ten table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots; for example bindings[4], the
        // back_btn view, comes first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the all-ones initial one, with the single
                // flag 0x1.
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
        // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets 0x1 again.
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
