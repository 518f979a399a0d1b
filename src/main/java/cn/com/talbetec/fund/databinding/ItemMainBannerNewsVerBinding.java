/*
 * Wraps the item_main_banner_news_ver layout, which uses the same three child IDs as
 * item_main_banner_news: banner_normal_image, banner_normal_title and title_cover under a
 * ConstraintLayout root. The inflate overloads inflate this layout, optionally add it to a parent
 * and pass it to bind, which resolves the three children in that order and then calls the private
 * constructor. Although the fields match the news binding, the two classes are separate types and
 * cannot be used in place of each other.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemMainBannerNewsVerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerNormalImage;

  @NonNull
  public final TextView bannerNormalTitle;

  /**
   * Plain View, so bind only checks that a view with the title_cover ID exists, whatever its
   * class.
   */
  @NonNull
  public final View titleCover;

  private ItemMainBannerNewsVerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerNormalImage, @NonNull TextView bannerNormalTitle,
      @NonNull View titleCover) {
    this.rootView = rootView;
    this.bannerNormalImage = bannerNormalImage;
    this.bannerNormalTitle = bannerNormalTitle;
    this.titleCover = titleCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerNewsVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerNewsVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from the news binding; attaching is left to addView, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_main_banner_news_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerNewsVerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.banner_normal_image;
      ImageView bannerNormalImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerNormalImage == null) {
        break missingId;
      }

      id = R.id.banner_normal_title;
      TextView bannerNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerNormalTitle == null) {
        break missingId;
      }

      id = R.id.title_cover;
      View titleCover = ViewBindings.findChildViewById(rootView, id);
      if (titleCover == null) {
        break missingId;
      }

      return new ItemMainBannerNewsVerBinding((ConstraintLayout) rootView, bannerNormalImage,
          bannerNormalTitle, titleCover);
    }
    // id holds the ID whose lookup failed; getResourceName turns it into the full
    // package:type/entry name used in the message, for example one ending in id/title_cover when
    // only the cover is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
