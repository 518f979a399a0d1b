/*
 * Declares the public view fields for the video_main_layout layout and its one bindable variable,
 * click, of type VideoMainFragment.ProxyClick. Static inflate and bind overloads delegate to
 * ViewDataBinding, which produces the concrete subclass. The subclass fills the fields and
 * implements setClick, and getClick reads back the stored value. The views are final and fixed at
 * construction, while click can be replaced at any time.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.talbetec.news.R;
import cn.com.talbetec.news.ui.fragment.VideoMainFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that setClick and the dirty-flag handling live in the subclass, while callers see
 * only the typed fields and the click accessors.
 */
public abstract class VideoMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 columnContentVp;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatImageView mainTitleSearchIcon;

  @NonNull
  public final View mainTitleSearchLayout;

  @NonNull
  public final AppCompatTextView mainTitleSearchText;

  @NonNull
  public final ImageView mainTitleSelfIcon;

  @NonNull
  public final View mainTitleSelfPointBtn;

  @NonNull
  public final TextView mainTitleSelfPointIcon;

  @NonNull
  public final TextView mainTitleSelfPointTv;

  @NonNull
  public final View sdColumnAddBtn;

  @NonNull
  public final ImageView sdColumnAddIcon;

  @Bindable
  protected VideoMainFragment.ProxyClick mClick;

  /**
   * The view parameters are alphabetical by field name, and the subclass passes its array slots in
   * exactly that order.
   */
  protected VideoMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 columnContentVp, MagicIndicator magicIndicator,
      AppCompatImageView mainTitleSearchIcon, View mainTitleSearchLayout,
      AppCompatTextView mainTitleSearchText, ImageView mainTitleSelfIcon,
      View mainTitleSelfPointBtn, TextView mainTitleSelfPointIcon, TextView mainTitleSelfPointTv,
      View sdColumnAddBtn, ImageView sdColumnAddIcon) {
    // Must run first so the base class holds the root and component before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.columnContentVp = columnContentVp;
    this.magicIndicator = magicIndicator;
    this.mainTitleSearchIcon = mainTitleSearchIcon;
    this.mainTitleSearchLayout = mainTitleSearchLayout;
    this.mainTitleSearchText = mainTitleSearchText;
    this.mainTitleSelfIcon = mainTitleSelfIcon;
    this.mainTitleSelfPointBtn = mainTitleSelfPointBtn;
    this.mainTitleSelfPointIcon = mainTitleSelfPointIcon;
    this.mainTitleSelfPointTv = mainTitleSelfPointTv;
    this.sdColumnAddBtn = sdColumnAddBtn;
    this.sdColumnAddIcon = sdColumnAddIcon;
  }

  /**
   * Abstract so the subclass can decide what happens to its dirty flags when a new value arrives.
   */
  public abstract void setClick(@Nullable VideoMainFragment.ProxyClick click);

  @Nullable
  public VideoMainFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static VideoMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates video_main_layout, attaches it to root only when attachToRoot is
    // true, and returns the typed binding.
    return ViewDataBinding.<VideoMainLayoutBinding>inflateInternal(inflater, R.layout.video_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is detached and has no parent-derived layout params.
    return ViewDataBinding.<VideoMainLayoutBinding>inflateInternal(inflater, R.layout.video_main_layout, null, false, component);
  }

  public static VideoMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from video_main_layout. The cast assumes that the layout id
    // matches this binding's layout.
    return (VideoMainLayoutBinding)bind(component, view, R.layout.video_main_layout);
  }
}
