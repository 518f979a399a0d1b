/*
 * Binds the video_top_banner layout to typed references for seven children under a
 * `ConstraintLayout` root. The children are a `BannerViewPager` with a `DrawableIndicator`, two
 * `ImageView`s and three plain `View`s. `inflate` creates the tree from the layout resource and
 * passes the root to `bind`. `bind` finds each child by id in declaration order and throws
 * `NullPointerException` naming the first missing one, so a returned binding has all fields
 * non-null.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.DrawableIndicator;
import cn.com.talbetec.news.R;

import com.zhpan.bannerview.BannerViewPager;

public final class VideoTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerBottom;

  @NonNull
  public final DrawableIndicator bannerIndicator;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView horVideoTitle;

  @NonNull
  public final ImageView livingIcon;

  @NonNull
  public final View videoListMoreEnterBtn;

  @NonNull
  public final View videoMoreEnterBtn;

  /**
   * Private, so construction goes only through `bind` once all seven children have been located.
   */
  private VideoTopBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerBottom,
      @NonNull DrawableIndicator bannerIndicator, @NonNull BannerViewPager bannerView,
      @NonNull ImageView horVideoTitle, @NonNull ImageView livingIcon,
      @NonNull View videoListMoreEnterBtn, @NonNull View videoMoreEnterBtn) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerIndicator = bannerIndicator;
    this.bannerView = bannerView;
    this.horVideoTitle = horVideoTitle;
    this.livingIcon = livingIcon;
    this.videoListMoreEnterBtn = videoListMoreEnterBtn;
    this.videoMoreEnterBtn = videoMoreEnterBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only supplies layout params here; attaching happens separately below. An
    // `attachToParent` of true therefore requires a non-null `parent`.
    View root = inflater.inflate(R.layout.video_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTopBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with `id` still
    // set to the view that was not found.
    missingId: {
      id = R.id.banner_bottom;
      View bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      DrawableIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_view;
      // The result is assigned to the declared type without a runtime check, so a view with this
      // id must be a `BannerViewPager`.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.hor_video_title;
      ImageView horVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (horVideoTitle == null) {
        break missingId;
      }

      id = R.id.living_icon;
      ImageView livingIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingIcon == null) {
        break missingId;
      }

      id = R.id.video_list_more_enter_btn;
      View videoListMoreEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoListMoreEnterBtn == null) {
        break missingId;
      }

      id = R.id.video_more_enter_btn;
      View videoMoreEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreEnterBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `ConstraintLayout`.
      return new VideoTopBannerBinding((ConstraintLayout) rootView, bannerBottom, bannerIndicator,
          bannerView, horVideoTitle, livingIcon, videoListMoreEnterBtn, videoMoreEnterBtn);
    }
    // Example: if the first four children resolve but living_icon is absent, `id` equals
    // `R.id.living_icon`, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
