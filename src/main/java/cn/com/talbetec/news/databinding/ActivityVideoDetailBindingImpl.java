/*
 * Concrete binding for the video-detail layout. Construction finds the root ConstraintLayout and
 * the fourteen id-bearing views in a single tree walk and hands them to the parent's fields.
 * Construction then calls invalidateAll, which sets a one-bit dirty flag and requests a rebind.
 * executeBindings only clears that flag and updates no view, so the flag just records whether a
 * rebind is pending. It starts with every bit set until invalidateAll narrows it to bit 0.
 */
package cn.com.talbetec.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the index in the array that mapBindings fills; index 0 is taken by the
        // root view, so numbering starts at 1.
        sViewsWithIds.put(R.id.title_bottom_line, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.article_detail_bottom_line, 5);
        sViewsWithIds.put(R.id.article_detail_bottom_mid_line, 6);
        sViewsWithIds.put(R.id.article_collect_btn, 7);
        sViewsWithIds.put(R.id.article_sharet_btn, 8);
        sViewsWithIds.put(R.id.article_collect_icon, 9);
        sViewsWithIds.put(R.id.article_collect_tv, 10);
        sViewsWithIds.put(R.id.article_share_icon, 11);
        sViewsWithIds.put(R.id.article_share_tv, 12);
        sViewsWithIds.put(R.id.videoContainer, 13);
        sViewsWithIds.put(R.id.fragment_container_layout, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root at index 0 plus the fourteen mapped ids at indexes 1 to
        // 14. mapBindings stores each view whose id appears in sViewsWithIds at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not array order; for example
        // articleCollectBtn comes first and is read from index 7. Zero local fields means nothing
        // observable is registered.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root so later
        // binding lookups from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flag happen under the instance lock, the same lock hasPendingBindings and
        // executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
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
        // Reports success for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
