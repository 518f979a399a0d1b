/*
 * Concrete binding for item_a_mood_layout. Its constructor has mapBindings fill a 20-slot array,
 * with the root at 0 and each id in sViewsWithIds at its own slot, and hands the slots to the
 * parent constructor. The layout has no variables or observed fields, so onFieldChange reports no
 * change and executeBindings only clears mDirtyFlags. The rest of the cycle is invalidateAll,
 * which sets the flag and requests a rebind, and hasPendingBindings, which reads it.
 */
package cn.com.talbetec.stock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public class ItemAMoodLayoutBindingImpl extends ItemAMoodLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mood_icon, 1);
        sViewsWithIds.put(R.id.mood_tips_icon, 2);
        sViewsWithIds.put(R.id.mood_tips_btn, 3);
        sViewsWithIds.put(R.id.earn_layout, 4);
        sViewsWithIds.put(R.id.earn_left_tv, 5);
        sViewsWithIds.put(R.id.earn_right_tv, 6);
        sViewsWithIds.put(R.id.earn_bottom_tv, 7);
        sViewsWithIds.put(R.id.risk_layout, 8);
        sViewsWithIds.put(R.id.risk_left_tv, 9);
        sViewsWithIds.put(R.id.risk_right_tv, 10);
        sViewsWithIds.put(R.id.risk_bottom_tv, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.bottom_left_tv, 13);
        sViewsWithIds.put(R.id.bottom_right_tv, 14);
        sViewsWithIds.put(R.id.bottom_bottom_tv, 15);
        sViewsWithIds.put(R.id.percent_layout, 16);
        sViewsWithIds.put(R.id.percent_left_tv, 17);
        sViewsWithIds.put(R.id.percent_right_tv, 18);
        sViewsWithIds.put(R.id.percent_bottom_tv, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAMoodLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0 plus the 19 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemAMoodLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters; for example
        // bottom_bottom_tv in slot 15 goes first, then bottom_layout in slot 12. Adding a view
        // means updating the map, the slot count and this list together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root; its tag is cleared, then setRootTag records this binding on root so
        // the binding can later be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested, so hasPendingBindings stays true until the
        // first executeBindings.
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

    /**
     * Always false, since _localFieldCount is 0 and no field is observed.
     */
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
