/*
 * Gives typed access to the views of the big single-preview layout, so callers need no
 * findViewById calls of their own. The inflate overloads build the layout from its resource,
 * optionally add it to a parent, and then pass the root to bind. bind resolves six children by id,
 * takes one further reference from the root itself, and wraps them all in a new immutable
 * instance. A layout that lacks any required id fails at bind time with an exception naming that
 * id, instead of leaving a null field to fail later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class AiVideoTypeSignlePreviewBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftPreviewCircle;

  @NonNull
  public final TextView leftPreviewStatusTv;

  @NonNull
  public final View leftPreviewTimeBg;

  @NonNull
  public final TextView leftPreviewTimeTv;

  @NonNull
  public final ConstraintLayout leftVideoArticle;

  @NonNull
  public final ImageView videoReviewLeftImage;

  @NonNull
  public final TextView videoReviewLeftTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AiVideoTypeSignlePreviewBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftPreviewCircle, @NonNull TextView leftPreviewStatusTv,
      @NonNull View leftPreviewTimeBg, @NonNull TextView leftPreviewTimeTv,
      @NonNull ConstraintLayout leftVideoArticle, @NonNull ImageView videoReviewLeftImage,
      @NonNull TextView videoReviewLeftTitle) {
    this.rootView = rootView;
    this.leftPreviewCircle = leftPreviewCircle;
    this.leftPreviewStatusTv = leftPreviewStatusTv;
    this.leftPreviewTimeBg = leftPreviewTimeBg;
    this.leftPreviewTimeTv = leftPreviewTimeTv;
    this.leftVideoArticle = leftVideoArticle;
    this.videoReviewLeftImage = videoReviewLeftImage;
    this.videoReviewLeftTitle = videoReviewLeftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiVideoTypeSignlePreviewBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root stays detached, and its layout_width and layout_height
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiVideoTypeSignlePreviewBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent. The
    // parent is still used to build matching layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.ai_video_type_signle_preview_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiVideoTypeSignlePreviewBigBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // This reference is the root itself, so it is cast rather than looked up; the child lookups
      // do not examine the root. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout leftVideoArticle = (ConstraintLayout) rootView;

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

      return new AiVideoTypeSignlePreviewBigBinding((ConstraintLayout) rootView, leftPreviewCircle,
          leftPreviewStatusTv, leftPreviewTimeBg, leftPreviewTimeTv, leftVideoArticle,
          videoReviewLeftImage, videoReviewLeftTitle);
    }
    // Reached only through a break, so id holds the first lookup that failed. The name has the
    // form package:id/entry, for example ending in id/left_preview_time_bg when that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
