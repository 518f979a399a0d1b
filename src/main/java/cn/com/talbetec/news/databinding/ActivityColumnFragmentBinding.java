/*
 * Typed access to the views of the activity_column_fragment layout: a back control, title text and
 * divider, a MagicIndicator tab strip and a ViewPager2. The component-free inflate and bind
 * overloads forward DataBindingUtil's default component to the overloads that take one, and those
 * call the library with this layout's id. A subclass resolves the six views and passes them to the
 * protected constructor, after which callers read the public fields.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.talbetec.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityColumnFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  /**
   * Nothing here links magicIndicator to viewPager; this class only holds them side by side.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each field is assigned exactly once, in parameter order, and is final after that.
   */
  protected ActivityColumnFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, ImageView backIcon, MagicIndicator magicIndicator, View titleBottomLine,
      TextView titleTv, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.magicIndicator = magicIndicator;
    this.titleBottomLine = titleBottomLine;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root; when it is false, root at most lends
    // its layout parameters.
    return ViewDataBinding.<ActivityColumnFragmentBinding>inflateInternal(inflater, R.layout.activity_column_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColumnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give back a tree that is not attached to any parent.
    return ViewDataBinding.<ActivityColumnFragmentBinding>inflateInternal(inflater, R.layout.activity_column_fragment, null, false, component);
  }

  public static ActivityColumnFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColumnFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityColumnFragmentBinding)bind(component, view, R.layout.activity_column_fragment);
  }
}
