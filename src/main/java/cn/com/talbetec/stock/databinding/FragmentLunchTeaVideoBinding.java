/*
 * Holds typed references to the views of the fragment_lunch_tea_video layout. A header area for a
 * live stream has a video image, a status background, a loading animation and two labels. It sits
 * inside a HeaderScrollView together with a list, all under a swipe-refresh layout. Instances come
 * from the static inflate or bind methods through ViewDataBinding, whose concrete subclass fills
 * the final fields via the protected constructor.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.common.ui.HeaderScrollView;
import cn.com.talbetec.stock.R;

import com.wang.avi.AVLoadingIndicatorView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentLunchTeaVideoBinding extends ViewDataBinding {
  /**
   * An AVLoadingIndicatorView from the com.wang.avi library, drawn over livingStatusBg in the
   * header.
   */
  @NonNull
  public final AVLoadingIndicatorView livingAnim;

  @NonNull
  public final View livingStatusBg;

  @NonNull
  public final TextView livingTitle;

  @NonNull
  public final TextView livingTv;

  @NonNull
  public final ImageView livingVideo;

  /**
   * Declared with the project's own HeaderScrollView type, so its header-specific methods are
   * reachable without a cast.
   */
  @NonNull
  public final HeaderScrollView mainScrollView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout topLivingLayout;

  /**
   * Fields are filled positionally. livingTitle and livingTv are both TextViews, so exchanging
   * their places would compile silently.
   */
  protected FragmentLunchTeaVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView livingAnim, View livingStatusBg,
      TextView livingTitle, TextView livingTv, ImageView livingVideo, HeaderScrollView mainScrollView,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      ConstraintLayout topLivingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livingAnim = livingAnim;
    this.livingStatusBg = livingStatusBg;
    this.livingTitle = livingTitle;
    this.livingTv = livingTv;
    this.livingVideo = livingVideo;
    this.mainScrollView = mainScrollView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.topLivingLayout = topLivingLayout;
  }

  /**
   * Uses DataBindingUtil's default component and otherwise matches the four-argument overload.
   */
  @NonNull
  public static FragmentLunchTeaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLunchTeaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLunchTeaVideoBinding>inflateInternal(inflater, R.layout.fragment_lunch_tea_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentLunchTeaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLunchTeaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLunchTeaVideoBinding>inflateInternal(inflater, R.layout.fragment_lunch_tea_video, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated from fragment_lunch_tea_video.
   */
  public static FragmentLunchTeaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLunchTeaVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLunchTeaVideoBinding)bind(component, view, R.layout.fragment_lunch_tea_video);
  }
}
