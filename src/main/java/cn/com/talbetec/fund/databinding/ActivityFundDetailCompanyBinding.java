/*
 * Typed handle on the activity_fund_detail_company layout, exposing seven views as final fields.
 * They are a back image, two text views, two plain View fields, a swipe-capable recycler list from
 * the com.yanzhenjie library and an AndroidX refresh container. The static inflate and bind
 * factories hand off to ViewDataBinding with the layout id, which builds the concrete subclass
 * that locates the views.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

public abstract class ActivityFundDetailCompanyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headBackTn;

  @NonNull
  public final android.view.View itemLine;

  @NonNull
  public final android.widget.TextView itemTv1;

  @NonNull
  public final android.widget.TextView itemTv2;

  @NonNull
  public final android.view.View lineView;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Parameters are in field-name order, and the subclass supplies slot 5 for itemLine and slot 4
   * for lineView. Swapping two arguments of the same type would still compile but would bind the
   * wrong views.
   */
  protected ActivityFundDetailCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView headBackTn,
      android.view.View itemLine,
      android.widget.TextView itemTv1,
      android.widget.TextView itemTv2,
      android.view.View lineView,
      com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBackTn = headBackTn;
    this.itemLine = itemLine;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityFundDetailCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundDetailCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding for activity_fund_detail_company; when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityFundDetailCompanyBinding>inflateInternal(inflater, R.layout.activity_fund_detail_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundDetailCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundDetailCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach getRoot() of the result itself.
    return ViewDataBinding.<ActivityFundDetailCompanyBinding>inflateInternal(inflater, R.layout.activity_fund_detail_company, null, false, component);
  }

  public static ActivityFundDetailCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundDetailCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, so the view must be the root of an
    // activity_fund_detail_company tree.
    return (ActivityFundDetailCompanyBinding)bind(component, view, R.layout.activity_fund_detail_company);
  }
}
