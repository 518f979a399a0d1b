/*
 * Binds the views of the item_video_link_view layout to typed, final fields so callers can reach
 * them without searching the tree. Both inflate overloads build the tree from that layout and pass
 * its root to bind, and bind can also be called directly on a view that was inflated elsewhere.
 * bind looks up fifteen children by id and builds the object only when every one of them is
 * present; otherwise it throws, so no instance ever holds a null field. The root must be a
 * CardView, and getRoot returns it.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemVideoLinkViewBinding implements ViewBinding {
  /**
   * The view given to bind, kept with its CardView type and exposed only through getRoot.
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

  @NonNull
  public final View videoPreviewBg;

  @NonNull
  public final AppCompatImageView videoPreviewPoint;

  @NonNull
  public final AppCompatTextView videoPreviewTime;

  /**
   * This is a ConstraintLayout Group, so changing its visibility also changes the visibility of
   * every view it references in the layout.
   */
  @NonNull
  public final Group videoPreviewTimeGroup;

  @NonNull
  public final View videoShareBtn;

  @NonNull
  public final AppCompatImageView videoShareIcon;

  @NonNull
  public final Group videoStatusGroup;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned non-null. The fields are final and are never reassigned afterwards.
   */
  private ItemVideoLinkViewBinding(@NonNull CardView rootView, @NonNull AppCompatTextView aiTvTitle,
      @NonNull View aiTvTitleBg, @NonNull ImageView bannerImage,
      @NonNull ImageView itemVideoStatusBg, @NonNull ImageView itemVideoStatusPoint,
      @NonNull TextView itemVideoStatusTv, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull AppCompatTextView videoLivingTitle, @NonNull View videoPreviewBg,
      @NonNull AppCompatImageView videoPreviewPoint, @NonNull AppCompatTextView videoPreviewTime,
      @NonNull Group videoPreviewTimeGroup, @NonNull View videoShareBtn,
      @NonNull AppCompatImageView videoShareIcon, @NonNull Group videoStatusGroup) {
    this.rootView = rootView;
    this.aiTvTitle = aiTvTitle;
    this.aiTvTitleBg = aiTvTitleBg;
    this.bannerImage = bannerImage;
    this.itemVideoStatusBg = itemVideoStatusBg;
    this.itemVideoStatusPoint = itemVideoStatusPoint;
    this.itemVideoStatusTv = itemVideoStatusTv;
    this.newsItemContentLayout = newsItemContentLayout;
    this.videoLivingTitle = videoLivingTitle;
    this.videoPreviewBg = videoPreviewBg;
    this.videoPreviewPoint = videoPreviewPoint;
    this.videoPreviewTime = videoPreviewTime;
    this.videoPreviewTimeGroup = videoPreviewTimeGroup;
    this.videoShareBtn = videoShareBtn;
    this.videoShareIcon = videoShareIcon;
    this.videoStatusGroup = videoStatusGroup;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing from which to build layout params, so the root's
   * layout_ attributes are dropped until a container adds the view and applies its own defaults.
   */
  @NonNull
  public static ItemVideoLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root's layout attributes become params for that parent's type. When
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemVideoLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.item_video_link_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLinkViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return. id still holds the id whose lookup
    // failed, and the code after the block turns it into the message.
    missingId: {
      // Lookups run in field order. For example, if banner_image and video_share_btn are both
      // absent, id stops at banner_image, and only that name appears in the exception.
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

      id = R.id.video_preview_bg;
      View videoPreviewBg = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewBg == null) {
        break missingId;
      }

      id = R.id.video_preview_point;
      AppCompatImageView videoPreviewPoint = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewPoint == null) {
        break missingId;
      }

      id = R.id.video_preview_time;
      AppCompatTextView videoPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewTime == null) {
        break missingId;
      }

      id = R.id.video_preview_time_group;
      Group videoPreviewTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewTimeGroup == null) {
        break missingId;
      }

      id = R.id.video_share_btn;
      View videoShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoShareBtn == null) {
        break missingId;
      }

      id = R.id.video_share_icon;
      AppCompatImageView videoShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoShareIcon == null) {
        break missingId;
      }

      id = R.id.video_status_group;
      Group videoStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoStatusGroup == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups have succeeded. A root of another type throws
      // ClassCastException here instead of a missing-view error.
      return new ItemVideoLinkViewBinding((CardView) rootView, aiTvTitle, aiTvTitleBg, bannerImage,
          itemVideoStatusBg, itemVideoStatusPoint, itemVideoStatusTv, newsItemContentLayout,
          videoLivingTitle, videoPreviewBg, videoPreviewPoint, videoPreviewTime,
          videoPreviewTimeGroup, videoShareBtn, videoShareIcon, videoStatusGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch only other exception types will not handle a layout that lacks one of
    // these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
