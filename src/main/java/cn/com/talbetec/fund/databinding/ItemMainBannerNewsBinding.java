/*
 * Wraps the item_main_banner_news layout: a ConstraintLayout root holding an ImageView, a TextView
 * and a plain View named titleCover. Either inflate overload inflates the layout, adds it to the
 * parent when asked and hands it to bind. bind requires all three children and then builds the
 * binding through the private constructor. Lookups run image, then title, then cover, so the first
 * of these that is absent is the one named in the exception.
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

public final class ItemMainBannerNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerNormalImage;

  @NonNull
  public final TextView bannerNormalTitle;

  /**
   * Typed as View, so any view class with the title_cover ID satisfies bind, and only View methods
   * are available on it.
   */
  @NonNull
  public final View titleCover;

  private ItemMainBannerNewsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMainBannerNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself, which is
    // what bind needs; with attaching on it would return the parent instead.
    View root = inflater.inflate(R.layout.item_main_banner_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerNewsBinding bind(@NonNull View rootView) {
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

      return new ItemMainBannerNewsBinding((ConstraintLayout) rootView, bannerNormalImage,
          bannerNormalTitle, titleCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
