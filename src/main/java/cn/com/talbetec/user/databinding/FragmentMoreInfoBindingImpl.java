/*
 * Builds the typed view handle for fragment_more_info from eleven ids. mapBindings walks the
 * inflated tree into a twelve-slot array, and the constructor casts each slot to its widget class
 * and passes the views, in slot order, to the superclass constructor. The root in slot 0 is
 * untagged, then tagged with this binding, and invalidateAll schedules a first rebind. With no
 * variables and no expressions in the layout, each rebind only zeroes mDirtyFlags.
 */
package cn.com.talbetec.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.R;

/**
 * Binding of fragment_more_info; the layout declares no variables and binds no expressions.
 */
public class FragmentMoreInfoBindingImpl extends FragmentMoreInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 11 in the order shown and must line up with the casts below.
        // For example, user_ip_tv is slot 8, is cast to TextView and is passed as the eighth view
        // argument.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.top_img_bg, 4);
        sViewsWithIds.put(R.id.user_head_img, 5);
        sViewsWithIds.put(R.id.user_info_bg, 6);
        sViewsWithIds.put(R.id.user_ip_layout, 7);
        sViewsWithIds.put(R.id.user_ip_tv, 8);
        sViewsWithIds.put(R.id.user_name_tv, 9);
        sViewsWithIds.put(R.id.user_register_time, 10);
        sViewsWithIds.put(R.id.user_time_layout, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentMoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven ids, so a new id needs both a table entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the widget class at runtime, so changing a view's type in the layout
        // without changing its cast makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
