/*
 * Holds typed references to the activity_follow_news layout. These are a title bar (back button
 * and icon, title text, bottom line), a MagicIndicator tab strip and a fragment container. A
 * subclass constructor sets the six view fields once. Every inflate overload resolves to
 * inflateInternal with the activity_follow_news id, taking the default component when none is
 * given. The bind overloads attach this type to an existing view tree instead of inflating a new
 * one.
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

import cn.com.talbetec.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFollowNewsBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView titleTv;

  protected ActivityFollowNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, ImageView backIcon, FrameLayout fragmentContainerLayout,
      MagicIndicator magicIndicator, View titleBottomLine, TextView titleTv) {
    // The superclass receives the root and the observable field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.magicIndicator = magicIndicator;
    this.titleBottomLine = titleBottomLine;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityFollowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With it false, root is used only
    // for layout params.
    return ViewDataBinding.<ActivityFollowNewsBinding>inflateInternal(inflater, R.layout.activity_follow_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach; the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityFollowNewsBinding>inflateInternal(inflater, R.layout.activity_follow_news, null, false, component);
  }

  public static ActivityFollowNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the superclass bind; it works only for a view whose layout is
    // activity_follow_news.
    return (ActivityFollowNewsBinding)bind(component, view, R.layout.activity_follow_news);
  }
}
