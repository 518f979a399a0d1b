/*
 * Holds the single id-carrying view of the guide layout, a ViewPager2, found once when the binding
 * is built. With no variables, each bind pass only resets the dirty flag from 1 to 0.
 */
package cn.com.talbetec.nbdmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.nbdmobile.R;

/**
 * Binding of activity_open_guide_page: the guide pager of OpenSlideGuideActivity. It has no variables, so binding only clears the dirty flag.
 */
public class ActivityOpenGuidePageBinding extends ViewDataBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // guide_vp goes to slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.guide_vp, 1);
  }

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 guideVp;

  /**
   * Starts at 1 so a first bind pass is pending straight after construction.
   */
  private long mDirtyFlags = 0x1L;

  public ActivityOpenGuidePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and the pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityOpenGuidePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The cast fails at construction if the layout's guide_vp view is not a ViewPager2.
    this.guideVp = (androidx.viewpager2.widget.ViewPager2) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
