/*
 * Declares the data-binding base for the column-with-header screen layout, exposing fourteen of
 * its views as final fields set once by the constructor. A subclass supplies those views after
 * mapping them from the inflated tree. The static inflate and bind overloads all route through
 * ViewDataBinding, using the default binding component from DataBindingUtil unless a component is
 * passed explicitly. Callers go through these factories rather than the constructor, which only
 * subclasses can reach.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.common.ui.HeaderScrollView;
import cn.com.talbetec.news.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ColumnWithHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiTvReturnIcon;

  @NonNull
  public final View mainPageFullBg;

  @NonNull
  public final HeaderScrollView mainScrollLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final ImageView subHeadImg;

  @NonNull
  public final TextView subItemDesc;

  @NonNull
  public final View subItemFollowBtn;

  @NonNull
  public final ImageView subItemFollowIcon;

  @NonNull
  public final TextView subItemFollowText;

  @NonNull
  public final TextView subItemIntro;

  @NonNull
  public final TextView subItemName;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView topHeadContract;

  @NonNull
  public final ConstraintLayout topHeadLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * must arrive in the same order as the field assignments below.
   */
  protected ColumnWithHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aiTvReturnIcon, View mainPageFullBg, HeaderScrollView mainScrollLayout,
      SwipeRecyclerView recyclerView, ImageView subHeadImg, TextView subItemDesc,
      View subItemFollowBtn, ImageView subItemFollowIcon, TextView subItemFollowText,
      TextView subItemIntro, TextView subItemName, SwipeRefreshLayout swipeRefresh,
      TextView topHeadContract, ConstraintLayout topHeadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiTvReturnIcon = aiTvReturnIcon;
    this.mainPageFullBg = mainPageFullBg;
    this.mainScrollLayout = mainScrollLayout;
    this.recyclerView = recyclerView;
    this.subHeadImg = subHeadImg;
    this.subItemDesc = subItemDesc;
    this.subItemFollowBtn = subItemFollowBtn;
    this.subItemFollowIcon = subItemFollowIcon;
    this.subItemFollowText = subItemFollowText;
    this.subItemIntro = subItemIntro;
    this.subItemName = subItemName;
    this.swipeRefresh = swipeRefresh;
    this.topHeadContract = topHeadContract;
    this.topHeadLayout = topHeadLayout;
  }

  @NonNull
  public static ColumnWithHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnWithHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the column layout and binds it in one step, so the returned object
    // is ready to use.
    return ViewDataBinding.inflateInternal(inflater, R.layout.column_with_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ColumnWithHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnWithHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching, so the root stays detached.
    return ViewDataBinding.<ColumnWithHeadLayoutBinding>inflateInternal(inflater, R.layout.column_with_head_layout, null, false, component);
  }

  public static ColumnWithHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnWithHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for the layout id; the cast assumes that binding is
    // a subclass of this type.
    return (ColumnWithHeadLayoutBinding)bind(component, view, R.layout.column_with_head_layout);
  }
}
