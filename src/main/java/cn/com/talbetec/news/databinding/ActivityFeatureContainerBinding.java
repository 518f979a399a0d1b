/*
 * Typed access to the ten views of activity_feature_container: back and more controls with their
 * icons, top and bottom background views, a title with a divider, a FrameLayout fragment container
 * and a RounderCornerLayout panel. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one, which work with
 * this layout's id. A subclass resolves the views and passes them to the protected constructor,
 * and callers then use the final public fields.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.common.weight.RounderCornerLayout;
import cn.com.talbetec.news.R;

public abstract class ActivityFeatureContainerBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  /**
   * This class only holds the reference; it places nothing into the container.
   */
  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RounderCornerLayout newsReadingPanel;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView titleTv;

  /**
   * Ten views come in parameter order and each is stored once in a final field, so the subclass
   * must pass them in exactly this order.
   */
  protected ActivityFeatureContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, ImageView backIcon, View bgBottom, View bgTop,
      FrameLayout fragmentContainerLayout, View moreBtn, ImageView moreIcon,
      RounderCornerLayout newsReadingPanel, View titleBottomLine, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.newsReadingPanel = newsReadingPanel;
    this.titleBottomLine = titleBottomLine;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityFeatureContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the inflated tree; otherwise root, if
    // present, only supplies layout parameters.
    return ViewDataBinding.<ActivityFeatureContainerBinding>inflateInternal(inflater, R.layout.activity_feature_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeatureContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityFeatureContainerBinding>inflateInternal(inflater, R.layout.activity_feature_container, null, false, component);
  }

  public static ActivityFeatureContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeatureContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFeatureContainerBinding)bind(component, view, R.layout.activity_feature_container);
  }
}
