/*
 * Binds the PDF reader layout. mapBindings places the root at slot 0 and the four id-bearing views
 * at the slots given in sViewsWithIds, and the private constructor passes them to the parent. The
 * layout has no expressions, so the rebind cycle only sets and clears one dirty bit.
 */
package cn.com.talbetec.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPdfReaderBindingImpl extends ActivityPdfReaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the back icon, the back button, the PDF container and the pager; the
        // casts in the private constructor must use these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.back_icon, 1);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.back_btn, 2);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.remote_pdf_root, 3);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.pdf_view, 4);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityPdfReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPdfReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: slot 2 (the back button) comes first and slot 1
        // (the back icon) second. Reordering either list alone would hand the wrong view to a
        // field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (es.voghdev.pdfviewpager.library.PDFViewPager) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // The root is cast to ViewGroup, so construction fails unless the layout's top element is
        // a ViewGroup.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit, then asks for a rebind.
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
