/*
 * Binding for activity_graph_main that connects the back and more views to the click variable. The
 * constructor maps nine view slots, creates two click callbacks with source ids 1 and 2, and sets
 * the full-rebind flag. executeBindings then attaches those callbacks to backBtn and moreBtn. On a
 * click, _internalCallbackOnClick reads mClick at that moment and calls back() or more().
 * setClick, invalidateAll and executeBindings share the dirty-flag word, guarded by
 * synchronized(this).
 */
package cn.com.talbetec.stock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.talbetec.stock.BR;

public class ActivityGraphMainBindingImpl extends ActivityGraphMainBinding implements cn.com.talbetec.stock.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found only by id take slots 3 to 8, while slots 0 to 2 hold the root, backBtn and
        // moreBtn.
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.title_bottom_line, 3);
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.back_icon, 4);
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.more_icon, 5);
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.title_tv, 6);
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.magic_indicator, 7);
        sViewsWithIds.put(cn.com.talbetec.stock.R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityGraphMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGraphMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new cn.com.talbetec.stock.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id handed back to _internalCallbackOnClick. It is 1
        // here and 2 for mCallback7, and it decides whether back() or more() is called.
        mCallback6 = new cn.com.talbetec.stock.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and after it executeBindings reattaches both
                // listeners.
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
        if (BR.click == variableId) {
            setClick((cn.com.talbetec.stock.ui.activity.StockGraphActivity.Proxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies observers of BR.click before requesting a rebind.
     */
    public void setClick(@Nullable cn.com.talbetec.stock.ui.activity.StockGraphActivity.Proxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setClick arriving during binding
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.talbetec.stock.ui.activity.StockGraphActivity.Proxy click = mClick;
        // Only the full-rebind bit attaches listeners. For example, after construction the flags
        // are 0x2, so both listeners are set. A later setClick leaves 0x1, and since 0x1 & 0x2 is
        // 0, the listeners already in place keep working and read the new mClick.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backBtn.setOnClickListener(mCallback6);
            this.moreBtn.setOnClickListener(mCallback7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback6 on backBtn and calls back(), and 2 comes from
        // mCallback7 on moreBtn and calls more(); any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.com.talbetec.stock.ui.activity.StockGraphActivity.Proxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // Reading mClick once into a local keeps the null check and the call on the same
                // reference even if setClick runs meanwhile. With no click set, the click is
                // ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.com.talbetec.stock.ui.activity.StockGraphActivity.Proxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.more();
                }
                break;
            }
        }
    }
}
