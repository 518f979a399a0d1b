/*
 * Resolves the seven required child views of the item_video_grid_fix_list layout, plus its
 * ConstraintLayout root, into final fields for callers. inflate creates the view tree from
 * R.layout.item_video_grid_fix_list and hands the root to bind. bind searches for each child by ID
 * in a fixed order, then builds the object through the private constructor only when none is
 * missing. Callers that inflated the layout themselves can go straight to bind. Each field refers
 * to the view found at bind time and is never reassigned.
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

public final class ItemVideoGridFixListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomGap and btmConner are typed only as View. Code needing a subclass must cast them itself.
   */
  @NonNull
  public final View bottomGap;

  @NonNull
  public final View btmConner;

  @NonNull
  public final TextView videoLikeNum;

  @NonNull
  public final ImageView videoReviewLeftImage;

  /**
   * An AppCompatTextView, so a view under this ID must be that class or a subclass. A plain
   * TextView would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView videoReviewLeftTitle;

  @NonNull
  public final ImageView videoTimeIcon;

  @NonNull
  public final TextView videoTimeTv;

  private ItemVideoGridFixListBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomGap,
      @NonNull View btmConner, @NonNull TextView videoLikeNum,
      @NonNull ImageView videoReviewLeftImage,
      @NonNull AppCompatTextView videoReviewLeftTitle, @NonNull ImageView videoTimeIcon,
      @NonNull TextView videoTimeTv) {
    this.rootView = rootView;
    this.bottomGap = bottomGap;
    this.btmConner = btmConner;
    this.videoLikeNum = videoLikeNum;
    this.videoReviewLeftImage = videoReviewLeftImage;
    this.videoReviewLeftTitle = videoReviewLeftTitle;
    this.videoTimeIcon = videoTimeIcon;
    this.videoTimeTv = videoTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGridFixListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGridFixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, because an attaching inflate returns
    // the parent instead of the new root.
    View root = inflater.inflate(R.layout.item_video_grid_fix_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGridFixListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // The order of these checks fixes which ID a failure names. With both video_like_num and
    // video_time_tv absent, video_like_num is found missing first.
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
      // findChildViewById is generic, so this assignment casts the found view. A different view
      // class under this ID throws ClassCastException here instead of reaching the missing-view
      // message.
      AppCompatTextView videoReviewLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftTitle == null) {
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

      // The inflated root must be a ConstraintLayout for this cast to succeed.
      return new ItemVideoGridFixListBinding((ConstraintLayout) rootView, bottomGap, btmConner,
          videoLikeNum, videoReviewLeftImage, videoReviewLeftTitle, videoTimeIcon, videoTimeTv);
    }
    // getResourceName yields the "package:id/entry" form. A missing video_time_tv gives a message
    // ending in ":id/video_time_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
