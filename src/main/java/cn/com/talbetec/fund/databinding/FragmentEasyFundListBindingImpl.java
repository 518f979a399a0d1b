/*
 * Binds a fund list screen whose root view is a SwipeRefreshLayout to typed view fields held by
 * the superclass. The static id-to-slot table drives mapBindings, which fills a 31-element array
 * that the private constructor casts and passes up in a fixed argument order. No variables or
 * observable fields are bound, so the dirty flag only records whether a rebind is pending.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * object's lock.
 */
package cn.com.talbetec.fund.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.fund.R;

public class FragmentEasyFundListBindingImpl extends FragmentEasyFundListBinding  {

    /**
     * Null means mapBindings is given no included-layout table for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 30; for example, R.id.stock_right_content_rv lands in
        // bindings[30].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_edit_btn, 1);
        sViewsWithIds.put(R.id.name_edit_tv, 2);
        sViewsWithIds.put(R.id.stock_left_name_rv, 3);
        sViewsWithIds.put(R.id.stock_right_ai_rv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.price_view, 6);
        sViewsWithIds.put(R.id.price_tv, 7);
        sViewsWithIds.put(R.id.price_angle, 8);
        sViewsWithIds.put(R.id.month_3_tv, 9);
        sViewsWithIds.put(R.id.month_tv_3, 10);
        sViewsWithIds.put(R.id.month_angle_3, 11);
        sViewsWithIds.put(R.id.month_6_tv, 12);
        sViewsWithIds.put(R.id.month_tv_6, 13);
        sViewsWithIds.put(R.id.month_angle_6, 14);
        sViewsWithIds.put(R.id.month_12_tv, 15);
        sViewsWithIds.put(R.id.month_tv_12, 16);
        sViewsWithIds.put(R.id.month_angle_12, 17);
        sViewsWithIds.put(R.id.compare_tv, 18);
        sViewsWithIds.put(R.id.compare_text, 19);
        sViewsWithIds.put(R.id.compare_icon, 20);
        sViewsWithIds.put(R.id.tag_tv, 21);
        sViewsWithIds.put(R.id.tag_text, 22);
        sViewsWithIds.put(R.id.tag_icon, 23);
        sViewsWithIds.put(R.id.position_tv, 24);
        sViewsWithIds.put(R.id.position_text, 25);
        sViewsWithIds.put(R.id.position_icon, 26);
        sViewsWithIds.put(R.id.week_tv, 27);
        sViewsWithIds.put(R.id.week_text, 28);
        sViewsWithIds.put(R.id.week_icon, 29);
        sViewsWithIds.put(R.id.stock_right_content_rv, 30);
    }

    public FragmentEasyFundListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root in slot 0 plus the thirty mapped slots 1 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentEasyFundListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot table, and the argument order must match the
        // superclass parameters. For example, compare_icon was put in slot 20 and is the first
        // view argument, cast to ImageView. A slot holding a different view type fails with
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[27]
            );
        // The root itself is the SwipeRefreshLayout from slot 0; its tag is cleared before
        // setRootTag stores this binding on the root view.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs last, once the views and the root tag are in place, so that the first rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field's all-ones initializer holds only from the end of
                // the super call until this assignment.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every call returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives values, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
