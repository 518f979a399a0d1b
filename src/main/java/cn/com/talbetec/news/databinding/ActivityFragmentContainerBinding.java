/*
 * Gives typed access to the activity_fragment_container layout. It holds a back button and icon, a
 * tag page header (background image, logo and title), a fragment container and a rounded-corner
 * reading panel. The header views use the AppCompat image and text classes. A subclass constructor
 * fills all seven final fields in one step. The four inflate overloads and two bind overloads all
 * resolve against R.layout.activity_fragment_container. Those without a component argument use
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.common.weight.RounderCornerLayout;
import cn.com.talbetec.news.R;

public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final FrameLayout fragmentContainerLayout;

  /**
   * The rounded-corner panel shown over the fragment area, typed as the project's
   * RounderCornerLayout.
   */
  @NonNull
  public final RounderCornerLayout newsReadingPanel;

  /**
   * The background, logo and title of the tag page header, kept as three separate fields so each
   * can be set on its own.
   */
  @NonNull
  public final AppCompatImageView tagPageTopBg;

  @NonNull
  public final AppCompatImageView tagPageTopLogo;

  @NonNull
  public final AppCompatTextView tagPageTopTitle;

  protected ActivityFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, AppCompatImageView backIcon,
      FrameLayout fragmentContainerLayout, RounderCornerLayout newsReadingPanel,
      AppCompatImageView tagPageTopBg, AppCompatImageView tagPageTopLogo,
      AppCompatTextView tagPageTopTitle) {
    // The view arguments come in alphabetical field order, after the root and the observable field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.newsReadingPanel = newsReadingPanel;
    this.tagPageTopBg = tagPageTopBg;
    this.tagPageTopLogo = tagPageTopLogo;
    this.tagPageTopTitle = tagPageTopTitle;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes the parent and the attach flag through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is built without parent layout params and is not attached.
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, null, false, component);
  }

  public static ActivityFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_fragment_container; bind resolves the concrete class by
    // that layout id before the cast.
    return (ActivityFragmentContainerBinding)bind(component, view, R.layout.activity_fragment_container);
  }
}
