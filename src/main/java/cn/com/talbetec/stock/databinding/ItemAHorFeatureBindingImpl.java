/*
 * Concrete binding for item_a_hor_feature. Its constructor has mapBindings resolve every tagged
 * view into an array and passes the entries to the parent's fields. The layout binds no variables
 * and observes no fields, so the rebind cycle only moves a dirty-flag word. invalidateAll sets the
 * flag to 1 and requests a rebind, hasPendingBindings reports true while it is non-zero, and
 * executeBindings clears it without touching any view.
 */
package cn.com.talbetec.stock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public class ItemAHorFeatureBindingImpl extends ItemAHorFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_feature_group, 1);
        sViewsWithIds.put(R.id.title_img, 2);
        sViewsWithIds.put(R.id.stock_tips_icon, 3);
        sViewsWithIds.put(R.id.stock_tips_btn, 4);
        sViewsWithIds.put(R.id.enter_icon, 5);
        sViewsWithIds.put(R.id.enter_tv, 6);
        sViewsWithIds.put(R.id.enter_btn, 7);
        sViewsWithIds.put(R.id.video_hor_rv, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAHorFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAHorFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's constructor, not slot order; for example enter_btn
        // sits in slot 7 but is passed first, as enterBtn.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared, then setRootTag records this
        // binding on root so the binding can later be found from the view.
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
