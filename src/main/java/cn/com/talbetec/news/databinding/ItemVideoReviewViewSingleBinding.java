/*
 * Binds item_video_review_view_single, whose root is a ConstraintLayout, to six typed child
 * fields. inflate builds the layout and passes its root to bind, and bind may also wrap an
 * existing view. The constructor runs only once bind has found every child, so a returned instance
 * always has all six fields non-null. A missing child aborts binding with a NullPointerException
 * that names its id.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemVideoReviewViewSingleBinding implements ViewBinding {
  /**
   * The root view, which bind casts to ConstraintLayout and getRoot returns unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView videoReviewLeftCover;

  @NonNull
  public final View videoReviewLeftGap;

  @NonNull
  public final ImageView videoReviewLeftImage;

  @NonNull
  public final ImageView videoReviewLeftPlayIcon;

  @NonNull
  public final AppCompatTextView videoReviewLeftTitle;

  @NonNull
  public final View videoReviewRightGap;

  private ItemVideoReviewViewSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView videoReviewLeftCover, @NonNull View videoReviewLeftGap,
      @NonNull ImageView videoReviewLeftImage, @NonNull ImageView videoReviewLeftPlayIcon,
      @NonNull AppCompatTextView videoReviewLeftTitle, @NonNull View videoReviewRightGap) {
    this.rootView = rootView;
    this.videoReviewLeftCover = videoReviewLeftCover;
    this.videoReviewLeftGap = videoReviewLeftGap;
    this.videoReviewLeftImage = videoReviewLeftImage;
    this.videoReviewLeftPlayIcon = videoReviewLeftPlayIcon;
    this.videoReviewLeftTitle = videoReviewLeftTitle;
    this.videoReviewRightGap = videoReviewRightGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's own layout_ attributes are not applied until
   * some container adds the view.
   */
  @NonNull
  public static ItemVideoReviewViewSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoReviewViewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than the parent.
    // Attaching, when it is requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_video_review_view_single, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. Calling with attachToParent true and a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoReviewViewSingleBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id set to the lookup that failed. Only when no break happens
    // does execution reach the return.
    missingId: {
      // The order of these checks decides what is reported. For example, if both
      // video_review_left_title and video_review_right_gap are missing, the exception names only
      // video_review_left_title.
      id = R.id.video_review_left_cover;
      ImageView videoReviewLeftCover = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftCover == null) {
        break missingId;
      }

      id = R.id.video_review_left_gap;
      View videoReviewLeftGap = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftGap == null) {
        break missingId;
      }

      id = R.id.video_review_left_image;
      ImageView videoReviewLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftImage == null) {
        break missingId;
      }

      id = R.id.video_review_left_play_icon;
      ImageView videoReviewLeftPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftPlayIcon == null) {
        break missingId;
      }

      id = R.id.video_review_left_title;
      AppCompatTextView videoReviewLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftTitle == null) {
        break missingId;
      }

      id = R.id.video_review_right_gap;
      View videoReviewRightGap = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewRightGap == null) {
        break missingId;
      }

      // Casts only after every child has been found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemVideoReviewViewSingleBinding((ConstraintLayout) rootView, videoReviewLeftCover,
          videoReviewLeftGap, videoReviewLeftImage, videoReviewLeftPlayIcon, videoReviewLeftTitle,
          videoReviewRightGap);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
