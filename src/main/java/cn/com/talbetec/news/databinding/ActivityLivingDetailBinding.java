/*
 * Gives typed access to the sixteen views of the activity_living_detail layout. These are a cover
 * image, a video container, a close icon, a bottom bar with comment, like, collect and share icon
 * and text pairs, an input background, a viewer count and a bottom title. It also declares one
 * bindable variable, click, of type LivingDetailActivity.Proxy. The getter returns the stored
 * field, and the setter is abstract. A subclass constructor assigns all the views once. The
 * inflate and bind overloads resolve against R.layout.activity_living_detail, using
 * DataBindingUtil's default component when none is passed.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;
import cn.com.talbetec.news.ui.activity.LivingDetailActivity;

public abstract class ActivityLivingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ImageView coverImag;

  @NonNull
  public final ImageView dyCloseIcon;

  @NonNull
  public final View dyVideoBottomLayout;

  /**
   * The collect, comment, share and support actions each have an icon and a text field, so the
   * count shown next to an icon is set on its own TextView.
   */
  @NonNull
  public final ImageView dyVideoCollectIcon;

  @NonNull
  public final TextView dyVideoCollectTv;

  @NonNull
  public final ImageView dyVideoCommitIcon;

  @NonNull
  public final TextView dyVideoCommitTv;

  @NonNull
  public final View dyVideoInputBg;

  @NonNull
  public final ImageView dyVideoShareIcon;

  @NonNull
  public final TextView dyVideoShareTv;

  @NonNull
  public final ImageView dyVideoSupportIcon;

  @NonNull
  public final TextView dyVideoSupportTv;

  /**
   * A LinearLayoutCompat that holds the video content; the views inside it are added elsewhere.
   */
  @NonNull
  public final LinearLayoutCompat videoContainer;

  @NonNull
  public final ImageView watchPeopleIcon;

  @NonNull
  public final TextView watchPeopleTv;

  @Bindable
  protected LivingDetailActivity.Proxy mClick;

  protected ActivityLivingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTitle, ImageView coverImag, ImageView dyCloseIcon,
      View dyVideoBottomLayout, ImageView dyVideoCollectIcon, TextView dyVideoCollectTv,
      ImageView dyVideoCommitIcon, TextView dyVideoCommitTv, View dyVideoInputBg,
      ImageView dyVideoShareIcon, TextView dyVideoShareTv, ImageView dyVideoSupportIcon,
      TextView dyVideoSupportTv, LinearLayoutCompat videoContainer, ImageView watchPeopleIcon,
      TextView watchPeopleTv) {
    // The root and the observable field count go to the superclass before the sixteen views are
    // assigned, in the same alphabetical order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTitle = bottomTitle;
    this.coverImag = coverImag;
    this.dyCloseIcon = dyCloseIcon;
    this.dyVideoBottomLayout = dyVideoBottomLayout;
    this.dyVideoCollectIcon = dyVideoCollectIcon;
    this.dyVideoCollectTv = dyVideoCollectTv;
    this.dyVideoCommitIcon = dyVideoCommitIcon;
    this.dyVideoCommitTv = dyVideoCommitTv;
    this.dyVideoInputBg = dyVideoInputBg;
    this.dyVideoShareIcon = dyVideoShareIcon;
    this.dyVideoShareTv = dyVideoShareTv;
    this.dyVideoSupportIcon = dyVideoSupportIcon;
    this.dyVideoSupportTv = dyVideoSupportTv;
    this.videoContainer = videoContainer;
    this.watchPeopleIcon = watchPeopleIcon;
    this.watchPeopleTv = watchPeopleTv;
  }

  /**
   * Abstract, so the concrete subclass decides how the proxy is stored and how a rebind is
   * triggered when it changes.
   */
  public abstract void setClick(@Nullable LivingDetailActivity.Proxy click);

  @Nullable
  public LivingDetailActivity.Proxy getClick() {
    // Returns the field directly, so it is null when no proxy has been set yet.
    return mClick;
  }

  @NonNull
  public static ActivityLivingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLivingDetailBinding>inflateInternal(inflater, R.layout.activity_living_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root.
    return ViewDataBinding.<ActivityLivingDetailBinding>inflateInternal(inflater, R.layout.activity_living_detail, null, false, component);
  }

  public static ActivityLivingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_living_detail, or the cast to this type fails.
    return (ActivityLivingDetailBinding)bind(component, view, R.layout.activity_living_detail);
  }
}
