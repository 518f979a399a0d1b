/*
 * Connects the feature detail screen's layout to a binding object whose typed view fields live in
 * the base class. A static table gives each view id a slot. The public constructor has the library
 * walk the inflated view tree into a 27-slot array, and the private constructor casts those slots
 * and hands them to the base class. The layout has no variables or observed fields, so the dirty
 * flag only records whether the one pending rebind has run: construction calls invalidateAll,
 * which sets the flag and schedules a rebind, and executeBindings clears it.
 */
package cn.com.talbetec.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.news.R;

public class FragmentFeatureDetailBindingImpl extends FragmentFeatureDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run 1 to 26 because slot 0 is
        // kept for the root view, read below as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.top_info_layout, 2);
        sViewsWithIds.put(R.id.feature_head_img, 3);
        sViewsWithIds.put(R.id.feature_title_cover, 4);
        sViewsWithIds.put(R.id.feature_title, 5);
        sViewsWithIds.put(R.id.desc_group, 6);
        sViewsWithIds.put(R.id.feature_line_t, 7);
        sViewsWithIds.put(R.id.feature_line_l, 8);
        sViewsWithIds.put(R.id.feature_desc, 9);
        sViewsWithIds.put(R.id.feature_line_b, 10);
        sViewsWithIds.put(R.id.feature_line_r, 11);
        sViewsWithIds.put(R.id.feature_desc_btm_gap, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.head_tool_bar, 14);
        sViewsWithIds.put(R.id.title_white_bg, 15);
        sViewsWithIds.put(R.id.middle_title, 16);
        sViewsWithIds.put(R.id.close_btn, 17);
        sViewsWithIds.put(R.id.close_icon, 18);
        sViewsWithIds.put(R.id.share_btn, 19);
        sViewsWithIds.put(R.id.share_icon, 20);
        sViewsWithIds.put(R.id.bottom_info_layout, 21);
        sViewsWithIds.put(R.id.feature_tags_layout_bg, 22);
        sViewsWithIds.put(R.id.feature_tags_layout, 23);
        sViewsWithIds.put(R.id.feature_tags_btm, 24);
        sViewsWithIds.put(R.id.swipeRefresh, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentFeatureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, the 26 mapped ids plus slot 0 for the root, so it must grow with
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFeatureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must be the one the table gives that view's id. For example,
        // R.id.close_btn maps to 17, so bindings[17] is the View passed in this position. The
        // leading 0 is the count of observable fields, and this layout has none.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[24]
            , (cn.com.talbetec.common.weight.views.FlowLayout) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[26]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's plain tag was only needed while the tree was mapped, so it is cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flag value and schedules the first executeBindings.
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
            // This is true from construction, and after any invalidateAll, until executeBindings
            // resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for any id
        // and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flag, and after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
