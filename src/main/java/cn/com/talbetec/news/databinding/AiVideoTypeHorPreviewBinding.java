/*
 * Gives typed, final references to the fifteen identified views of the ai_video_type_hor_preview
 * layout, whose root is a ConstraintLayout; one of them is a TouchRecyclerView held as smallHorRv.
 * The inflate methods build the tree from R.layout.ai_video_type_hor_preview and hand its root to
 * bind. bind checks each required id in turn and returns a binding only when all fifteen are
 * present; otherwise it throws a NullPointerException that names the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.TouchRecyclerView;
import cn.com.talbetec.news.R;

/**
 * Carries no state besides the final view references set in the constructor.
 */
public final class AiVideoTypeHorPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Visibility set on this Group is applied to the views it references, so they show and hide
   * together.
   */
  @NonNull
  public final Group headMoreGroup;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final View leftBottomGap;

  @NonNull
  public final AppCompatImageView leftPreviewCircle;

  @NonNull
  public final TextView leftPreviewStatusTv;

  /**
   * Held as plain View, like leftBottomGap and videoMoreEnterBtn, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View leftPreviewTimeBg;

  @NonNull
  public final TextView leftPreviewTimeTv;

  @NonNull
  public final ConstraintLayout leftVideoArticle;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ConstraintLayout rightVideoArticle;

  /**
   * Typed as TouchRecyclerView, so the view with id small_hor_rv must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TouchRecyclerView smallHorRv;

  @NonNull
  public final View videoMoreEnterBtn;

  @NonNull
  public final ImageView videoReviewLeftImage;

  @NonNull
  public final TextView videoReviewLeftTitle;

  private AiVideoTypeHorPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group headMoreGroup, @NonNull TextView headTitle, @NonNull View leftBottomGap,
      @NonNull AppCompatImageView leftPreviewCircle, @NonNull TextView leftPreviewStatusTv,
      @NonNull View leftPreviewTimeBg, @NonNull TextView leftPreviewTimeTv,
      @NonNull ConstraintLayout leftVideoArticle, @NonNull ImageView moreArrow,
      @NonNull TextView moreTv, @NonNull ConstraintLayout rightVideoArticle,
      @NonNull TouchRecyclerView smallHorRv, @NonNull View videoMoreEnterBtn,
      @NonNull ImageView videoReviewLeftImage, @NonNull TextView videoReviewLeftTitle) {
    this.rootView = rootView;
    this.headMoreGroup = headMoreGroup;
    this.headTitle = headTitle;
    this.leftBottomGap = leftBottomGap;
    this.leftPreviewCircle = leftPreviewCircle;
    this.leftPreviewStatusTv = leftPreviewStatusTv;
    this.leftPreviewTimeBg = leftPreviewTimeBg;
    this.leftPreviewTimeTv = leftPreviewTimeTv;
    this.leftVideoArticle = leftVideoArticle;
    this.moreArrow = moreArrow;
    this.moreTv = moreTv;
    this.rightVideoArticle = rightVideoArticle;
    this.smallHorRv = smallHorRv;
    this.videoMoreEnterBtn = videoMoreEnterBtn;
    this.videoReviewLeftImage = videoReviewLeftImage;
    this.videoReviewLeftTitle = videoReviewLeftTitle;
  }

  /**
   * Returns the ConstraintLayout given to bind, typed narrowly so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiVideoTypeHorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the view stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiVideoTypeHorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always yields the new root, which bind needs; with true,
    // LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.ai_video_type_hor_preview, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from ai_video_type_hor_preview; ids are searched below rootView, so
   * rootView's own id is never matched.
   */
  @NonNull
  public static AiVideoTypeHorPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id set to that view's id.
    int id;
    missingId: {
      // Order matters only for the error: with left_preview_time_bg and small_hor_rv both absent,
      // the message names left_preview_time_bg, the earlier lookup.
      id = R.id.head_more_group;
      Group headMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (headMoreGroup == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.left_bottom_gap;
      View leftBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomGap == null) {
        break missingId;
      }

      id = R.id.left_preview_circle;
      AppCompatImageView leftPreviewCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftPreviewCircle == null) {
        break missingId;
      }

      id = R.id.left_preview_status_tv;
      TextView leftPreviewStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (leftPreviewStatusTv == null) {
        break missingId;
      }

      id = R.id.left_preview_time_bg;
      View leftPreviewTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (leftPreviewTimeBg == null) {
        break missingId;
      }

      id = R.id.left_preview_time_tv;
      TextView leftPreviewTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leftPreviewTimeTv == null) {
        break missingId;
      }

      id = R.id.left_video_article;
      ConstraintLayout leftVideoArticle = ViewBindings.findChildViewById(rootView, id);
      if (leftVideoArticle == null) {
        break missingId;
      }

      id = R.id.more_arrow;
      ImageView moreArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreArrow == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.right_video_article;
      ConstraintLayout rightVideoArticle = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoArticle == null) {
        break missingId;
      }

      id = R.id.small_hor_rv;
      TouchRecyclerView smallHorRv = ViewBindings.findChildViewById(rootView, id);
      if (smallHorRv == null) {
        break missingId;
      }

      id = R.id.video_more_enter_btn;
      View videoMoreEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreEnterBtn == null) {
        break missingId;
      }

      id = R.id.video_review_left_image;
      ImageView videoReviewLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftImage == null) {
        break missingId;
      }

      id = R.id.video_review_left_title;
      TextView videoReviewLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; the root cast comes last and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new AiVideoTypeHorPreviewBinding((ConstraintLayout) rootView, headMoreGroup, headTitle,
          leftBottomGap, leftPreviewCircle, leftPreviewStatusTv, leftPreviewTimeBg,
          leftPreviewTimeTv, leftVideoArticle, moreArrow, moreTv, rightVideoArticle, smallHorRv,
          videoMoreEnterBtn, videoReviewLeftImage, videoReviewLeftTitle);
    }
    // Converts the int id into its resource name so the message names the absent view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it; the failure appears during binding,
    // before any field could be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
