/*
 * Holds typed references to the three child views of the include_banner layout under its
 * ConstraintLayout root: an indicator, a BannerViewPager and a title ImageView. inflate builds the
 * view tree and hands it to bind, which looks up each child by id and either returns a complete
 * binding or throws. The constructor is private, so instances come only from these static methods,
 * and the final fields never point to other views later.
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

public final class IncludeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableIndicator bannerIndicator;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView sdTitleImg;

  /**
   * Receives views that bind has already resolved, so no field here is ever null.
   */
  private IncludeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableIndicator bannerIndicator, @NonNull BannerViewPager bannerView,
      @NonNull ImageView sdTitleImg) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerView = bannerView;
    this.sdTitleImg = sdTitleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view that was not found, and later ids are never checked.
    missingId: {
      id = R.id.banner_indicator;
      DrawableIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.sd_title_img;
      ImageView sdTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (sdTitleImg == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here.
      return new IncludeBannerBinding((ConstraintLayout) rootView, bannerIndicator, bannerView,
          sdTitleImg);
    }
    // Turns the unresolved id into its resource name, so the exception message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
