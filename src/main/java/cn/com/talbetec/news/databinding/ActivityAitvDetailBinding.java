/*
 * Typed access to the nine views of the activity_aitv_detail layout, including a
 * SingleSuperPlayerView video container and a ConstraintLayout Group. The inflate overloads
 * without a component pass DataBindingUtil's default one to the overloads that take it, and those
 * call inflateInternal with this layout's id. bind resolves an existing view the same way. A
 * subclass constructor resolves the views and passes them in, after which callers use the public
 * fields directly.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;

import com.tencent.liteav.demo.superplayer.SingleSuperPlayerView;

public abstract class ActivityAitvDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomName;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final View dyCloseBtn;

  @NonNull
  public final ImageView dyCloseIcon;

  @NonNull
  public final View dyVideoBottomLayout;

  @NonNull
  public final ImageView dyVideoShareIcon;

  @NonNull
  public final TextView dyVideoShareTv;

  /**
   * portraitGroup is a ConstraintLayout Group, so visibility set on it applies to every view it
   * references.
   */
  @NonNull
  public final Group portraitGroup;

  @NonNull
  public final SingleSuperPlayerView videoContainer;

  /**
   * Every view field is final and assigned once here from the subclass, so the references cannot
   * change after construction.
   */
  protected ActivityAitvDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomName, TextView bottomTitle, View dyCloseBtn, ImageView dyCloseIcon,
      View dyVideoBottomLayout, ImageView dyVideoShareIcon, TextView dyVideoShareTv,
      Group portraitGroup, SingleSuperPlayerView videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomName = bottomName;
    this.bottomTitle = bottomTitle;
    this.dyCloseBtn = dyCloseBtn;
    this.dyCloseIcon = dyCloseIcon;
    this.dyVideoBottomLayout = dyVideoBottomLayout;
    this.dyVideoShareIcon = dyVideoShareIcon;
    this.dyVideoShareTv = dyVideoShareTv;
    this.portraitGroup = portraitGroup;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static ActivityAitvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAitvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to root; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<ActivityAitvDetailBinding>inflateInternal(inflater, R.layout.activity_aitv_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAitvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAitvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached tree with no parent layout parameters
    // applied.
    return ViewDataBinding.<ActivityAitvDetailBinding>inflateInternal(inflater, R.layout.activity_aitv_detail, null, false, component);
  }

  public static ActivityAitvDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAitvDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAitvDetailBinding)bind(component, view, R.layout.activity_aitv_detail);
  }
}
