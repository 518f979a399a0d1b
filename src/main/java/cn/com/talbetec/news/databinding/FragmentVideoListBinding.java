/*
 * Exposes three views of the video list layout: a MagicIndicator tab strip, a gap view above it
 * and a ViewPager2 for the pages. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.fragment_video_list. The bind overloads wrap a view already inflated from that
 * layout. A subclass looks up the views and passes them to the protected constructor.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.talbetec.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentVideoListBinding extends ViewDataBinding {
  /**
   * This is the tab strip that callers pair with viewPager, so that selecting a tab and swiping a
   * page stay in step.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View topDivGap;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, View topDivGap, ViewPager2 viewPager) {
    // All three fields are @NonNull, so the subclass must pass a view for each one.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.topDivGap = topDivGap;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
  }

  public static FragmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets the library pick the matching binding class for the view.
    return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
  }
}
