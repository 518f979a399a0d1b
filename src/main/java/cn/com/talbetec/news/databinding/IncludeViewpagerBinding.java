/*
 * Exposes the views of the include_viewpager layout as typed final fields through the data binding
 * library. The views are a MagicIndicator above a ViewPager2 inside a FrameLayout, and a reading
 * panel made of a group, an animated indicator, a close icon and a text view. The inflate
 * overloads resolve the binding component and hand the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from that
 * layout. The concrete subclass maps the views and passes them to the protected constructor in the
 * order it declares.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.talbetec.news.R;

import com.wang.avi.AVLoadingIndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so each inflate or bind call returns the library's subclass, which fills every field
 * below with a non-null view.
 */
public abstract class IncludeViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatImageView newsReadingCloseIcon;

  /**
   * This is a ConstraintLayout Group, so visibility set on it applies to each view it references,
   * not to a view of its own.
   */
  @NonNull
  public final Group newsReadingGroup;

  @NonNull
  public final AVLoadingIndicatorView newsReadingHandleIcon;

  /**
   * Typed only as View, so code that needs more than View methods must cast it.
   */
  @NonNull
  public final View newsReadingPanel;

  @NonNull
  public final AppCompatTextView newsReadingText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout viewpagerLinear;

  /**
   * The order of the view parameters must match the order the subclass passes its casts in.
   * Swapping two views of the same type, such as two Views, would compile but would bind the wrong
   * widgets.
   */
  protected IncludeViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, AppCompatImageView newsReadingCloseIcon, Group newsReadingGroup,
      AVLoadingIndicatorView newsReadingHandleIcon, View newsReadingPanel,
      AppCompatTextView newsReadingText, ViewPager2 viewPager, FrameLayout viewpagerLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.newsReadingCloseIcon = newsReadingCloseIcon;
    this.newsReadingGroup = newsReadingGroup;
    this.newsReadingHandleIcon = newsReadingHandleIcon;
    this.newsReadingPanel = newsReadingPanel;
    this.newsReadingText = newsReadingText;
    this.viewPager = viewPager;
    this.viewpagerLinear = viewpagerLinear;
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater size the layout against that parent, and attachToRoot decides
    // whether the new view is added to it.
    return ViewDataBinding.<IncludeViewpagerBinding>inflateInternal(inflater, R.layout.include_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and its layout params are not
    // taken from any container.
    return ViewDataBinding.<IncludeViewpagerBinding>inflateInternal(inflater, R.layout.include_viewpager, null, false, component);
  }

  public static IncludeViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library finds or makes for a view inflated
    // from include_viewpager.
    return (IncludeViewpagerBinding)bind(component, view, R.layout.include_viewpager);
  }
}
