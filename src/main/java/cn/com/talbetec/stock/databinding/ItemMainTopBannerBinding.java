/*
 * Binds the item_main_top_banner layout to typed fields; its ConstraintLayout root holds a banner
 * pager, its indicator and an image. inflate produces the root, and bind verifies all three
 * children before the private constructor stores them.
 */
package cn.com.talbetec.stock.databinding;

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
import cn.com.talbetec.stock.R;

import com.zhpan.bannerview.BannerViewPager;

public final class ItemMainTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableIndicator bannerIndicator;

  @NonNull
  public final BannerViewPager topBanner;

  @NonNull
  public final ImageView topVideoImg;

  private ItemMainTopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableIndicator bannerIndicator, @NonNull BannerViewPager topBanner,
      @NonNull ImageView topVideoImg) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.topBanner = topBanner;
    this.topVideoImg = topVideoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the root itself. When attachToParent is
    // true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_main_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run banner_indicator, top_banner, then top_video_img, and the first that returns
    // null ends the block.
    missingId: {
      id = R.id.banner_indicator;
      DrawableIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.top_banner;
      BannerViewPager topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.top_video_img;
      ImageView topVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (topVideoImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; binding a root of another type throws
      // ClassCastException.
      return new ItemMainTopBannerBinding((ConstraintLayout) rootView, bannerIndicator, topBanner,
          topVideoImg);
    }
    // With only top_video_img missing, id points to it here. If banner_indicator is also missing,
    // that one is named instead because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
