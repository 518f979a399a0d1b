/*
 * Binds the item_main_video_list layout: a ConstraintLayout root holding two matching sets of
 * cover, image, play icon and title views, plus the guideline mid_line and the group
 * video_right_group. Both inflate overloads create the root and pass it to bind. bind runs ten
 * lookups in a fixed order, left set before right set, and stops at the first id it cannot find,
 * reporting that id by resource name. A binding is only built when every lookup succeeds, so all
 * eleven fields are non-null afterwards.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemMainVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is a helper that positions other views and draws nothing. It is
   * looked up by id like any other child.
   */
  @NonNull
  public final Guideline midLine;

  @NonNull
  public final ImageView videoReviewLeftCover;

  @NonNull
  public final ImageView videoReviewLeftImage;

  @NonNull
  public final ImageView videoReviewLeftPlayIcon;

  /**
   * The titles are AppCompatTextView, so they carry AppCompat text features beyond a plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView videoReviewLeftTitle;

  @NonNull
  public final ImageView videoReviewRightCover;

  @NonNull
  public final ImageView videoReviewRightImage;

  @NonNull
  public final ImageView videoReviewRightPlayIcon;

  @NonNull
  public final AppCompatTextView videoReviewRightTitle;

  /**
   * A ConstraintLayout Group changes the visibility of whichever views the layout lists for it, so
   * toggling this field affects several views at once.
   */
  @NonNull
  public final Group videoRightGroup;

  private ItemMainVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline midLine,
      @NonNull ImageView videoReviewLeftCover, @NonNull ImageView videoReviewLeftImage,
      @NonNull ImageView videoReviewLeftPlayIcon,
      @NonNull AppCompatTextView videoReviewLeftTitle,
      @NonNull ImageView videoReviewRightCover, @NonNull ImageView videoReviewRightImage,
      @NonNull ImageView videoReviewRightPlayIcon,
      @NonNull AppCompatTextView videoReviewRightTitle, @NonNull Group videoRightGroup) {
    // The constructor stores references only. It is private, so a binding can only come from bind
    // after every lookup has passed.
    this.rootView = rootView;
    this.midLine = midLine;
    this.videoReviewLeftCover = videoReviewLeftCover;
    this.videoReviewLeftImage = videoReviewLeftImage;
    this.videoReviewLeftPlayIcon = videoReviewLeftPlayIcon;
    this.videoReviewLeftTitle = videoReviewLeftTitle;
    this.videoReviewRightCover = videoReviewRightCover;
    this.videoReviewRightImage = videoReviewRightImage;
    this.videoReviewRightPlayIcon = videoReviewRightPlayIcon;
    this.videoReviewRightTitle = videoReviewRightTitle;
    this.videoRightGroup = videoRightGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the root detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false, and the addView below does the attaching, so bind always receives
    // the item root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // The ten lookups run in the order of the fields. For example, if video_review_left_title
      // and video_right_group are both absent, the fourth check passes, the fifth breaks out, and
      // the message names video_review_left_title.
      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.video_review_left_cover;
      ImageView videoReviewLeftCover = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftCover == null) {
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

      id = R.id.video_review_right_cover;
      ImageView videoReviewRightCover = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewRightCover == null) {
        break missingId;
      }

      id = R.id.video_review_right_image;
      ImageView videoReviewRightImage = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewRightImage == null) {
        break missingId;
      }

      id = R.id.video_review_right_play_icon;
      ImageView videoReviewRightPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewRightPlayIcon == null) {
        break missingId;
      }

      id = R.id.video_review_right_title;
      AppCompatTextView videoReviewRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewRightTitle == null) {
        break missingId;
      }

      id = R.id.video_right_group;
      // The last lookup: reaching the return below means all ten ids were found.
      Group videoRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoRightGroup == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ItemMainVideoListBinding((ConstraintLayout) rootView, midLine, videoReviewLeftCover,
          videoReviewLeftImage, videoReviewLeftPlayIcon, videoReviewLeftTitle,
          videoReviewRightCover, videoReviewRightImage, videoReviewRightPlayIcon,
          videoReviewRightTitle, videoRightGroup);
    }
    // id still holds the id of the failed lookup, since each check assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
