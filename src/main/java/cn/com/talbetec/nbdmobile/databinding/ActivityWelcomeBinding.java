/*
 * Holds typed references to the views of the activity_welcome layout and one bindable
 * click-handler variable, and builds instances either by inflating that layout or by binding an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind, which choose and construct the concrete subclass. Storing the handler
 * is left to the subclass's setClick, while getClick only reads the protected field.
 */
package cn.com.talbetec.nbdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.WelcomeActivity;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final View advBottomLayout;

  @NonNull
  public final ImageView advBottomLogo;

  @NonNull
  public final TextView advSkipBtn;

  @NonNull
  public final ImageView fullAdvImg;

  @NonNull
  public final Group halfAdvGroup;

  @NonNull
  public final ImageView halfAdvImg;

  @NonNull
  public final ConstraintLayout welcomeBaseView;

  /**
   * Click handler visible to layout expressions; it stays null until setClick stores one, and
   * getClick then returns that null.
   */
  @Bindable
  protected WelcomeActivity.ProxyClick mClick;

  /**
   * Receives views the subclass has already looked up and stores each one as given;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View advBottomLayout, ImageView advBottomLogo, TextView advSkipBtn, ImageView fullAdvImg,
      Group halfAdvGroup, ImageView halfAdvImg, ConstraintLayout welcomeBaseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advBottomLayout = advBottomLayout;
    this.advBottomLogo = advBottomLogo;
    this.advSkipBtn = advSkipBtn;
    this.fullAdvImg = fullAdvImg;
    this.halfAdvGroup = halfAdvGroup;
    this.halfAdvImg = halfAdvImg;
    this.welcomeBaseView = welcomeBaseView;
  }

  public abstract void setClick(@Nullable WelcomeActivity.ProxyClick click);

  @Nullable
  public WelcomeActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the layout id fixes which layout
    // is inflated, so the result always wraps activity_welcome.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type, so view is expected to come from
    // the activity_welcome layout.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
