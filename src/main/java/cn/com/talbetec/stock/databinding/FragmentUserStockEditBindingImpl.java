/*
 * Links the views of the user stock edit layout to a binding object that holds no data variables.
 * The static table gives each view id a slot, and mapBindings fills a 14-slot array from the
 * inflated tree. The private constructor then passes those slots to the parent class and marks the
 * binding dirty. A rebind only clears mDirtyFlags, because no expression writes into the views.
 */
package cn.com.talbetec.stock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public class FragmentUserStockEditBindingImpl extends FragmentUserStockEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: load_view sits in slot 1,
        // so bindings[1] is the plain View passed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load_view, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.edit_title_name, 3);
        sViewsWithIds.put(R.id.edit_title_sort, 4);
        sViewsWithIds.put(R.id.edit_title_top, 5);
        sViewsWithIds.put(R.id.sub_title_line, 6);
        sViewsWithIds.put(R.id.bottom_handle_layout, 7);
        sViewsWithIds.put(R.id.all_check_btn, 8);
        sViewsWithIds.put(R.id.all_check_tv, 9);
        sViewsWithIds.put(R.id.already_check_tv, 10);
        sViewsWithIds.put(R.id.delete_btn, 11);
        sViewsWithIds.put(R.id.move_btn, 12);
        sViewsWithIds.put(R.id.stock_rv, 13);
    }

    public FragmentUserStockEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the root in slot 0 plus the 13 ids in slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserStockEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are watched, which is why onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[6]
            );
        // Clearing the root's tag and then calling setRootTag stores this binding on the root, so
        // a later lookup on that view returns this object.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Going from the all-ones start value to one bit keeps hasPendingBindings true
                // until executeBindings runs after requestRebind.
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
        // Any id and value are accepted and nothing is stored; the result is true in every case.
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
}
