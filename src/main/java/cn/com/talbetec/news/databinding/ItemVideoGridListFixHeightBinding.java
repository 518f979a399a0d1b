/*
 * Binds the item_video_grid_list_fix_height layout, a ConstraintLayout root with one card's views:
 * a like button with its icon and count, source icon and name, time icon and text, and a review
 * image and title. Inflate builds the tree and hands it to bind, which looks up each of the eleven
 * children by id and then calls the private constructor. Because that is the only way to build an
 * instance, every binding has all eleven views, none null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemVideoGridListFixHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomGap;

  @NonNull
  public final View btmConner;

  @NonNull
  public final View videoLikeBtn;

  @NonNull
  public final ImageView videoLikeIcon;

  @NonNull
  public final TextView videoLikeNum;

  @NonNull
  public final ImageView videoReviewLeftImage;

  @NonNull
  public final AppCompatTextView videoReviewLeftTitle;

  @NonNull
  public final ImageView videoSourceIcon;

  @NonNull
  public final TextView videoSourceName;

  @NonNull
  public final ImageView videoTimeIcon;

  @NonNull
  public final TextView videoTimeTv;

  /**
   * Parameter order must match the argument order in bind's return exactly; several neighbours
   * share a type, such as videoSourceName and videoTimeTv, so a swap would compile.
   */
  private ItemVideoGridListFixHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomGap, @NonNull View btmConner, @NonNull View videoLikeBtn,
      @NonNull ImageView videoLikeIcon, @NonNull TextView videoLikeNum,
      @NonNull ImageView videoReviewLeftImage, @NonNull AppCompatTextView videoReviewLeftTitle,
      @NonNull ImageView videoSourceIcon, @NonNull TextView videoSourceName,
      @NonNull ImageView videoTimeIcon, @NonNull TextView videoTimeTv) {
    this.rootView = rootView;
    this.bottomGap = bottomGap;
    this.btmConner = btmConner;
    this.videoLikeBtn = videoLikeBtn;
    this.videoLikeIcon = videoLikeIcon;
    this.videoLikeNum = videoLikeNum;
    this.videoReviewLeftImage = videoReviewLeftImage;
    this.videoReviewLeftTitle = videoReviewLeftTitle;
    this.videoSourceIcon = videoSourceIcon;
    this.videoSourceName = videoSourceName;
    this.videoTimeIcon = videoTimeIcon;
    this.videoTimeTv = videoTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGridListFixHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGridListFixHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of parent,
    // while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_video_grid_list_fix_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGridListFixHeightBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_gap;
      View bottomGap = ViewBindings.findChildViewById(rootView, id);
      if (bottomGap == null) {
        break missingId;
      }

      id = R.id.btm_conner;
      View btmConner = ViewBindings.findChildViewById(rootView, id);
      if (btmConner == null) {
        break missingId;
      }

      id = R.id.video_like_btn;
      // videoLikeBtn is typed as a plain View, so any view type under this id is accepted.
      View videoLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoLikeBtn == null) {
        break missingId;
      }

      id = R.id.video_like_icon;
      ImageView videoLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoLikeIcon == null) {
        break missingId;
      }

      id = R.id.video_like_num;
      TextView videoLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (videoLikeNum == null) {
        break missingId;
      }

      id = R.id.video_review_left_image;
      ImageView videoReviewLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftImage == null) {
        break missingId;
      }

      id = R.id.video_review_left_title;
      AppCompatTextView videoReviewLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftTitle == null) {
        break missingId;
      }

      id = R.id.video_source_icon;
      ImageView videoSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoSourceIcon == null) {
        break missingId;
      }

      id = R.id.video_source_name;
      TextView videoSourceName = ViewBindings.findChildViewById(rootView, id);
      if (videoSourceName == null) {
        break missingId;
      }

      id = R.id.video_time_icon;
      ImageView videoTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeIcon == null) {
        break missingId;
      }

      id = R.id.video_time_tv;
      TextView videoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeTv == null) {
        break missingId;
      }

      return new ItemVideoGridListFixHeightBinding((ConstraintLayout) rootView, bottomGap,
          btmConner, videoLikeBtn, videoLikeIcon, videoLikeNum, videoReviewLeftImage,
          videoReviewLeftTitle, videoSourceIcon, videoSourceName, videoTimeIcon, videoTimeTv);
    }
    // Turns the id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
