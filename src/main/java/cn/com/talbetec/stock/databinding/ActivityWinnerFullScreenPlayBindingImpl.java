/*
 * Holds the views of a full-screen play layout that has no bound variables, so the binding cycle
 * only tracks whether a pass is pending. The public constructor has mapBindings fill a three-slot
 * array, and sViewsWithIds puts linearCompat in slot 2. The private constructor then reads slot 0
 * as the root frame, slot 1 as an optional header binding and slot 2 for the superclass.
 * invalidateAll sets a dirty bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package cn.com.talbetec.stock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public class ActivityWinnerFullScreenPlayBindingImpl extends ActivityWinnerFullScreenPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearCompat, 2);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @Nullable
    private final ViewChooseHeadBinding mboundView1;

    public ActivityWinnerFullScreenPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWinnerFullScreenPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[2]
        );
        // Slot 1 may be empty, and then mboundView1 stays null.
        this.mboundView1 = bindings[1] != null ? ViewChooseHeadBinding.bind((View) bindings[1]) : null;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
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
