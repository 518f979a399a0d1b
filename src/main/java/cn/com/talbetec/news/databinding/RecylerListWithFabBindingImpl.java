/*
 * Implements the list-with-fab binding for a layout that has no variables and no observable
 * fields. The constructor maps the layout's views into an array by id, passes three of them up to
 * the parent type and marks the binding dirty. mDirtyFlags is the only state, and every access to
 * it is guarded by synchronizing on this. invalidateAll sets it and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is non-zero.
 */
package cn.com.talbetec.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.news.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RecylerListWithFabBindingImpl extends RecylerListWithFabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, while slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefresh, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.scroll_to_top, 3);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public RecylerListWithFabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 4: the root at index 0 plus the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RecylerListWithFabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices must match sViewsWithIds: 2 is the recycler list, 3 is the scroll-to-top image
    // and 1 is the swipe-refresh layout. A local field count of 0 is passed because nothing
    // observable is tracked.
    super(bindingComponent, root, 0
        , (SwipeRecyclerView) bindings[2]
        , (ImageView) bindings[3]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the tag the inflated layout carries on the root, then setRootTag stores this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because the binding has no variables that would need bits of their
      // own.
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
      // Reports every variable id as set, although nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means that no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset, because there are no binding expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
