/*
 * Constructs the typed handle for fragment_user_pocket from thirteen ids. mapBindings places the
 * root and those views into a fourteen-slot array, and the constructor casts slots 1 to 13 to
 * View, ImageView, TextView and AppCompat widget types and passes them to the superclass in slot
 * order. Construction finishes by tagging the root with this binding and requesting a rebind. No
 * variables exist, so executeBindings only clears mDirtyFlags and setVariable discards its
 * argument.
 */
package cn.com.talbetec.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.R;

/**
 * Binding of fragment_user_pocket; the layout declares no variables and binds no expressions.
 */
public class FragmentUserPocketBindingImpl extends FragmentUserPocketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        // loadingView is slot 3 and is cast only to View, so any view class can carry that id;
        // top_img_bg, slot 13, is likewise a plain View.
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.pocket_content_bg, 4);
        sViewsWithIds.put(R.id.pocket_detail_tv, 5);
        // pocket_do_take_btn, slot 6, is cast to TextView, so the view with that id must be a
        // TextView or a subclass of it.
        sViewsWithIds.put(R.id.pocket_do_take_btn, 6);
        sViewsWithIds.put(R.id.pocket_money, 7);
        sViewsWithIds.put(R.id.pocket_money_left, 8);
        sViewsWithIds.put(R.id.pocket_qus_tv, 9);
        sViewsWithIds.put(R.id.pocket_scale_tv, 10);
        sViewsWithIds.put(R.id.sub_tips_tv, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.top_img_bg, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentUserPocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus thirteen ids; the count and the table must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserPocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root itself; the instance keeps it only to clear its tag.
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
        // Reports success for every id while storing nothing.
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
