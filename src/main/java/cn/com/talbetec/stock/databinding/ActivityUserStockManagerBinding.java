/*
 * Exposes the views of the activity_user_stock_manager layout as typed, non-null fields: a
 * fragment container, a more button with a TextView icon, two tab TextViews and a title bottom
 * line view. It declares no bindable variables, so there is no setClick, and any behaviour must be
 * attached to these fields by the caller. The inflate overloads inflate the layout and build the
 * concrete binding, and bind wraps a view already inflated from it. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public abstract class ActivityUserStockManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final TextView moreIcon;

  @NonNull
  public final TextView stockManagerLeftTab;

  @NonNull
  public final TextView stockManagerRightTab;

  @NonNull
  public final View titleBottomLine;

  /**
   * The views arrive already located in the inflated tree and are stored unchanged, so the
   * subclass decides which view fills which field.
   */
  protected ActivityUserStockManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, View moreBtn, TextView moreIcon,
      TextView stockManagerLeftTab, TextView stockManagerRightTab, View titleBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.stockManagerLeftTab = stockManagerLeftTab;
    this.stockManagerRightTab = stockManagerRightTab;
    this.titleBottomLine = titleBottomLine;
  }

  @NonNull
  public static ActivityUserStockManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStockManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUserStockManagerBinding>inflateInternal(inflater, R.layout.activity_user_stock_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserStockManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStockManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityUserStockManagerBinding>inflateInternal(inflater, R.layout.activity_user_stock_manager, null, false, component);
  }

  public static ActivityUserStockManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStockManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (ActivityUserStockManagerBinding)bind(component, view, R.layout.activity_user_stock_manager);
  }
}
