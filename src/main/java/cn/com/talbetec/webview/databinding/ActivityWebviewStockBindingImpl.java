/*
 * Fills the view fields of ActivityWebviewStockBinding from the views the library finds in the
 * inflated layout, looked up by ID and index. The layout declares no variables and no observable
 * fields, so no data flows into the views. The only state is mDirtyFlags: the constructor sets it
 * through invalidateAll, and executeBindings later clears it.
 */
package cn.com.talbetec.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.webview.R;

public class ActivityWebviewStockBindingImpl extends ActivityWebviewStockBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the bindings array; slot 0 is left for the root
        // ConstraintLayout, which has no entry here and is read directly as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_title_group, 1);
        sViewsWithIds.put(R.id.title_bottom_line, 2);
        sViewsWithIds.put(R.id.back_icon, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.close_icon, 5);
        sViewsWithIds.put(R.id.close_btn, 6);
        sViewsWithIds.put(R.id.more_icon, 7);
        sViewsWithIds.put(R.id.more_btn, 8);
        sViewsWithIds.put(R.id.stock_name, 9);
        sViewsWithIds.put(R.id.stock_code, 10);
        sViewsWithIds.put(R.id.bottom_group, 11);
        sViewsWithIds.put(R.id.article_detail_bottom_line, 12);
        sViewsWithIds.put(R.id.article_detail_bottom_mid_line_match, 13);
        sViewsWithIds.put(R.id.stock_bottom_ai_btn, 14);
        sViewsWithIds.put(R.id.article_ai_icon, 15);
        sViewsWithIds.put(R.id.article_ai_tv, 16);
        sViewsWithIds.put(R.id.article_mnjy_btn, 17);
        sViewsWithIds.put(R.id.article_mnjy_icon, 18);
        sViewsWithIds.put(R.id.article_mnjy_tv, 19);
        sViewsWithIds.put(R.id.article_match_btn, 20);
        sViewsWithIds.put(R.id.article_match_icon, 21);
        sViewsWithIds.put(R.id.article_match_tv, 22);
        sViewsWithIds.put(R.id.article_collect_btn, 23);
        sViewsWithIds.put(R.id.article_sharet_btn, 24);
        sViewsWithIds.put(R.id.article_collect_icon, 25);
        sViewsWithIds.put(R.id.article_collect_tv, 26);
        sViewsWithIds.put(R.id.article_share_icon, 27);
        sViewsWithIds.put(R.id.article_share_tv, 28);
        sViewsWithIds.put(R.id.webView_fragment, 29);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebviewStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 is the 29 slots in sViewsWithIds plus root slot 0, so the array runs from
        // bindings[0] to bindings[29].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the super constructor's parameters; for example, the first
        // argument is bindings[15] because R.id.article_ai_icon maps to 15 and articleAiIcon is
        // the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.FrameLayout) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag below attaches this binding to the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so invalidateAll,
        // hasPendingBindings and executeBindings see one consistent value even when called from
        // different threads.
        synchronized(this) {
                // Only one bit is used because this binding has no variables or fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this stays true from construction until the
            // first executeBindings.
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
        // Returns false because no observable fields are registered (the local field count is 0),
        // so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this method does, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
