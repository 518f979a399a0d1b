/*
 * Holds typed references to a container screen made of a title bar with back and more buttons, a
 * fragment host, and a news-reading panel made of a group, a loading indicator, a close icon and a
 * text view. It offers static entry points that either inflate the activity_xxpd_container layout
 * or attach to a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated Object-typed overloads, which
 * call into ViewDataBinding with this layout id. A subclass supplies the views through the
 * protected constructor, and every field is final after that.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract; inflate and bind return the subclass the data binding library registers for
 * activity_xxpd_container.
 */
public abstract class ActivityXxpdContainerBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final View moreBtn;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final AppCompatImageView newsReadingCloseIcon;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references. This
   * lets the reading panel be shown or hidden as one unit.
   */
  @NonNull
  public final Group newsReadingGroup;

  /**
   * Typed as the third-party loading indicator view, so callers can start or stop its animation
   * without casting.
   */
  @NonNull
  public final AVLoadingIndicatorView newsReadingHandleIcon;

  @NonNull
  public final View newsReadingPanel;

  @NonNull
  public final AppCompatTextView newsReadingText;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass passes views already cast to these types, in this parameter order;
   * _localFieldCount is how many observable fields the base class tracks.
   */
  protected ActivityXxpdContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, ImageView backIcon, FrameLayout fragmentContainerLayout,
      View moreBtn, ImageView moreIcon, AppCompatImageView newsReadingCloseIcon,
      Group newsReadingGroup, AVLoadingIndicatorView newsReadingHandleIcon, View newsReadingPanel,
      AppCompatTextView newsReadingText, View titleBottomLine, ImageView titleImg, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.moreBtn = moreBtn;
    this.moreIcon = moreIcon;
    this.newsReadingCloseIcon = newsReadingCloseIcon;
    this.newsReadingGroup = newsReadingGroup;
    this.newsReadingHandleIcon = newsReadingHandleIcon;
    this.newsReadingPanel = newsReadingPanel;
    this.newsReadingText = newsReadingText;
    this.titleBottomLine = titleBottomLine;
    this.titleImg = titleImg;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityXxpdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityXxpdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityXxpdContainerBinding>inflateInternal(inflater, R.layout.activity_xxpd_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXxpdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityXxpdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is not attached and gets no parent layout parameters, so the
    // caller must place it.
    return ViewDataBinding.<ActivityXxpdContainerBinding>inflateInternal(inflater, R.layout.activity_xxpd_container, null, false, component);
  }

  @NonNull
  public static ActivityXxpdContainerBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_xxpd_container.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityXxpdContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by layout id, so the cast succeeds only for views from this
    // layout.
    return (ActivityXxpdContainerBinding)bind(component, view, R.layout.activity_xxpd_container);
  }
}
