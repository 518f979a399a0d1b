/*
 * Wraps the item_top_banner_news layout: a ConstraintLayout root with an ImageView, a title
 * TextView and a plain View called titleCover. inflate builds the tree, and bind finds the three
 * children in that order, constructing the binding only when all of them exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemTopBannerNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerNormalImage;

  @NonNull
  public final TextView bannerNormalTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleCover;

  private ItemTopBannerNewsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTopBannerNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopBannerNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to LayoutInflater; keeping false returns the layout root
    // rather than parent, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_top_banner_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopBannerNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image, title, cover; if both the image and the cover are absent, only the
    // image's id is reported, because the block is left at the first failure.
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

      return new ItemTopBannerNewsBinding((ConstraintLayout) rootView, bannerNormalImage,
          bannerNormalTitle, titleCover);
    }
    // id still holds the failed lookup's resource id, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
