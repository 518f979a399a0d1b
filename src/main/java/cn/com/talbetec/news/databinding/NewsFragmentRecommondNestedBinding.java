/*
 * Holds typed references to the views of the news_fragment_recommond_nested layout, including a
 * HeaderScrollView, a ViewPager2 and a RecyclerView, and provides static factories that produce
 * the binding. The inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.news_fragment_recommond_nested. The bind overloads converge on ViewDataBinding.bind
 * with that id. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Views arrive only through the protected constructor,
 * which a concrete subclass calls after finding them.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.talbetec.common.ui.HeaderScrollView;
import cn.com.talbetec.news.R;

public abstract class NewsFragmentRecommondNestedBinding extends ViewDataBinding {
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final View bottomIconLineCover;

  @NonNull
  public final ViewPager2 columnContentVp;

  @NonNull
  public final View contentTopConner;

  @NonNull
  public final HeaderScrollView mainScrollLayout;

  /**
   * Unlike the other fields, rootLayout refers to the layout's root view, which the subclass
   * passes in from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View sdColumnAddBtn;

  @NonNull
  public final ImageView sdColumnAddIcon;

  @NonNull
  public final View sdColumnBtn;

  @NonNull
  public final ImageView sdColumnIcon;

  @NonNull
  public final View sdDivLine;

  @NonNull
  public final RecyclerView tabRv;

  /**
   * The thirteen views are stored in parameter order after ViewDataBinding receives the component,
   * root and local field count. A caller that swaps two arguments of the same type, such as two
   * Views, still compiles but wires the wrong views.
   */
  protected NewsFragmentRecommondNestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgBottom, View bgTop, View bottomIconLineCover,
      ViewPager2 columnContentVp, View contentTopConner, HeaderScrollView mainScrollLayout,
      ConstraintLayout rootLayout, View sdColumnAddBtn, ImageView sdColumnAddIcon, View sdColumnBtn,
      ImageView sdColumnIcon, View sdDivLine, RecyclerView tabRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.bottomIconLineCover = bottomIconLineCover;
    this.columnContentVp = columnContentVp;
    this.contentTopConner = contentTopConner;
    this.mainScrollLayout = mainScrollLayout;
    this.rootLayout = rootLayout;
    this.sdColumnAddBtn = sdColumnAddBtn;
    this.sdColumnAddIcon = sdColumnAddIcon;
    this.sdColumnBtn = sdColumnBtn;
    this.sdColumnIcon = sdColumnIcon;
    this.sdDivLine = sdDivLine;
    this.tabRv = tabRv;
  }

  /**
   * Uses the default component and defers to the four-argument overload.
   */
  @NonNull
  public static NewsFragmentRecommondNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static NewsFragmentRecommondNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentRecommondNestedBinding>inflateInternal(inflater, R.layout.news_fragment_recommond_nested, root, attachToRoot, component);
  }

  /**
   * Produces a binding with no parent: the two-argument overload passes a null root and
   * attachToRoot false to inflateInternal.
   */
  @NonNull
  public static NewsFragmentRecommondNestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static NewsFragmentRecommondNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentRecommondNestedBinding>inflateInternal(inflater, R.layout.news_fragment_recommond_nested, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component. The two-argument overload
   * casts the ViewDataBinding.bind result to this type.
   */
  public static NewsFragmentRecommondNestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static NewsFragmentRecommondNestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsFragmentRecommondNestedBinding)bind(component, view, R.layout.news_fragment_recommond_nested);
  }
}
