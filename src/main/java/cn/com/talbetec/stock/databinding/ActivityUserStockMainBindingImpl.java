/*
 * Locates the views of the stock main layout, wires the back and more buttons to two click
 * callbacks, and forwards each click to the handler set through setClick. Construction maps the
 * view tree into a 12-slot array and hands the slots to the base constructor. It then calls
 * invalidateAll, which queues the first executeBindings. mDirtyFlags, guarded by
 * synchronized(this), carries bit 0x2 for a pending full rebind and bit 0x1 for a changed handler.
 * Clicks read mClick when they fire, so replacing the handler never requires the listeners to be
 * reattached.
 */
package cn.com.talbetec.stock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.BR;
import cn.com.talbetec.stock.R;

public class ActivityUserStockMainBindingImpl extends ActivityUserStockMainBinding implements cn.com.talbetec.stock.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, and slots 1 and 2 hold the back and more buttons, which are found by
    // their binding tags rather than listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bottom_line, 3);
    sViewsWithIds.put(R.id.back_icon, 4);
    sViewsWithIds.put(R.id.more_icon, 5);
    sViewsWithIds.put(R.id.title_tv, 6);
    sViewsWithIds.put(R.id.main_title_search_layout, 7);
    sViewsWithIds.put(R.id.main_title_search_icon, 8);
    sViewsWithIds.put(R.id.main_title_search_text, 9);
    sViewsWithIds.put(R.id.magic_indicator, 10);
    sViewsWithIds.put(R.id.fragment_container, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ActivityUserStockMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count: the root at 0, the two tagged buttons at 1 and 2, and the nine id
    // views at 3 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityUserStockMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[11]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags used to find these views while mapping; setRootTag then associates this
    // binding with the root.
    this.backBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.moreBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new cn.com.talbetec.stock.generated.callback.OnClickListener(this, 1);
    mCallback2 = new cn.com.talbetec.stock.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the click variable is known here; any other id returns false and changes nothing.
    if (BR.click == variableId) {
      setClick((cn.com.talbetec.stock.ui.activity.CustomStockMainActivity.Proxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable cn.com.talbetec.stock.ui.activity.CustomStockMainActivity.Proxy Click) {
    this.mClick = Click;
    synchronized(this) {
      // Sets only the handler bit. For example, after the first bind this leaves the flags at 0x1,
      // so executeBindings skips the listener block, and the next click still reaches the new
      // handler through mClick.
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
    // Takes and clears the flags in one locked step, so a setClick that lands during binding sets
    // a fresh bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.com.talbetec.stock.ui.activity.CustomStockMainActivity.Proxy click = mClick;
    // Listeners are set only on a full rebind; flags of 0x3, from construction plus a setClick,
    // give 0x3 & 0x2 != 0, so both buttons are wired.
    if ((dirtyFlags & 0x2L) != 0) {
        this.backBtn.setOnClickListener(mCallback1);
        this.moreBtn.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        cn.com.talbetec.stock.ui.activity.CustomStockMainActivity.Proxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.back();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        cn.com.talbetec.stock.ui.activity.CustomStockMainActivity.Proxy click = mClick;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
