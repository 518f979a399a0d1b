/*
 * Concrete binding for activity_reading_page. The constructor uses mapBindings to collect the root
 * and 33 tagged views into a 34-slot array, hands slots 1 to 33 to the parent constructor, and
 * keeps slot 0 as the CoordinatorLayout root. It holds no variables or observed fields, so
 * setVariable stores nothing, onFieldChange reports no change, and executeBindings only clears the
 * dirty flag. mDirtyFlags is the shared state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings resets it, each under the object's lock.
 */
package cn.com.talbetec.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReadingPageBindingImpl extends ActivityReadingPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the slots run from 1 to 33; for example, R.id.recyclerView maps to 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.appBarLayout, 1);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.top_info_layout, 2);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.top_cover_img, 3);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.top_title_tv, 4);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.func_sleep, 5);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.func_sleep_icon, 6);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.func_sleep_tv, 7);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.func_sleep_time, 8);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.func_voice, 9);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.func_voice_icon, 10);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.func_voice_tv, 11);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.func_article, 12);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.func_article_icon, 13);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.func_article_tv, 14);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.play_stop_btn, 15);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.prev_btn, 16);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.prev_click_btn, 17);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.next_click_btn, 18);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.next_btn, 19);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.toolbar, 20);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.head_tool_bar, 21);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.close_icon, 22);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.close_btn, 23);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.title_panel, 24);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.middle_title, 25);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.title_article_title, 26);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.title_next_btn, 27);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.title_play_stop_btn, 28);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.title_prev_btn, 29);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.bottom_info_layout, 30);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.list_title, 31);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.swipeRefresh, 32);
        sViewsWithIds.put(cn.com.talbetec.webview.R.id.recyclerView, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityReadingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 is one slot for the root plus the 33 ids registered above, and it must stay in
        // step with that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityReadingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Slots are passed in the parent
        // constructor's alphabetical parameter order, so the indices look shuffled: the second
        // argument, bottomInfoLayout, comes from slot 30, and recyclerView comes from slot 33.
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[17]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[33]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Starts with one dirty bit set so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. The call is made outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is done under the same lock that invalidateAll and executeBindings use to
        // write the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because this returns false, changes to observed objects never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views. Clearing the flag makes hasPendingBindings
            // return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
