/*
 * Implements the include_viewpager binding. It finds the layout's views by slot, passes them to
 * the parent constructor and keeps a dirty-flag word for the rebind cycle. The construction path
 * is mapBindings, then the casts into the parent, then tagging the root, then invalidateAll, which
 * schedules a rebind. The binding declares no variables and observes no fields, so executeBindings
 * only clears the flags, setVariable stores nothing and onFieldChange reports no change.
 */
package cn.com.talbetec.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;

public class IncludeViewpagerBindingImpl extends IncludeViewpagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no other binding layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // these ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager_linear, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.news_reading_group, 4);
        sViewsWithIds.put(R.id.news_reading_panel, 5);
        sViewsWithIds.put(R.id.news_reading_handle_icon, 6);
        sViewsWithIds.put(R.id.news_reading_close_icon, 7);
        sViewsWithIds.put(R.id.news_reading_text, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Allocates 9 slots, one for the root and one for each of the eight ids above, and fills
        // them by walking the roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private IncludeViewpagerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast index matches the sViewsWithIds table. For example, R.id.magic_indicator was
        // put at 2, so bindings[2] becomes the MagicIndicator.
        super(bindingComponent, roots[0]
            , 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then tags the roots with this binding, so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the binding has no variables whose changes need
                // separate flags.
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
        // Accepts any variable id and returns true; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count passed up is 0), so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind step, since the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor but before the constructor body, so
     * it is all ones until invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
