/*
 * Provides the abstract data-binding type for the video_fragment_column_nested layout, with nine
 * views as public final fields. They are two TouchRecyclerView lists, a plain RecyclerView, a
 * SwipeRecyclerView, a swipe-refresh container, two ConstraintLayouts, a RelativeLayout and a
 * plain View. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and bind wraps a view that has already been inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and
 * keeps the binding state.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.common.ui.TouchRecyclerView;
import cn.com.talbetec.news.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class VideoFragmentColumnNestedBinding extends ViewDataBinding {
  /**
   * Declared only as View, so callers can set listeners or visibility on it but need a cast for
   * any widget-specific method.
   */
  public final View moreVideoEnterBtn;

  public final RecyclerView newsStickHeadRv;

  public final SwipeRecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final RelativeLayout topDoubleLayout;

  public final ConstraintLayout topTabLayout;

  public final TouchRecyclerView videoListRv;

  public final TouchRecyclerView videoTabRv;

  /**
   * Only subclasses call this, passing views already found in the inflated layout. The view
   * parameters follow the alphabetical order of the field names, not their place in the layout.
   */
  protected VideoFragmentColumnNestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View moreVideoEnterBtn, RecyclerView newsStickHeadRv,
      SwipeRecyclerView recyclerView, ConstraintLayout rootLayout,
      SwipeRefreshLayout swipeRefresh, RelativeLayout topDoubleLayout,
      ConstraintLayout topTabLayout, TouchRecyclerView videoListRv,
      TouchRecyclerView videoTabRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreVideoEnterBtn = moreVideoEnterBtn;
    this.newsStickHeadRv = newsStickHeadRv;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.topDoubleLayout = topDoubleLayout;
    this.topTabLayout = topTabLayout;
    this.videoListRv = videoListRv;
    this.videoTabRv = videoTabRv;
  }

  @NonNull
  public static VideoFragmentColumnNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragmentColumnNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal returns, and the explicit type
    // argument casts it to this type.
    return ViewDataBinding.<VideoFragmentColumnNestedBinding>inflateInternal(inflater, R.layout.video_fragment_column_nested, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFragmentColumnNestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragmentColumnNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned detached.
    return ViewDataBinding.<VideoFragmentColumnNestedBinding>inflateInternal(inflater, R.layout.video_fragment_column_nested, null, false, component);
  }

  public static VideoFragmentColumnNestedBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentColumnNestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind(component, view, layoutId) resolves the binding for this layout, and the
    // cast holds only when the view was inflated from video_fragment_column_nested.
    return (VideoFragmentColumnNestedBinding)bind(component, view, R.layout.video_fragment_column_nested);
  }
}
