/*
 * Wraps the item_main_banner_left_auto layout, whose ConstraintLayout root holds a
 * DrawableIndicator and a BannerViewPager. The inflate overloads and bind follow the same path as
 * the sibling binding classes: inflate, optionally add the root to the parent, then resolve both
 * children by ID before the private constructor stores them. The indicator is looked up first, so
 * when both children are missing the exception names banner_indicator.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.DrawableIndicator;
import cn.com.talbetec.fund.R;

import com.zhpan.bannerview.BannerViewPager;

public final class ItemMainBannerLeftAutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableIndicator bannerIndicator;

  /**
   * BannerViewPager is referenced as a raw type; this binding does not fix its item type.
   */
  @NonNull
  public final BannerViewPager fundAutoBanner;

  private ItemMainBannerLeftAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableIndicator bannerIndicator, @NonNull BannerViewPager fundAutoBanner) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.fundAutoBanner = fundAutoBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerLeftAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerLeftAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw a NullPointerException after
    // inflation has run.
    View root = inflater.inflate(R.layout.item_main_banner_left_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerLeftAutoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.banner_indicator;
      // A view under this ID whose class is not DrawableIndicator fails with ClassCastException at
      // this assignment rather than breaking out of the block.
      DrawableIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.fund_auto_banner;
      BannerViewPager fundAutoBanner = ViewBindings.findChildViewById(rootView, id);
      if (fundAutoBanner == null) {
        break missingId;
      }

      return new ItemMainBannerLeftAutoBinding((ConstraintLayout) rootView, bannerIndicator,
          fundAutoBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
