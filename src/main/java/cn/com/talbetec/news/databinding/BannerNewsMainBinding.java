/*
 * Wraps the main news banner layout, giving typed fields for its image, title, title cover and
 * watermark image under a ConstraintLayout root. inflate creates the view tree from the banner
 * resource and then calls bind. bind looks each child up once and builds an immutable holder, so
 * the fields can be read without further searching. An absent child stops binding with an
 * exception that names its id.
 */
package cn.com.talbetec.news.databinding;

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

import cn.com.talbetec.news.R;

public final class BannerNewsMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final View bannerTitleCover;

  @NonNull
  public final ImageView sdWatermark;

  private BannerNewsMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImg,
      @NonNull TextView bannerTitle, @NonNull View bannerTitleCover,
      @NonNull ImageView sdWatermark) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerTitle = bannerTitle;
    this.bannerTitleCover = bannerTitleCover;
    this.sdWatermark = sdWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerNewsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerNewsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the banner layout itself and not the
    // parent; adding it to the parent is a separate step.
    View root = inflater.inflate(R.layout.banner_news_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerNewsMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.banner_title_cover;
      View bannerTitleCover = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleCover == null) {
        break missingId;
      }

      id = R.id.sd_watermark;
      ImageView sdWatermark = ViewBindings.findChildViewById(rootView, id);
      if (sdWatermark == null) {
        break missingId;
      }

      // Reached only when all four children were found, so every constructor argument is non-null.
      return new BannerNewsMainBinding((ConstraintLayout) rootView, bannerImg, bannerTitle,
          bannerTitleCover, sdWatermark);
    }
    // Only a break reaches here, with id naming the failing child; for example, an absent title
    // yields a message ending in id/banner_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
