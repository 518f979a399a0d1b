/*
 * Holds typed references to the SwipeRecyclerView and SwipeRefreshLayout of the user fund list
 * layout, and offers static factories that inflate or bind it through the data-binding library.
 * The inflate overloads go to inflateInternal with R.layout.fragment_user_fund_list, and the bind
 * overloads go to ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentUserFundListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The caller supplies both views already found; the constructor hands the component, root and
   * local field count to ViewDataBinding and just stores the views.
   */
  protected FragmentUserFundListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentUserFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, attachToRoot false means root provides layout parameters only
    // and the inflated view is not added to it.
    return ViewDataBinding.<FragmentUserFundListBinding>inflateInternal(inflater, R.layout.fragment_user_fund_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserFundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view gets no container layout
    // parameters and the caller must add it.
    return ViewDataBinding.<FragmentUserFundListBinding>inflateInternal(inflater, R.layout.fragment_user_fund_list, null, false, component);
  }

  public static FragmentUserFundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserFundListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the fragment_user_fund_list layout id, so view should be the root of that
    // layout.
    return (FragmentUserFundListBinding)bind(component, view, R.layout.fragment_user_fund_list);
  }
}
