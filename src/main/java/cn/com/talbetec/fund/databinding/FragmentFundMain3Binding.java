/*
 * Gives typed, final references to the ten views of the fragment_fund_main_3 layout, so callers
 * reach them without findViewById lookups. These include a FragmentContainerView, a RecyclerView,
 * a SwipeRefreshLayout and a MarqueeView. The inflate overloads build the tree from that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that was already
 * inflated, and a missing component argument means DataBindingUtil's default. A concrete subclass
 * passes the views to the protected constructor, which stores each one once.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.fund.R;

import com.sunfusheng.marqueeview.MarqueeView;

public abstract class FragmentFundMain3Binding extends ViewDataBinding {
  /**
   * bgBottom, bgTop, contentBg and coverClick are typed only as View, so widget-specific calls on
   * them need a cast.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final View contentBg;

  @NonNull
  public final View coverClick;

  /**
   * A FragmentContainerView, which hosts fragments placed through a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerFund;

  @NonNull
  public final RecyclerView fundMainTopBanner;

  /**
   * SwipeRefreshLayout raises its refresh callback on a pull-down gesture, once a listener has
   * been set on it.
   */
  @NonNull
  public final SwipeRefreshLayout mainRefreshLayout;

  /**
   * Typed as the marqueeview library's MarqueeView, so its own API is reachable without a cast.
   */
  @NonNull
  public final MarqueeView newsMarquee;

  /**
   * A LinearLayout field. Being named rootLayout does not make it the binding's root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout topMarqueeLayout;

  /**
   * The subclass supplies the views already cast, in this order. _localFieldCount sizes
   * ViewDataBinding's observable tracking.
   */
  protected FragmentFundMain3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgBottom, View bgTop, View contentBg, View coverClick,
      FragmentContainerView fragmentContainerFund, RecyclerView fundMainTopBanner,
      SwipeRefreshLayout mainRefreshLayout, MarqueeView newsMarquee, LinearLayout rootLayout,
      ConstraintLayout topMarqueeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.contentBg = contentBg;
    this.coverClick = coverClick;
    this.fragmentContainerFund = fragmentContainerFund;
    this.fundMainTopBanner = fundMainTopBanner;
    this.mainRefreshLayout = mainRefreshLayout;
    this.newsMarquee = newsMarquee;
    this.rootLayout = rootLayout;
    this.topMarqueeLayout = topMarqueeLayout;
  }

  /**
   * attachToRoot true adds the tree to root. False only borrows root's layout parameters, and root
   * may then be null.
   */
  @NonNull
  public static FragmentFundMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundMain3Binding>inflateInternal(inflater, R.layout.fragment_fund_main_3, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root receives no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentFundMain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundMain3Binding>inflateInternal(inflater, R.layout.fragment_fund_main_3, null, false, component);
  }

  public static FragmentFundMain3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundMain3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this binding. The cast expects a tree
    // inflated from fragment_fund_main_3.
    return (FragmentFundMain3Binding)bind(component, view, R.layout.fragment_fund_main_3);
  }
}
