/*
 * Typed access to the views of the activity_ai_fast_news layout, built on the data-binding
 * library's ViewDataBinding. Each inflate overload either passes the default binding component or
 * a caller-given one into inflateInternal with this layout's id, and bind wraps an already
 * inflated view the same way. A subclass constructor supplies the concrete views, and callers then
 * read the public fields instead of searching the view tree.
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

import cn.com.talbetec.news.R;

public abstract class ActivityAiFastNewsBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final View titleBottomLine;

  /**
   * The five views arrive already resolved and typed from the subclass, so each field is set once
   * here and stays fixed for the life of the binding.
   */
  protected ActivityAiFastNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, ImageView backIcon, FrameLayout fragmentContainerLayout, ImageView headImg,
      View titleBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.headImg = headImg;
    this.titleBottomLine = titleBottomLine;
  }

  @NonNull
  public static ActivityAiFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityAiFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiFastNewsBinding>inflateInternal(inflater, R.layout.activity_ai_fast_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiFastNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without any parent layout
    // parameters.
    return ViewDataBinding.<ActivityAiFastNewsBinding>inflateInternal(inflater, R.layout.activity_ai_fast_news, null, false, component);
  }

  public static ActivityAiFastNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiFastNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiFastNewsBinding)bind(component, view, R.layout.activity_ai_fast_news);
  }
}
