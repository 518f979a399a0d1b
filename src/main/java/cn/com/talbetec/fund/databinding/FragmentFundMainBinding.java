/*
 * Gives typed, final references to the sixteen views of the fragment_fund_main layout, so callers
 * reach them without findViewById lookups. Most of them are four tabs, each made of a View, an
 * ImageView and a TextView with the same number suffix. The inflate overloads create the tree from
 * that layout through ViewDataBinding.inflateInternal. The bind overloads wrap an existing tree,
 * and any overload without a component uses DataBindingUtil's default. A concrete subclass passes
 * the views to the protected constructor, which stores each one once.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentFundMainBinding extends ViewDataBinding {
  /**
   * fundTab1 to fundTab4 are typed only as View. Their image and text parts are the fields with
   * the matching suffix below.
   */
  @NonNull
  public final View fundTab1;

  @NonNull
  public final View fundTab2;

  @NonNull
  public final View fundTab3;

  @NonNull
  public final View fundTab4;

  @NonNull
  public final ImageView fundTabImage1;

  @NonNull
  public final ImageView fundTabImage2;

  @NonNull
  public final ImageView fundTabImage3;

  @NonNull
  public final ImageView fundTabImage4;

  @NonNull
  public final TextView fundTabText1;

  @NonNull
  public final TextView fundTabText2;

  @NonNull
  public final TextView fundTabText3;

  @NonNull
  public final TextView fundTabText4;

  /**
   * A SwipeRecyclerView from the yanzhenjie library, typed concretely so its extra API needs no
   * cast.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final View stickBg;

  /**
   * A ConstraintLayout Group only changes visibility and elevation together for the views it
   * references, and draws nothing itself.
   */
  @NonNull
  public final Group stickBgGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The view arguments arrive already cast, in this order: four tabs, then four images, then four
   * texts, then the remaining views. _localFieldCount sizes ViewDataBinding's observable tracking.
   */
  protected FragmentFundMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fundTab1, View fundTab2, View fundTab3, View fundTab4, ImageView fundTabImage1,
      ImageView fundTabImage2, ImageView fundTabImage3, ImageView fundTabImage4,
      TextView fundTabText1, TextView fundTabText2, TextView fundTabText3, TextView fundTabText4,
      SwipeRecyclerView recyclerView, View stickBg, Group stickBgGroup,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundTab1 = fundTab1;
    this.fundTab2 = fundTab2;
    this.fundTab3 = fundTab3;
    this.fundTab4 = fundTab4;
    this.fundTabImage1 = fundTabImage1;
    this.fundTabImage2 = fundTabImage2;
    this.fundTabImage3 = fundTabImage3;
    this.fundTabImage4 = fundTabImage4;
    this.fundTabText1 = fundTabText1;
    this.fundTabText2 = fundTabText2;
    this.fundTabText3 = fundTabText3;
    this.fundTabText4 = fundTabText4;
    this.recyclerView = recyclerView;
    this.stickBg = stickBg;
    this.stickBgGroup = stickBgGroup;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * If attachToRoot is true, the tree joins root. If it is false, root only provides layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentFundMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, with the binding component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentFundMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundMainBinding>inflateInternal(inflater, R.layout.fragment_fund_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the root is left
   * unattached.
   */
  @NonNull
  public static FragmentFundMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundMainBinding>inflateInternal(inflater, R.layout.fragment_fund_main, null, false, component);
  }

  /**
   * Delegates with the default component, so views bound this way use the application-wide
   * component.
   */
  public static FragmentFundMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this layout's binding. The result is
    // cast, so the view should come from fragment_fund_main.
    return (FragmentFundMainBinding)bind(component, view, R.layout.fragment_fund_main);
  }
}
