/*
 * Binds the search input layout, whose root is a ScrollView, to the 22 view fields of
 * FragmentSearchInputBinding. A static table maps each view id to a slot from 1 to 22. The
 * constructor has mapBindings fill a 23-slot array from the root and casts each slot into the
 * superclass constructor. No variables or observable fields exist, so the rebinding methods only
 * move the dirty flags between set and clear.
 */
package cn.com.talbetec.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;

public class FragmentSearchInputBindingImpl extends FragmentSearchInputBinding {

    /**
     * This layout maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root ScrollView. For example, R.id.search_input maps to slot 9,
        // and slot 9 is later cast to AppCompatEditText as the searchInput argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bottom_line, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.robot_bg, 5);
        sViewsWithIds.put(R.id.search_type_tv, 6);
        sViewsWithIds.put(R.id.search_type_btn, 7);
        sViewsWithIds.put(R.id.main_title_search_layout, 8);
        sViewsWithIds.put(R.id.search_input, 9);
        sViewsWithIds.put(R.id.search_send_btn, 10);
        sViewsWithIds.put(R.id.rank_content_bg, 11);
        sViewsWithIds.put(R.id.rank_head_title, 12);
        sViewsWithIds.put(R.id.hot_rank_more_btn, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.rank_list_btm_tips, 15);
        sViewsWithIds.put(R.id.history_title, 16);
        sViewsWithIds.put(R.id.clear_icon, 17);
        sViewsWithIds.put(R.id.clear_btn, 18);
        sViewsWithIds.put(R.id.history_recyclerView, 19);
        sViewsWithIds.put(R.id.enter_icon, 20);
        sViewsWithIds.put(R.id.enter_tv, 21);
        sViewsWithIds.put(R.id.enter_btn, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 covers the root in slot 0 plus the 22 mapped slots. It must rise together with
        // the table, or the casts in the private constructor will index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order. The first arguments are slot 3
        // (back_btn), then slot 2 (back_icon), then slot 18 (clear_btn). A new view needs matching
        // changes in the table, the count and this argument list.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (View) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (View) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (View) bindings[13]
            , (View) bindings[8]
            , (View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (View) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (View) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root tag is reset and then replaced by setRootTag, so a later bind on the root can
        // find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag defined here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No binding variables are declared for this layout, so no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the zero local-field count leaves nothing
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the rebind pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
