/*
 * Concrete binding for activity_welcome. The static table gives six view ids the slots 1 to 6 of
 * the array that mapBindings fills, with the root in slot 0, and the private constructor hands
 * those slots to the superclass. A single long of dirty flags, guarded by synchronizing on this,
 * records pending work: invalidateAll sets it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings clears it without writing to any view.
 */
package cn.com.talbetec.nbdmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.WelcomeActivity;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.full_adv_img, 1);
        sViewsWithIds.put(R.id.half_adv_group, 2);
        sViewsWithIds.put(R.id.half_adv_img, 3);
        sViewsWithIds.put(R.id.adv_bottom_layout, 4);
        sViewsWithIds.put(R.id.adv_bottom_logo, 5);
        sViewsWithIds.put(R.id.adv_skip_btn, 6);
    }

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root in slot 0 plus the six ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's own tag is cleared first, then setRootTag stores this binding on the root
        // view so later lookups from that view can find it.
        this.welcomeBaseView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit set here; setClick never adds a bit, so after the first
                // executeBindings only another invalidateAll makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is routed to setClick with a cast; any other id leaves state unchanged and
        // makes the method return false.
        if (1 == variableId) {
            setClick((WelcomeActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler: no dirty bit is set and no rebind is requested.
     */
    public void setClick(@Nullable WelcomeActivity.ProxyClick Click) {
        this.mClick = Click;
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
