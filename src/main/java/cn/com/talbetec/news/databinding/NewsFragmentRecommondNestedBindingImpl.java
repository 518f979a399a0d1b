/*
 * Concrete binding for news_fragment_recommond_nested. A static id table tells mapBindings which
 * slot each named view fills, and the private constructor casts slots 0 to 12 into the parent's
 * fields. No variables or observed fields exist, so setVariable, onFieldChange and executeBindings
 * do no view work. mDirtyFlags only records whether a rebind is pending.
 */
package cn.com.talbetec.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;

public class NewsFragmentRecommondNestedBindingImpl extends NewsFragmentRecommondNestedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number matches a bindings index in the private constructor. For instance,
        // tab_rv maps to 7, and bindings[7] is cast to RecyclerView and becomes tabRv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_top_conner, 1);
        sViewsWithIds.put(R.id.bg_bottom, 2);
        sViewsWithIds.put(R.id.bg_top, 3);
        sViewsWithIds.put(R.id.main_scroll_layout, 4);
        sViewsWithIds.put(R.id.sd_column_add_icon, 5);
        sViewsWithIds.put(R.id.sd_column_add_btn, 6);
        sViewsWithIds.put(R.id.tab_rv, 7);
        sViewsWithIds.put(R.id.sd_column_btn, 8);
        sViewsWithIds.put(R.id.sd_div_line, 9);
        sViewsWithIds.put(R.id.sd_column_icon, 10);
        sViewsWithIds.put(R.id.bottom_icon_line_cover, 11);
        sViewsWithIds.put(R.id.column_content_vp, 12);
    }

    public NewsFragmentRecommondNestedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 for the root and the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewsFragmentRecommondNestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.view.View) bindings[1]
            , (cn.com.talbetec.common.ui.HeaderScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // rootLayout is bindings[0], the root, so this clears the root's tag before setRootTag
        // links the root to this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind means hasPendingBindings reports true
                // until executeBindings clears it.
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
            // Clearing the flag is the whole binding step; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
