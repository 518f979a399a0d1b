/*
 * Declares the public view fields for the video_main_fragment_with_aitv layout, and the static
 * factories that create bindings for it. Every inflate and bind overload delegates to
 * ViewDataBinding, which inflates the layout resource and produces the concrete subclass through
 * the DataBindingComponent. VideoMainFragmentWithAitvBindingImpl is that subclass here: it fills
 * each field from its mapped array of views. Every field is final and set once in the constructor,
 * so references stay fixed for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.common.ui.DrawableIndicator;
import cn.com.talbetec.common.ui.HeaderScrollView;
import cn.com.talbetec.news.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract so that the subclass supplies the dirty-flag and rebind logic, while callers work only
 * with these typed fields.
 */
public abstract class VideoMainFragmentWithAitvBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aiTvShowLayout;

  @NonNull
  public final DrawableIndicator bannerIndicator;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final View contentBg;

  @NonNull
  public final View contentTopConner;

  @NonNull
  public final View enterBtn;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final ImageView listArticleOriBtm;

  @NonNull
  public final ImageView listArticleOriMid;

  @NonNull
  public final ImageView listArticleOriTop;

  @NonNull
  public final View listIconBtm;

  @NonNull
  public final View listIconMid;

  @NonNull
  public final View listIconTop;

  @NonNull
  public final TextView listTitleBtm;

  @NonNull
  public final TextView listTitleMid;

  @NonNull
  public final TextView listTitleTop;

  @NonNull
  public final ConstraintLayout livingTvLayout;

  @NonNull
  public final HeaderScrollView mainScrollLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * The layout's root view; in the subclass it is the array's slot 0, and its tag is cleared
   * there.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final LinearLayoutCompat videoContainer;

  @NonNull
  public final ConstraintLayout videoMediaLayout;

  @NonNull
  public final TextView videoMediaTitle;

  @NonNull
  public final View videoView;

  /**
   * Parameters follow field names in alphabetical order, not layout order. The subclass casts must
   * therefore line up with this list position by position, or a view lands in the wrong field or
   * the cast fails. _localFieldCount is the number of observed fields the base class tracks.
   */
  protected VideoMainFragmentWithAitvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout aiTvShowLayout, DrawableIndicator bannerIndicator,
      BannerViewPager bannerView, View bgBottom, View bgTop, View contentBg, View contentTopConner,
      View enterBtn, ImageView enterIcon, ImageView listArticleOriBtm, ImageView listArticleOriMid,
      ImageView listArticleOriTop, View listIconBtm, View listIconMid, View listIconTop,
      TextView listTitleBtm, TextView listTitleMid, TextView listTitleTop,
      ConstraintLayout livingTvLayout, HeaderScrollView mainScrollLayout,
      SwipeRecyclerView recyclerView, ConstraintLayout rootLayout, SwipeRefreshLayout swipeRefresh,
      ImageView topIcon, LinearLayoutCompat videoContainer, ConstraintLayout videoMediaLayout,
      TextView videoMediaTitle, View videoView) {
    // The superclass has to be set up before any field assignment, because it keeps the root and
    // the component used for rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiTvShowLayout = aiTvShowLayout;
    this.bannerIndicator = bannerIndicator;
    this.bannerView = bannerView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.contentBg = contentBg;
    this.contentTopConner = contentTopConner;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.listArticleOriBtm = listArticleOriBtm;
    this.listArticleOriMid = listArticleOriMid;
    this.listArticleOriTop = listArticleOriTop;
    this.listIconBtm = listIconBtm;
    this.listIconMid = listIconMid;
    this.listIconTop = listIconTop;
    this.listTitleBtm = listTitleBtm;
    this.listTitleMid = listTitleMid;
    this.listTitleTop = listTitleTop;
    this.livingTvLayout = livingTvLayout;
    this.mainScrollLayout = mainScrollLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.topIcon = topIcon;
    this.videoContainer = videoContainer;
    this.videoMediaLayout = videoMediaLayout;
    this.videoMediaTitle = videoMediaTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoMainFragmentWithAitvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMainFragmentWithAitvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent, attaching it when attachToRoot
    // is true, and returns the binding for its root.
    return ViewDataBinding.<VideoMainFragmentWithAitvBinding>inflateInternal(inflater, R.layout.video_main_fragment_with_aitv, root, attachToRoot, component);
  }

  @NonNull
  public static VideoMainFragmentWithAitvBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMainFragmentWithAitvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root gets no layout params from a parent, so the caller
    // must supply them when adding it.
    return ViewDataBinding.<VideoMainFragmentWithAitvBinding>inflateInternal(inflater, R.layout.video_main_fragment_with_aitv, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one found inside a larger hierarchy.
   */
  public static VideoMainFragmentWithAitvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMainFragmentWithAitvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding created matches video_main_fragment_with_aitv. The
    // cast relies on the view having come from that layout.
    return (VideoMainFragmentWithAitvBinding)bind(component, view, R.layout.video_main_fragment_with_aitv);
  }
}
