/*
 * Binds a layout with four tab cells, each a container, image and text, plus a sticky background
 * with its group and a refreshable SwipeRecyclerView, to typed fields. Views are found by id into
 * a seventeen-slot array, cast, and handed to the superclass. invalidateAll sets the dirty-flag
 * word and executeBindings clears it, both under this object's lock; no data is bound.
 */
package cn.com.talbetec.fund.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

public class FragmentFundMainBindingImpl extends FragmentFundMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tab containers, images and texts take slots 1 to 4, 5 to 8 and 9 to 12; slots follow the
        // order of these puts, not view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fund_tab_1, 1);
        sViewsWithIds.put(R.id.fund_tab_2, 2);
        sViewsWithIds.put(R.id.fund_tab_3, 3);
        sViewsWithIds.put(R.id.fund_tab_4, 4);
        sViewsWithIds.put(R.id.fund_tab_image_1, 5);
        sViewsWithIds.put(R.id.fund_tab_image_2, 6);
        sViewsWithIds.put(R.id.fund_tab_image_3, 7);
        sViewsWithIds.put(R.id.fund_tab_image_4, 8);
        sViewsWithIds.put(R.id.fund_tab_text_1, 9);
        sViewsWithIds.put(R.id.fund_tab_text_2, 10);
        sViewsWithIds.put(R.id.fund_tab_text_3, 11);
        sViewsWithIds.put(R.id.fund_tab_text_4, 12);
        sViewsWithIds.put(R.id.stick_bg, 13);
        sViewsWithIds.put(R.id.swipeRefresh, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.stick_bg_group, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFundMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen ids; it must exceed the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFundMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: after the twelve tab views come the
        // list at slot 15, the background at 13, the group at 16 and the refresh layout at 14.
        // Reordering the slot numbers here without changing the superclass would put views in the
        // wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[15]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Cleared before setRootTag, so the binding tag on root survives.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, per the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock executeBindings uses, so it sees either a
            // cleared or a set word, never a torn 64-bit value.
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
        // The switch is empty because no observable fields are registered, so this always reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
