/*
 * Binds a layout with three cards (image, line and title each), a top banner, a MagicIndicator, a
 * question button and a refreshable SwipeRecyclerView to typed fields, applying no data. Views are
 * found by id into a twenty-one-slot array and cast into the superclass parameters. invalidateAll,
 * hasPendingBindings and executeBindings then coordinate through one dirty-flag word held under
 * this object's lock.
 */
package cn.com.talbetec.fund.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

public class FragmentMainTabQusBindingImpl extends FragmentMainTabQusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of these puts, so the left, middle and right card parts take
        // slots 1 to 9 in groups of three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_left_img, 1);
        sViewsWithIds.put(R.id.card_left_line, 2);
        sViewsWithIds.put(R.id.card_left_title, 3);
        sViewsWithIds.put(R.id.card_mid_img, 4);
        sViewsWithIds.put(R.id.card_mid_line, 5);
        sViewsWithIds.put(R.id.card_mid_title, 6);
        sViewsWithIds.put(R.id.card_right_img, 7);
        sViewsWithIds.put(R.id.card_right_line, 8);
        sViewsWithIds.put(R.id.card_right_title, 9);
        sViewsWithIds.put(R.id.class_top_banner_img, 10);
        sViewsWithIds.put(R.id.left_card, 11);
        sViewsWithIds.put(R.id.magic_indicator, 12);
        sViewsWithIds.put(R.id.main_post_ques_btn, 13);
        sViewsWithIds.put(R.id.mid_card, 14);
        sViewsWithIds.put(R.id.news_title, 15);
        sViewsWithIds.put(R.id.right_card, 16);
        sViewsWithIds.put(R.id.top_more_living_btn, 17);
        sViewsWithIds.put(R.id.top_service_title, 18);
        sViewsWithIds.put(R.id.swipeRefresh, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMainTabQusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMainTabQusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 15 pass in order. Then come the list at 20, the right card at 16, the refresh
        // layout at 19, the more button at 17 and the service title at 18, matching the superclass
        // parameter order rather than slot order. Changing either side alone misplaces views or
        // fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[20]
            , (android.view.View) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Cleared before setRootTag, so the binding recorded on root stays.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assigning it is enough to mark everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case, and every change gives a false result.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a concurrent invalidateAll from being dropped;
        // no expressions use the snapshot.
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
