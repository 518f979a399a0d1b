/*
 * Exposes the views of the video grid column layout: a banner pager with its indicator inside a
 * collapsing toolbar, a swipe-refresh container and a swipeable list. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_video_grid_column. Every bind overload
 * wraps an existing view of that layout. The concrete views are handed in by a subclass through
 * the protected constructor, in parameter order.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.common.ui.DrawableIndicator;
import cn.com.talbetec.news.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentVideoGridColumnBinding extends ViewDataBinding {
  @NonNull
  public final DrawableIndicator bannerIndicator;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @Nullable
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Nullable
  public final ConstraintLayout topHeadBanner;

  protected FragmentVideoGridColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableIndicator bannerIndicator, BannerViewPager bannerView,
      CollapsingToolbarLayout ctl, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      ConstraintLayout topHeadBanner) {
    // Every view is stored exactly as passed, and the two nullable ones may be null.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.bannerView = bannerView;
    this.ctl = ctl;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.topHeadBanner = topHeadBanner;
  }

  @NonNull
  public static FragmentVideoGridColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGridColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters of the inflated tree.
    return ViewDataBinding.<FragmentVideoGridColumnBinding>inflateInternal(inflater, R.layout.fragment_video_grid_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoGridColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the root's layout_ attributes are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoGridColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoGridColumnBinding>inflateInternal(inflater, R.layout.fragment_video_grid_column, null, false, component);
  }

  public static FragmentVideoGridColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoGridColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_video_grid_column, the id
    // passed here.
    return (FragmentVideoGridColumnBinding)bind(component, view, R.layout.fragment_video_grid_column);
  }
}
