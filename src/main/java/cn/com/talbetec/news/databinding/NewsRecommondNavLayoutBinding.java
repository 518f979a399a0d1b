/*
 * Binding for the news_recommond_nav_layout layout that exposes no named views, only what
 * ViewDataBinding itself offers. The inflate overloads resolve to ViewDataBinding.inflateInternal
 * with R.layout.news_recommond_nav_layout. The bind overloads resolve to ViewDataBinding.bind with
 * the same id. The overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;

public abstract class NewsRecommondNavLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, as there are no view fields to fill.
   */
  protected NewsRecommondNavLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsRecommondNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static NewsRecommondNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsRecommondNavLayoutBinding>inflateInternal(inflater, R.layout.news_recommond_nav_layout, root, attachToRoot, component);
  }

  /**
   * No parent, no attachment: the two-argument overload hands inflateInternal a null root and
   * false.
   */
  @NonNull
  public static NewsRecommondNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static NewsRecommondNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsRecommondNavLayoutBinding>inflateInternal(inflater, R.layout.news_recommond_nav_layout, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component. The two-argument overload
   * casts the ViewDataBinding.bind result to this type.
   */
  public static NewsRecommondNavLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static NewsRecommondNavLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsRecommondNavLayoutBinding)bind(component, view, R.layout.news_recommond_nav_layout);
  }
}
