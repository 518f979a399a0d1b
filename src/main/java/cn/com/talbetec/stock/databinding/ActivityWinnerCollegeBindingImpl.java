/*
 * Maps the college layout into seven slots and hands the two lists, their titles and the root
 * refresh layout to the base constructor. Slot 1 holds an inner LinearLayout that is kept private.
 * Slot 2 holds an included header, which is wrapped in its own ViewChooseHeadBinding when present.
 * With no variables, mDirtyFlags uses only the single bit that invalidateAll sets, and
 * executeBindings only clears it.
 */
package cn.com.talbetec.stock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public class ActivityWinnerCollegeBindingImpl extends ActivityWinnerCollegeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only these four views are looked up by id, at slots 3 to 6; the root, the LinearLayout and
    // the header take slots 0 to 2.
    sViewsWithIds.put(R.id.simpleTitle, 3);
    sViewsWithIds.put(R.id.simpleRecyclerView, 4);
    sViewsWithIds.put(R.id.saidTitle, 5);
    sViewsWithIds.put(R.id.said_recyclerView, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @Nullable
  private final cn.com.talbetec.stock.databinding.ViewChooseHeadBinding mboundView11;

  public ActivityWinnerCollegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityWinnerCollegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // A missing header view leaves this field null instead of failing, which is why the field is
    // marked @Nullable.
    this.mboundView11 = (bindings[2] != null) ? cn.com.talbetec.stock.databinding.ViewChooseHeadBinding.bind((View) bindings[2]) : null;
    // Clears the tags used to find these views while mapping; setRootTag then associates this
    // binding with the root.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the only flag bit this binding uses, which keeps hasPendingBindings true until
        // the queued pass clears it.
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
