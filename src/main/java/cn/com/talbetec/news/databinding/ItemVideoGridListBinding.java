/*
 * Turns the item_video_grid_list layout into one object holding its CardView root and nine
 * required child views as final typed fields. inflate builds the view tree from
 * R.layout.item_video_grid_list and hands the root to bind. bind looks up each child by ID in the
 * order written and stops at the first one absent, throwing with that ID's resource name. Only
 * when all nine resolve does it call the private constructor, so every instance has a complete set
 * of non-null views. Callers that already hold an inflated root can call bind directly.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemVideoGridListBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the layout root to that class. getRoot returns it with the
   * same type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomGap;

  @NonNull
  public final ImageView videoLikeIcon;

  @NonNull
  public final TextView videoLikeNum;

  @NonNull
  public final ImageView videoReviewLeftImage;

  /**
   * Must be an AppCompatTextView or subclass. bind's generic lookup casts to that type and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final AppCompatTextView videoReviewLeftTitle;

  /**
   * videoSourceBtn and bottomGap are plain View fields. Any subclass-specific call needs a cast by
   * the caller.
   */
  @NonNull
  public final View videoSourceBtn;

  @NonNull
  public final ImageView videoSourceIcon;

  @NonNull
  public final TextView videoSourceName;

  @NonNull
  public final TextView videoTimeTv;

  private ItemVideoGridListBinding(@NonNull CardView rootView, @NonNull View bottomGap,
      @NonNull ImageView videoLikeIcon, @NonNull TextView videoLikeNum,
      @NonNull ImageView videoReviewLeftImage,
      @NonNull AppCompatTextView videoReviewLeftTitle, @NonNull View videoSourceBtn,
      @NonNull ImageView videoSourceIcon, @NonNull TextView videoSourceName,
      @NonNull TextView videoTimeTv) {
    this.rootView = rootView;
    this.bottomGap = bottomGap;
    this.videoLikeIcon = videoLikeIcon;
    this.videoLikeNum = videoLikeNum;
    this.videoReviewLeftImage = videoReviewLeftImage;
    this.videoReviewLeftTitle = videoReviewLeftTitle;
    this.videoSourceBtn = videoSourceBtn;
    this.videoSourceIcon = videoSourceIcon;
    this.videoSourceName = videoSourceName;
    this.videoTimeTv = videoTimeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root rather than the parent, since bind needs the
    // root. Attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.item_video_grid_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not supported. parent must be non-null in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGridListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each check overwrites id before its lookup, so at the break id names the failing view. If
    // video_source_btn and video_source_name are both absent, video_source_btn, checked first, is
    // reported.
    missingId: {
      id = R.id.bottom_gap;
      View bottomGap = ViewBindings.findChildViewById(rootView, id);
      if (bottomGap == null) {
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

      id = R.id.video_source_btn;
      View videoSourceBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoSourceBtn == null) {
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

      id = R.id.video_time_tv;
      TextView videoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeTv == null) {
        break missingId;
      }

      // A root of any class other than CardView makes this cast throw ClassCastException.
      return new ItemVideoGridListBinding((CardView) rootView, bottomGap, videoLikeIcon,
          videoLikeNum, videoReviewLeftImage, videoReviewLeftTitle, videoSourceBtn, videoSourceIcon,
          videoSourceName, videoTimeTv);
    }
    // getResourceName returns the full "package:id/entry" name. A missing video_like_icon yields a
    // message ending in ":id/video_like_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
