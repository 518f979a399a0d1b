/*
 * Wires the views of one layout into typed fields. A static table gives 25 view ids the array
 * slots 1 to 25. The base class's mapBindings walks the root view and fills a 26-slot array using
 * that table. The private constructor casts each slot and hands it to the superclass, keeping slot
 * 0, the root ConstraintLayout, for itself. No variables are stored, so a single dirty flag is the
 * only state: construction raises it through invalidateAll and executeBindings clears it.
 */
package cn.com.talbetec.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 带分享头部webview
 */

public class ActivityWebviewArticleBindingImpl extends ActivityWebviewArticleBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings fills slots only from the id
     * table and the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in the bindings array that receives the view carrying that id.
        // For example, the view with back_btn lands in bindings[5], which the private constructor
        // passes on as its twelfth view argument. Slot 0 is absent because it is kept for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.web_title_group, 1);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.web_title_share_group, 2);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.title_bottom_line, 3);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.back_icon, 4);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.back_btn, 5);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.close_icon, 6);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.close_btn, 7);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.more_icon, 8);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.more_btn, 9);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.webView_title, 10);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.bottom_group, 11);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.support_group, 12);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_detail_bottom_line, 13);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_collect_btn, 14);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_collect_icon, 15);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_collect_tv, 16);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_support_btn, 17);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_support_icon, 18);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_support_count, 19);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_support_tv, 20);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_sharet_btn, 21);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_share_icon, 22);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.article_share_tv, 23);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.webView_fragment, 24);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.news_reading_panel, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebviewArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is the root slot 0 plus the 25 table slots; a table value of 26 or more
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so a
        // reordered list would hand views to the wrong fields or fail with ClassCastException. The
        // 0 tells the base class there are no observable local fields to watch, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (cn.com.talbetec.common.weight.RounderCornerLayout) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 holds the layout root, which the id table never names.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view before the binding records itself there.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later lookup of root's binding finds this instance.
        setRootTag(root);
        // Moves the dirty flag from its all-ones start to 0x1 and schedules a rebind, so the
        // binding reports pending work until executeBindings runs.
        invalidateAll();
    }

    /**
     * Writes the flag under the instance lock so it cannot race with hasPendingBindings or
     * executeBindings on another thread, then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending: 0x1 after invalidateAll gives true, and 0 after
     * executeBindings gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for every variable id, so callers see each set as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields, so no change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so running the bindings only clears the flag, which ends the
     * pending state that invalidateAll began.
     */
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
