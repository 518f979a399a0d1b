/*
 * Exposes the views of the activity_user_stock_main layout as typed, non-null fields, and holds
 * the click handler variable that the layout binds to. An instance comes from one of the inflate
 * overloads, which inflate the layout and build the concrete binding, or from bind, which wraps a
 * view already inflated from it. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. The constructor only stores the views
 * it is handed, and setClick is left to a subclass to record the handler and schedule a rebind.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;
import cn.com.talbetec.stock.ui.activity.CustomStockMainActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityUserStockMainBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatImageView mainTitleSearchIcon;

  @NonNull
  public final View mainTitleSearchLayout;

  @NonNull
  public final AppCompatTextView mainTitleSearchText;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected CustomStockMainActivity.Proxy mClick;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks, and the views
   * arrive already located in the inflated tree, so the subclass decides which view fills which
   * field.
   */
  protected ActivityUserStockMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, ImageView backIcon, FrameLayout fragmentContainer,
      MagicIndicator magicIndicator, AppCompatImageView mainTitleSearchIcon,
      View mainTitleSearchLayout, AppCompatTextView mainTitleSearchText, View moreBtn,
      ImageView moreIcon, View titleBottomLine, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.fragmentContainer = fragmentContainer;
    this.magicIndicator = magicIndicator;
    this.mainTitleSearchIcon = mainTitleSearchIcon;
    this.mainTitleSearchLayout = mainTitleSearchLayout;
    this.mainTitleSearchText = mainTitleSearchText;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.titleBottomLine = titleBottomLine;
    this.titleTv = titleTv;
  }

  public abstract void setClick(@Nullable CustomStockMainActivity.Proxy click);

  /**
   * Returns whatever setClick last stored, or null before any handler is set.
   */
  @Nullable
  public CustomStockMainActivity.Proxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserStockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUserStockMainBinding>inflateInternal(inflater, R.layout.activity_user_stock_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserStockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityUserStockMainBinding>inflateInternal(inflater, R.layout.activity_user_stock_main, null, false, component);
  }

  public static ActivityUserStockMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStockMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (ActivityUserStockMainBinding)bind(component, view, R.layout.activity_user_stock_main);
  }
}
