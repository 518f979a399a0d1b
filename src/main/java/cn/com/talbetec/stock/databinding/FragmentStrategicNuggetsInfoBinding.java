/*
 * Declares typed view handles for the strategic nuggets info layout and the static entry points
 * that produce a binding for it. The deprecated inflate overloads inflate
 * R.layout.fragment_strategic_nuggets_info through inflateInternal. The overloads without a
 * component forward to them with DataBindingUtil's default component, and bind does the same for a
 * view that is already inflated. A concrete subclass supplies the views through the protected
 * constructor, which stores each one in a public final field that callers use directly.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.stock.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentStrategicNuggetsInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final cn.com.talbetec.stock.ui.view.MyStickyHeaderLayout stickyLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView tvCollection;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleLarge;

  /**
   * Arguments arrive in this fixed order and are stored as given. _localFieldCount is the number
   * of observable fields the subclass tracks, and it is passed on to the base class.
   */
  protected FragmentStrategicNuggetsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.appcompat.widget.AppCompatImageView ivBack, com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView, cn.com.talbetec.stock.ui.view.MyStickyHeaderLayout stickyLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView tvCollection, android.widget.TextView tvTitle, android.widget.TextView tvTitleLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.stickyLayout = stickyLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvCollection = tvCollection;
    this.tvTitle = tvTitle;
    this.tvTitleLarge = tvTitleLarge;
  }

  @NonNull
  public static FragmentStrategicNuggetsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrategicNuggetsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it. With true, the view becomes a child of root.
    return ViewDataBinding.<FragmentStrategicNuggetsInfoBinding>inflateInternal(inflater, R.layout.fragment_strategic_nuggets_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrategicNuggetsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrategicNuggetsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentStrategicNuggetsInfoBinding>inflateInternal(inflater, R.layout.fragment_strategic_nuggets_info, null, false, component);
  }

  public static FragmentStrategicNuggetsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrategicNuggetsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so it must be a binding made for this layout or
    // the cast fails.
    return (FragmentStrategicNuggetsInfoBinding)bind(component, view, R.layout.fragment_strategic_nuggets_info);
  }
}
