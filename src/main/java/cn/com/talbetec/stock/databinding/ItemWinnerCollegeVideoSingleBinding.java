/*
 * Binds the views of the single video item layout to typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up each required child by ID in a fixed order. If any child is absent, bind
 * stops at the first one and throws with its resource name; otherwise it passes every view to the
 * private constructor. The fields are set once and never change, so a binding stays tied to the
 * single view tree it was built from.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemWinnerCollegeVideoSingleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed through getRoot as a LinearLayout; bind casts
   * the given view to this type, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearCompat;

  @NonNull
  public final RelativeLayout videoCollectBtn;

  @NonNull
  public final ImageView videoPlayiv;

  @NonNull
  public final ImageView videoReviewLeftCollectIcon;

  @NonNull
  public final ImageView videoReviewLeftImage;

  @NonNull
  public final ImageView videoReviewLeftShare;

  @NonNull
  public final ImageView videoReviewLeftZoom;

  @NonNull
  public final RelativeLayout videoShareBtn;

  @NonNull
  public final AppCompatTextView videoTitle;

  @NonNull
  public final RelativeLayout videoZoomBtn;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout places at this ID.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup returned a view, so each argument is
   * non-null.
   */
  private ItemWinnerCollegeVideoSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat linearCompat, @NonNull RelativeLayout videoCollectBtn,
      @NonNull ImageView videoPlayiv, @NonNull ImageView videoReviewLeftCollectIcon,
      @NonNull ImageView videoReviewLeftImage, @NonNull ImageView videoReviewLeftShare,
      @NonNull ImageView videoReviewLeftZoom, @NonNull RelativeLayout videoShareBtn,
      @NonNull AppCompatTextView videoTitle, @NonNull RelativeLayout videoZoomBtn,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.linearCompat = linearCompat;
    this.videoCollectBtn = videoCollectBtn;
    this.videoPlayiv = videoPlayiv;
    this.videoReviewLeftCollectIcon = videoReviewLeftCollectIcon;
    this.videoReviewLeftImage = videoReviewLeftImage;
    this.videoReviewLeftShare = videoReviewLeftShare;
    this.videoReviewLeftZoom = videoReviewLeftZoom;
    this.videoShareBtn = videoShareBtn;
    this.videoTitle = videoTitle;
    this.videoZoomBtn = videoZoomBtn;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerCollegeVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached;
    // the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerCollegeVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // always left to the next step, which keeps the returned root the inflated view rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_winner_college_video_single, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerCollegeVideoSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block id names the view
    // that was absent. Checks run in the order written, so only the first absent view in this
    // order is reported; for example, if video_playiv is missing, id still holds R.id.video_playiv
    // when the block exits.
    missingId: {
      id = R.id.linearCompat;
      // findChildViewById searches below the root, not the root itself; the result is cast to the
      // declared type, so a view of another class at this ID throws ClassCastException here.
      LinearLayoutCompat linearCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearCompat == null) {
        break missingId;
      }

      id = R.id.video_collect_btn;
      RelativeLayout videoCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectBtn == null) {
        break missingId;
      }

      id = R.id.video_playiv;
      ImageView videoPlayiv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayiv == null) {
        break missingId;
      }

      id = R.id.video_review_left_collect_icon;
      ImageView videoReviewLeftCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftCollectIcon == null) {
        break missingId;
      }

      id = R.id.video_review_left_image;
      ImageView videoReviewLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftImage == null) {
        break missingId;
      }

      id = R.id.video_review_left_share;
      ImageView videoReviewLeftShare = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftShare == null) {
        break missingId;
      }

      id = R.id.video_review_left_zoom;
      ImageView videoReviewLeftZoom = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewLeftZoom == null) {
        break missingId;
      }

      id = R.id.video_share_btn;
      RelativeLayout videoShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoShareBtn == null) {
        break missingId;
      }

      id = R.id.video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.video_zoom_btn;
      RelativeLayout videoZoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoZoomBtn == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ItemWinnerCollegeVideoSingleBinding((LinearLayout) rootView, linearCompat,
          videoCollectBtn, videoPlayiv, videoReviewLeftCollectIcon, videoReviewLeftImage,
          videoReviewLeftShare, videoReviewLeftZoom, videoShareBtn, videoTitle, videoZoomBtn,
          viewLine);
    }
    // Turns the numeric ID into its full resource name, such as one ending in id/video_playiv, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
