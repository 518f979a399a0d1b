/*
 * Declares the binding type for the fragment_slide_certify layout, holding seven of its views as
 * final fields and providing static methods that inflate the layout or bind an existing view, with
 * or without a binding component.
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.common.ui.MyCheckView;
import cn.com.talbetec.user.R;

/**
 * Abstract because a subclass constructor supplies the views after mapping the layout.
 */
public abstract class FragmentSlideCertifyBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final MyCheckView seekbar;

  @NonNull
  public final View seekbarBg;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView topBg;

  /**
   * Stores each view passed by the subclass; _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  protected FragmentSlideCertifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, AppCompatImageView backIcon, MyCheckView seekbar, View seekbarBg,
      TextView tipsTv, AppCompatTextView title, ImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.seekbar = seekbar;
    this.seekbarBg = seekbarBg;
    this.tipsTv = tipsTv;
    this.title = title;
    this.topBg = topBg;
  }

  @NonNull
  public static FragmentSlideCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<FragmentSlideCertifyBinding>inflateInternal(inflater, R.layout.fragment_slide_certify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlideCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSlideCertifyBinding>inflateInternal(inflater, R.layout.fragment_slide_certify, null, false, component);
  }

  public static FragmentSlideCertifyBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideCertifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSlideCertifyBinding)bind(component, view, R.layout.fragment_slide_certify);
  }
}
