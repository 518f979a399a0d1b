/*
 * Gives typed access to the news-hours fragment layout. The five views it exposes are held as
 * final fields that the constructor sets once. Static factories either inflate fragment_news_hours
 * or bind a view already inflated from it, and each short factory fills in the default component
 * and delegates to the deprecated overload that takes one.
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

import cn.com.talbetec.common.ui.MarqueeTextView;
import cn.com.talbetec.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentNewsHoursBinding extends ViewDataBinding {
  @NonNull
  public final View indexMainView;

  @NonNull
  public final View indicatorGap;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MarqueeTextView newsIndexMarquee;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentNewsHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indexMainView, View indicatorGap, MagicIndicator magicIndicator,
      MarqueeTextView newsIndexMarquee, ViewPager2 viewPager) {
    // The local field count is how many observable fields the concrete subclass tracks; the view
    // references are plain fields and are never observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.indexMainView = indexMainView;
    this.indicatorGap = indicatorGap;
    this.magicIndicator = magicIndicator;
    this.newsIndexMarquee = newsIndexMarquee;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewsHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when it is true the inflated root is added to
    // root, and a non-null root supplies layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsHoursBinding>inflateInternal(inflater, R.layout.fragment_news_hours, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes the default component through to the overload below, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is left detached, and its own layout params
    // are not applied until the caller adds it to a parent.
    return ViewDataBinding.<FragmentNewsHoursBinding>inflateInternal(inflater, R.layout.fragment_news_hours, null, false, component);
  }

  public static FragmentNewsHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_news_hours inflation, and the cast relies on the
    // library returning this layout's binding type for that layout id.
    return (FragmentNewsHoursBinding)bind(component, view, R.layout.fragment_news_hours);
  }
}
