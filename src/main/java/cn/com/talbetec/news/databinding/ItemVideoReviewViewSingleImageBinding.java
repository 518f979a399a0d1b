/*
 * Binds item_video_review_view_single_image, a ConstraintLayout root with three required children,
 * to typed fields. inflate creates the layout and forwards its root to bind, and bind creates the
 * instance only when all three children are found. Otherwise bind throws a NullPointerException
 * that names the first id it could not find.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemVideoReviewViewSingleImageBinding implements ViewBinding {
  /**
   * The view given to bind, held as a ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View videoReviewLeftGap;

  @NonNull
  public final ImageView videoReviewLeftImage;

  @NonNull
  public final View videoReviewRightGap;

  /**
   * Only bind calls this, and only once each child has been found, so every field is non-null.
   */
  private ItemVideoReviewViewSingleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View videoReviewLeftGap, @NonNull ImageView videoReviewLeftImage,
      @NonNull View videoReviewRightGap) {
    this.rootView = rootView;
    this.videoReviewLeftGap = videoReviewLeftGap;
    this.videoReviewLeftImage = videoReviewLeftImage;
    this.videoReviewRightGap = videoReviewRightGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoReviewViewSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflating.
   */
  @NonNull
  public static ItemVideoReviewViewSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it returns the new root, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_video_review_view_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoReviewViewSingleImageBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the current lookup. After a break, that is the one that failed.
    missingId: {
      // For example, with video_review_left_gap present and both video_review_left_image and
      // video_review_right_gap missing, the message names video_review_left_image.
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

      id = R.id.video_review_right_gap;
      View videoReviewRightGap = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewRightGap == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a ConstraintLayout.
      return new ItemVideoReviewViewSingleImageBinding((ConstraintLayout) rootView,
          videoReviewLeftGap, videoReviewLeftImage, videoReviewRightGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
