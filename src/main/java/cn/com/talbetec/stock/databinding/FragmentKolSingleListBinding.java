/*
 * Holds typed references to the views of the fragment_kol_single_list layout: a header block with
 * a logo, name, time and follow text, followed by a swipe-to-refresh list. Callers obtain an
 * instance from the static inflate or bind methods, which resolve
 * R.layout.fragment_kol_single_list through ViewDataBinding. The resulting binding passes its
 * located views into the protected constructor, and they stay fixed for the binding's life.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.stock.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentKolSingleListBinding extends ViewDataBinding {
  /**
   * A container for the header; changing its visibility affects every view it contains.
   */
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * A TextView, so any follow state shown here is expressed only through its text or styling.
   */
  @NonNull
  public final TextView stockNewsFollow;

  @NonNull
  public final ImageView stockNewsLogo;

  @NonNull
  public final TextView stockNewsName;

  @NonNull
  public final TextView stockNewsTime;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Assignments depend on argument order. The two TextViews, stockNewsName and stockNewsTime,
   * share a type, so swapping them would compile but put the views into the wrong fields.
   */
  protected FragmentKolSingleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headLayout, SwipeRecyclerView recyclerView,
      TextView stockNewsFollow, ImageView stockNewsLogo, TextView stockNewsName,
      TextView stockNewsTime, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.stockNewsFollow = stockNewsFollow;
    this.stockNewsLogo = stockNewsLogo;
    this.stockNewsName = stockNewsName;
    this.stockNewsTime = stockNewsTime;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentKolSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKolSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKolSingleListBinding>inflateInternal(inflater, R.layout.fragment_kol_single_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is returned unattached.
   */
  @NonNull
  public static FragmentKolSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKolSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKolSingleListBinding>inflateInternal(inflater, R.layout.fragment_kol_single_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static FragmentKolSingleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast returns ViewDataBinding's result typed as this class.
   */
  @Deprecated
  public static FragmentKolSingleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKolSingleListBinding)bind(component, view, R.layout.fragment_kol_single_list);
  }
}
