/*
 * Exposes the single LinearLayoutCompat of the activity_winner_full_screen_play_ layout as a
 * typed, non-null field. There are no bindable variables, so content must be added to it by the
 * caller. The inflate overloads inflate that layout and create the concrete binding, and bind
 * wraps a view already inflated from it. Each overload without a component forwards to its
 * deprecated twin with DataBindingUtil's default component.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public abstract class ActivityWinnerFullScreenPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearCompat;

  protected ActivityWinnerFullScreenPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat linearCompat) {
    // _localFieldCount tells the base class how many observable fields it tracks, and the view is
    // stored as it was found in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearCompat = linearCompat;
  }

  @NonNull
  public static ActivityWinnerFullScreenPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinnerFullScreenPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return ViewDataBinding.<ActivityWinnerFullScreenPlayBinding>inflateInternal(inflater, R.layout.activity_winner_full_screen_play_, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWinnerFullScreenPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinnerFullScreenPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters taken from a container are applied to the
    // root.
    return ViewDataBinding.<ActivityWinnerFullScreenPlayBinding>inflateInternal(inflater, R.layout.activity_winner_full_screen_play_, null, false, component);
  }

  public static ActivityWinnerFullScreenPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWinnerFullScreenPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWinnerFullScreenPlayBinding)bind(component, view, R.layout.activity_winner_full_screen_play_);
  }
}
