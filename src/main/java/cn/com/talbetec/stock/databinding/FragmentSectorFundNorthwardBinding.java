/*
 * Declares the typed view fields for the fragment_sector_fund_northward layout and the static
 * factories that create a binding for it. The fields mirror FragmentSectorFundMainforceBinding one
 * for one, but every factory points at R.layout.fragment_sector_fund_northward, so each binding is
 * tied to its own layout resource. Overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads, which do the work.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.stock.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentSectorFundNorthwardBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView chooseDaterecyclerView;

  @NonNull
  public final AppCompatTextView moreTv;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Fields are final and assigned only here, from the views the subclass passes in this parameter
   * order.
   */
  protected FragmentSectorFundNorthwardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView chooseDaterecyclerView, AppCompatTextView moreTv,
      LinearLayout msgLayout, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDaterecyclerView = chooseDaterecyclerView;
    this.moreTv = moreTv;
    this.msgLayout = msgLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSectorFundNorthwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. attachToRoot decides
    // whether root becomes the parent or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectorFundNorthwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSectorFundNorthwardBinding>inflateInternal(inflater, R.layout.fragment_sector_fund_northward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSectorFundNorthwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectorFundNorthwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is detached and the caller
    // must place it.
    return ViewDataBinding.<FragmentSectorFundNorthwardBinding>inflateInternal(inflater, R.layout.fragment_sector_fund_northward, null, false, component);
  }

  public static FragmentSectorFundNorthwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectorFundNorthwardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSectorFundNorthwardBinding)bind(component, view, R.layout.fragment_sector_fund_northward);
  }
}
