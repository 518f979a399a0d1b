/*
 * Holds typed references to the views of the video-detail screen and static entry points that
 * either inflate that layout or attach to a view already inflated from it. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes the component as a plain Object. That overload passes the
 * activity_video_detail resource id to ViewDataBinding. The views reach the protected constructor
 * from a subclass, and every public field is final, so the references cannot change after
 * construction.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;

/**
 * Abstract, so callers only work with the typed fields; inflate and bind return whichever subclass
 * the data binding library has registered for activity_video_detail.
 */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final View articleCollectBtn;

  @NonNull
  public final ImageView articleCollectIcon;

  @NonNull
  public final TextView articleCollectTv;

  @NonNull
  public final View articleDetailBottomLine;

  @NonNull
  public final View articleDetailBottomMidLine;

  @NonNull
  public final ImageView articleShareIcon;

  @NonNull
  public final TextView articleShareTv;

  @NonNull
  public final View articleSharetBtn;

  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayoutCompat videoContainer;

  /**
   * The subclass passes each view already cast to its field type, in exactly this parameter order;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleCollectBtn, ImageView articleCollectIcon, TextView articleCollectTv,
      View articleDetailBottomLine, View articleDetailBottomMidLine, ImageView articleShareIcon,
      TextView articleShareTv, View articleSharetBtn, View backBtn, ImageView backIcon,
      FrameLayout fragmentContainerLayout, View titleBottomLine, TextView titleTv,
      LinearLayoutCompat videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleCollectBtn = articleCollectBtn;
    this.articleCollectIcon = articleCollectIcon;
    this.articleCollectTv = articleCollectTv;
    this.articleDetailBottomLine = articleDetailBottomLine;
    this.articleDetailBottomMidLine = articleDetailBottomMidLine;
    this.articleShareIcon = articleShareIcon;
    this.articleShareTv = articleShareTv;
    this.articleSharetBtn = articleSharetBtn;
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.titleBottomLine = titleBottomLine;
    this.titleTv = titleTv;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component installed with
    // DataBindingUtil.setDefaultComponent takes effect here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result in one step; root also supplies
    // layout parameters for the inflated root view, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no parent layout parameters and is not attached, so
    // the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    // view must come from activity_video_detail, because the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class registered for this layout id, and the cast
    // succeeds only when that class is a subtype of this one.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
