/*
 * Gives typed access to the views of item_video_review_view, a CardView with nine required
 * children. The inflate overloads create that layout and hand its root to bind, and bind refuses
 * to build an instance unless every child is found. As a result, each public field is set exactly
 * once and is never null. A lookup that fails ends in a NullPointerException that names the
 * missing id.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemVideoReviewViewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CardView and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView aiTvTitle;

  @NonNull
  public final View aiTvTitleBg;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView itemVideoStatusBg;

  @NonNull
  public final ImageView itemVideoStatusPoint;

  @NonNull
  public final TextView itemVideoStatusTv;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final AppCompatTextView videoLivingTitle;

  /**
   * As a ConstraintLayout Group, hiding or showing it applies to all the views it references, not
   * only to itself.
   */
  @NonNull
  public final Group videoStatusGroup;

  /**
   * Reached only from bind, after each argument has been checked for null. Nothing else can create
   * an instance.
   */
  private ItemVideoReviewViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView aiTvTitle, @NonNull View aiTvTitleBg,
      @NonNull ImageView bannerImage, @NonNull ImageView itemVideoStatusBg,
      @NonNull ImageView itemVideoStatusPoint, @NonNull TextView itemVideoStatusTv,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull AppCompatTextView videoLivingTitle,
      @NonNull Group videoStatusGroup) {
    this.rootView = rootView;
    this.aiTvTitle = aiTvTitle;
    this.aiTvTitleBg = aiTvTitleBg;
    this.bannerImage = bannerImage;
    this.itemVideoStatusBg = itemVideoStatusBg;
    this.itemVideoStatusPoint = itemVideoStatusPoint;
    this.itemVideoStatusTv = itemVideoStatusTv;
    this.newsItemContentLayout = newsItemContentLayout;
    this.videoLivingTitle = videoLivingTitle;
    this.videoStatusGroup = videoStatusGroup;
  }

  /**
   * Returns the same CardView on every call, and never a copy.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself. When attachToParent is true, it is added
   * through parent.addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemVideoReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while passing false still produces layout params that suit
    // parent, and the call returns the new root instead of parent.
    View root = inflater.inflate(R.layout.item_video_review_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoReviewViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // If more than one id is absent, only the first in this order is reported. For example, with
    // item_video_status_tv and video_status_group both missing, the message names
    // item_video_status_tv.
    missingId: {
      id = R.id.ai_tv_title;
      AppCompatTextView aiTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiTvTitle == null) {
        break missingId;
      }

      id = R.id.ai_tv_title_bg;
      View aiTvTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (aiTvTitleBg == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.item_video_status_bg;
      ImageView itemVideoStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoStatusBg == null) {
        break missingId;
      }

      id = R.id.item_video_status_point;
      ImageView itemVideoStatusPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoStatusPoint == null) {
        break missingId;
      }

      id = R.id.item_video_status_tv;
      TextView itemVideoStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoStatusTv == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.video_living_title;
      AppCompatTextView videoLivingTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoLivingTitle == null) {
        break missingId;
      }

      id = R.id.video_status_group;
      Group videoStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoStatusGroup == null) {
        break missingId;
      }

      // The CardView cast is the last check. A root of another view type throws ClassCastException
      // here.
      return new ItemVideoReviewViewBinding((CardView) rootView, aiTvTitle, aiTvTitleBg, bannerImage,
          itemVideoStatusBg, itemVideoStatusPoint, itemVideoStatusTv, newsItemContentLayout,
          videoLivingTitle, videoStatusGroup);
    }
    // Reached only through a break, when id holds the failed lookup. getResourceName converts it
    // to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
