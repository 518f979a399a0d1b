/*
 * Binds the search container layout, whose root is a ConstraintLayout, to the typed view fields
 * declared by FragmentSearchContainerBinding. A static table gives each view id a slot number, and
 * the constructor has mapBindings fill a 19-slot array from the inflated root. It then casts the
 * slots into the superclass constructor in that constructor's parameter order. No variables or
 * observable fields are bound, so the rebinding cycle only sets and clears the dirty flags:
 * invalidateAll sets them, executeBindings clears them, and hasPendingBindings reports them.
 */
package cn.com.talbetec.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;

public class FragmentSearchContainerBindingImpl extends FragmentSearchContainerBinding {

    /**
     * The layout has no included layouts to map, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 18, and slot 0 is left for the root view. For example,
        // R.id.view_pager maps to slot 10, and slot 10 is later cast to ViewPager2 as the last
        // superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.title_bottom_line, 2);
        sViewsWithIds.put(R.id.back_icon, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.search_cancel_btn, 6);
        sViewsWithIds.put(R.id.search_cancel_icon, 7);
        sViewsWithIds.put(R.id.search_filter_btn, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.filter_group, 11);
        sViewsWithIds.put(R.id.filter_bg, 12);
        sViewsWithIds.put(R.id.top_title, 13);
        sViewsWithIds.put(R.id.time_filter_all, 14);
        sViewsWithIds.put(R.id.time_filter_day, 15);
        sViewsWithIds.put(R.id.time_filter_week, 16);
        sViewsWithIds.put(R.id.time_filter_month, 17);
        sViewsWithIds.put(R.id.time_filter_year, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must be one more than the highest slot in sViewsWithIds, because slot 0 is the
        // root. If an id is added to the table without raising this count, the cast in the private
        // constructor will read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSearchContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
        // handle. The arguments follow the superclass parameter order, not slot order. The first
        // argument is slot 4 (back_btn) and the second is slot 3 (back_icon).
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag, which lets a later bind on this root view
        // find this binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind pass runs, even though that pass only
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and it stands for every binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // The layout has no binding expressions, so all the pass does is reset the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
