/*
 * Binds the single-preview layout to typed view fields that are resolved once and never
 * reassigned. Either inflate overload builds the layout, attaches it to a parent only on request,
 * and delegates to bind. bind finds the circle icon, status and time texts, time background, image
 * and title beneath the ConstraintLayout root, and reuses the root as the article container. If
 * any required id is absent, binding stops with an exception that names that id, before any
 * instance exists.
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

public final class AiVideoTypeSignlePreviewBinding implements ViewBinding {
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
   * Only bind calls this, after every lookup has returned a view.
   */
  private AiVideoTypeSignlePreviewBinding(@NonNull ConstraintLayout rootView,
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
  public static AiVideoTypeSignlePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the view is inflated without a parent, so it is neither attached nor given
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiVideoTypeSignlePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded, so the inflater always returns the layout root; attaching,
    // when asked for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_video_type_signle_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiVideoTypeSignlePreviewBinding bind(@NonNull View rootView) {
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

      // Not looked up: the article container is the root view, and the lookups only search its
      // descendants. The cast requires the root to be a ConstraintLayout.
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

      return new AiVideoTypeSignlePreviewBinding((ConstraintLayout) rootView, leftPreviewCircle,
          leftPreviewStatusTv, leftPreviewTimeBg, leftPreviewTimeTv, leftVideoArticle,
          videoReviewLeftImage, videoReviewLeftTitle);
    }
    // The labelled block exits early on the first null, so id names that child. For example, a
    // missing title image yields a message ending in id/video_review_left_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
