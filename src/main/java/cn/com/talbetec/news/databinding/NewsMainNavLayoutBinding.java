/*
 * Holds references to three views of the news_main_nav_layout layout: a FrameLayout, a
 * RounderCornerLayout and an ImageView. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.news_main_nav_layout. The bind overloads reach
 * ViewDataBinding.bind with that id. Both fill in DataBindingUtil.getDefaultComponent() when no
 * component is given. The class is abstract; its protected constructor receives the views from a
 * subclass and keeps them in final fields.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.common.weight.RounderCornerLayout;
import cn.com.talbetec.news.R;

public abstract class NewsMainNavLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final RounderCornerLayout newsReadingPanel;

  @NonNull
  public final ImageView slideArticleEnterBtn;

  /**
   * ViewDataBinding is initialised first with the component, root and local field count; the three
   * views are then stored in parameter order.
   */
  protected NewsMainNavLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainerLayout, RounderCornerLayout newsReadingPanel,
      ImageView slideArticleEnterBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.newsReadingPanel = newsReadingPanel;
    this.slideArticleEnterBtn = slideArticleEnterBtn;
  }

  @NonNull
  public static NewsMainNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static NewsMainNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsMainNavLayoutBinding>inflateInternal(inflater, R.layout.news_main_nav_layout, root, attachToRoot, component);
  }

  /**
   * Creates the binding with no parent and no attachment, through the two-argument overload's null
   * root and false flag.
   */
  @NonNull
  public static NewsMainNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static NewsMainNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsMainNavLayoutBinding>inflateInternal(inflater, R.layout.news_main_nav_layout, null, false, component);
  }

  /**
   * Reuses an already inflated view of this layout. The two-argument overload casts the result of
   * ViewDataBinding.bind to this type.
   */
  public static NewsMainNavLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static NewsMainNavLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsMainNavLayoutBinding)bind(component, view, R.layout.news_main_nav_layout);
  }
}
