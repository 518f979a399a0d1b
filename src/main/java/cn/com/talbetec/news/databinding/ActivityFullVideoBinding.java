/*
 * Gives typed access to the activity_full_video layout: a close button with its icon, a bottom bar
 * view and a RecyclerView. The four final view fields are filled once by a subclass constructor.
 * Every inflate overload resolves to inflateInternal with this layout id. The bind overloads reuse
 * a view that has already been inflated.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.talbetec.news.R;

public abstract class ActivityFullVideoBinding extends ViewDataBinding {
  @NonNull
  public final View closeBtn;

  @NonNull
  public final ImageView dyCloseIcon;

  @NonNull
  public final View dyVideoBottomLayout;

  /**
   * The list view inside this layout; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView recycler;

  protected ActivityFullVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeBtn, ImageView dyCloseIcon, View dyVideoBottomLayout, RecyclerView recycler) {
    // Stores the root and the observable field count in the superclass first.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.dyCloseIcon = dyCloseIcon;
    this.dyVideoBottomLayout = dyVideoBottomLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag decides whether the new tree joins root or only borrows its layout params.
    return ViewDataBinding.<ActivityFullVideoBinding>inflateInternal(inflater, R.layout.activity_full_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<ActivityFullVideoBinding>inflateInternal(inflater, R.layout.activity_full_video, null, false, component);
  }

  public static ActivityFullVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views from activity_full_video, since the cast trusts that layout id.
    return (ActivityFullVideoBinding)bind(component, view, R.layout.activity_full_video);
  }
}
