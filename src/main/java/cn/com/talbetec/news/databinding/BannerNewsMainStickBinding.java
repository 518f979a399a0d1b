/*
 * Wraps the pinned banner layout, whose root is a RelativeLayout, with typed fields for its image,
 * title, title cover and head view. inflate creates the tree from the banner resource and calls
 * bind. bind searches each id once beneath the root and stores the results in an immutable holder.
 * A missing child stops binding with an exception naming the id, so a changed layout fails at
 * creation rather than on first use.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class BannerNewsMainStickBinding implements ViewBinding {
  /**
   * Unlike the other banner binding, the root type here is RelativeLayout, and bind's cast depends
   * on that.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImgStick;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final View bannerTitleCover;

  @NonNull
  public final View headView;

  private BannerNewsMainStickBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImgStick, @NonNull TextView bannerTitle,
      @NonNull View bannerTitleCover, @NonNull View headView) {
    this.rootView = rootView;
    this.bannerImgStick = bannerImgStick;
    this.bannerTitle = bannerTitle;
    this.bannerTitleCover = bannerTitleCover;
    this.headView = headView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerNewsMainStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerNewsMainStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so the returned view is this
    // layout's root even when parent is given.
    View root = inflater.inflate(R.layout.banner_news_main_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerNewsMainStickBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.banner_img_stick;
      ImageView bannerImgStick = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgStick == null) {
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

      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast fails if the root is not a RelativeLayout.
      return new BannerNewsMainStickBinding((RelativeLayout) rootView, bannerImgStick, bannerTitle,
          bannerTitleCover, headView);
    }
    // id still holds the child whose lookup returned null, for example head_view if only that one
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
