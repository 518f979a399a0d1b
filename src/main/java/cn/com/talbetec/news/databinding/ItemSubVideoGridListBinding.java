/*
 * Binds the seven views of the item_sub_video_grid_list layout to typed fields. The inflate
 * overloads create the layout and delegate to bind. bind looks up each view by id in a fixed
 * order, stops at the first one that is absent, and otherwise builds the binding through the
 * private constructor. One field uses the AppCompat type AppCompatImageView instead of the
 * framework ImageView. All fields are final and set once.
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

public final class ItemSubVideoGridListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View leftBottomGap;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view found under
   * left_preview_circle must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView leftPreviewCircle;

  @NonNull
  public final TextView leftPreviewTimeTv;

  @NonNull
  public final ImageView leftVideoTimeIcon;

  /**
   * leftVideoTimeTv and leftPreviewTimeTv are separate TextViews, so each holds its own text.
   */
  @NonNull
  public final TextView leftVideoTimeTv;

  @NonNull
  public final ImageView videoReviewLeftImage;

  @NonNull
  public final TextView videoReviewLeftTitle;

  private ItemSubVideoGridListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leftBottomGap, @NonNull AppCompatImageView leftPreviewCircle,
      @NonNull TextView leftPreviewTimeTv, @NonNull ImageView leftVideoTimeIcon,
      @NonNull TextView leftVideoTimeTv, @NonNull ImageView videoReviewLeftImage,
      @NonNull TextView videoReviewLeftTitle) {
    this.rootView = rootView;
    this.leftBottomGap = leftBottomGap;
    this.leftPreviewCircle = leftPreviewCircle;
    this.leftPreviewTimeTv = leftPreviewTimeTv;
    this.leftVideoTimeIcon = leftVideoTimeIcon;
    this.leftVideoTimeTv = leftVideoTimeTv;
    this.videoReviewLeftImage = videoReviewLeftImage;
    this.videoReviewLeftTitle = videoReviewLeftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubVideoGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubVideoGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; a non-null parent is used only to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_sub_video_grid_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubVideoGridListBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; on the first missing one, id holds its id for the error below.
    int id;
    missingId: {
      // The order of these lookups only decides which id is reported when more than one is absent.
      id = R.id.left_bottom_gap;
      View leftBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomGap == null) {
        break missingId;
      }

      id = R.id.left_preview_circle;
      // findChildViewById is generic and its result is cast at this assignment, so a view of a
      // different class under this id throws ClassCastException here rather than returning null.
      AppCompatImageView leftPreviewCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftPreviewCircle == null) {
        break missingId;
      }

      id = R.id.left_preview_time_tv;
      TextView leftPreviewTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leftPreviewTimeTv == null) {
        break missingId;
      }

      id = R.id.left_video_time_icon;
      ImageView leftVideoTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftVideoTimeIcon == null) {
        break missingId;
      }

      id = R.id.left_video_time_tv;
      TextView leftVideoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leftVideoTimeTv == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // after every lookup has succeeded.
      return new ItemSubVideoGridListBinding((ConstraintLayout) rootView, leftBottomGap,
          leftPreviewCircle, leftPreviewTimeTv, leftVideoTimeIcon, leftVideoTimeTv,
          videoReviewLeftImage, videoReviewLeftTitle);
    }
    // id still holds the lookup that failed; a missing video_review_left_title, for example, is
    // reported as cn.com.talbetec.news:id/video_review_left_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
