/*
 * Abstract binding type for the activity_graph_main layout. It holds final references to title bar
 * views, a MagicIndicator and a ViewPager2, plus one bindable variable, click, of type
 * StockGraphActivity.Proxy. The protected constructor takes the views from an implementation.
 * setClick is abstract so the implementation can record the value and schedule a rebind, while
 * getClick reads the protected field directly. Static inflate and bind factories forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that inflate or bind
 * R.layout.activity_graph_main.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.talbetec.stock.R;
import cn.com.talbetec.stock.ui.activity.StockGraphActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGraphMainBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read when the back or more view is clicked, not copied at bind time, so a new value takes
   * effect on the next click; it may be null.
   */
  @Bindable
  protected StockGraphActivity.Proxy mClick;

  protected ActivityGraphMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, ImageView backIcon, MagicIndicator magicIndicator, View moreBtn,
      ImageView moreIcon, View titleBottomLine, TextView titleTv, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.magicIndicator = magicIndicator;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.titleBottomLine = titleBottomLine;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value in mClick, because getClick returns that field and the
   * click callbacks read it.
   */
  public abstract void setClick(@Nullable StockGraphActivity.Proxy click);

  @Nullable
  public StockGraphActivity.Proxy getClick() {
    return mClick;
  }

  public static ActivityGraphMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraphMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGraphMainBinding>inflateInternal(inflater, R.layout.activity_graph_main, root, attachToRoot, component);
  }

  public static ActivityGraphMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraphMainBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and false, the returned view is detached.
    return ViewDataBinding.<ActivityGraphMainBinding>inflateInternal(inflater, R.layout.activity_graph_main, null, false, component);
  }

  public static ActivityGraphMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraphMainBinding bind(View view, Object component) {
    return (ActivityGraphMainBinding)bind(component, view, R.layout.activity_graph_main);
  }
}
