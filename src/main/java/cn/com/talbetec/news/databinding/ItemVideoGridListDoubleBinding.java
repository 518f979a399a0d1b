/*
 * Holds typed references to the views of the item_video_grid_list_double layout: a
 * ConstraintLayout root with two mirrored halves, where every field prefixed left has a right
 * partner of the same type, plus a Guideline and a review image and title per side. Callers use an
 * inflate method or bind. Inflate builds the view tree and passes it to bind, which finds each
 * child by id and only then calls the private constructor. Since only bind reaches that
 * constructor, every instance holds all twenty-one child views, none null, and the fields never
 * change after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemVideoGridListDoubleBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, as ViewBinding requires; the child views are public final
   * fields that callers read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View leftBottomGap;

  @NonNull
  public final View leftBtmConner;

  @NonNull
  public final ConstraintLayout leftVideoArticle;

  @NonNull
  public final TextView leftVideoLikeNum;

  @NonNull
  public final ImageView leftVideoSourceIcon;

  @NonNull
  public final TextView leftVideoSourceName;

  @NonNull
  public final ImageView leftVideoTimeIcon;

  @NonNull
  public final TextView leftVideoTimeTv;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final View rightBottomGap;

  @NonNull
  public final View rightBtmConner;

  @NonNull
  public final ConstraintLayout rightVideoArticle;

  @NonNull
  public final TextView rightVideoLikeNum;

  @NonNull
  public final ImageView rightVideoSourceIcon;

  @NonNull
  public final TextView rightVideoSourceName;

  @NonNull
  public final ImageView rightVideoTimeIcon;

  @NonNull
  public final TextView rightVideoTimeTv;

  @NonNull
  public final ImageView videoReviewLeftImage;

  @NonNull
  public final AppCompatTextView videoReviewLeftTitle;

  @NonNull
  public final ImageView videoReviewRightImage;

  @NonNull
  public final AppCompatTextView videoReviewRightTitle;

  /**
   * Only stores its arguments, because bind has already checked them for null. The parameter order
   * must match the argument order in bind's return statement exactly: many neighbouring parameters
   * share a type, such as leftVideoLikeNum and leftVideoSourceName, both TextView, so a swap would
   * still compile.
   */
  private ItemVideoGridListDoubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leftBottomGap, @NonNull View leftBtmConner,
      @NonNull ConstraintLayout leftVideoArticle, @NonNull TextView leftVideoLikeNum,
      @NonNull ImageView leftVideoSourceIcon, @NonNull TextView leftVideoSourceName,
      @NonNull ImageView leftVideoTimeIcon, @NonNull TextView leftVideoTimeTv,
      @NonNull Guideline midLine, @NonNull View rightBottomGap, @NonNull View rightBtmConner,
      @NonNull ConstraintLayout rightVideoArticle, @NonNull TextView rightVideoLikeNum,
      @NonNull ImageView rightVideoSourceIcon, @NonNull TextView rightVideoSourceName,
      @NonNull ImageView rightVideoTimeIcon, @NonNull TextView rightVideoTimeTv,
      @NonNull ImageView videoReviewLeftImage, @NonNull AppCompatTextView videoReviewLeftTitle,
      @NonNull ImageView videoReviewRightImage, @NonNull AppCompatTextView videoReviewRightTitle) {
    this.rootView = rootView;
    this.leftBottomGap = leftBottomGap;
    this.leftBtmConner = leftBtmConner;
    this.leftVideoArticle = leftVideoArticle;
    this.leftVideoLikeNum = leftVideoLikeNum;
    this.leftVideoSourceIcon = leftVideoSourceIcon;
    this.leftVideoSourceName = leftVideoSourceName;
    this.leftVideoTimeIcon = leftVideoTimeIcon;
    this.leftVideoTimeTv = leftVideoTimeTv;
    this.midLine = midLine;
    this.rightBottomGap = rightBottomGap;
    this.rightBtmConner = rightBtmConner;
    this.rightVideoArticle = rightVideoArticle;
    this.rightVideoLikeNum = rightVideoLikeNum;
    this.rightVideoSourceIcon = rightVideoSourceIcon;
    this.rightVideoSourceName = rightVideoSourceName;
    this.rightVideoTimeIcon = rightVideoTimeIcon;
    this.rightVideoTimeTv = rightVideoTimeTv;
    this.videoReviewLeftImage = videoReviewLeftImage;
    this.videoReviewLeftTitle = videoReviewLeftTitle;
    this.videoReviewRightImage = videoReviewRightImage;
    this.videoReviewRightTitle = videoReviewRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGridListDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to it, even though attaching is
   * left to addView below. When attachToParent is true, parent must not be null, because addView
   * is called on it.
   */
  @NonNull
  public static ItemVideoGridListDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_video_grid_list_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing child, so this never returns a partial binding.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one not found. For example, if
   * left_bottom_gap is present but left_btm_conner is not, id still holds R.id.left_btm_conner at
   * the break, so the exception names that view and no later child is looked up. The root itself
   * is never matched by id; it is cast to ConstraintLayout instead, which throws
   * ClassCastException for any other view type.
   */
  @NonNull
  public static ItemVideoGridListDoubleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.left_bottom_gap;
      // findChildViewById returns null instead of throwing when the id is absent, which is what
      // lets each step test for null and break.
      View leftBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomGap == null) {
        break missingId;
      }

      id = R.id.left_btm_conner;
      View leftBtmConner = ViewBindings.findChildViewById(rootView, id);
      if (leftBtmConner == null) {
        break missingId;
      }

      id = R.id.left_video_article;
      // The result type comes from this declaration, so a view with this id that is not a
      // ConstraintLayout fails here with ClassCastException rather than reaching the null check.
      ConstraintLayout leftVideoArticle = ViewBindings.findChildViewById(rootView, id);
      if (leftVideoArticle == null) {
        break missingId;
      }

      id = R.id.left_video_like_num;
      TextView leftVideoLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (leftVideoLikeNum == null) {
        break missingId;
      }

      id = R.id.left_video_source_icon;
      ImageView leftVideoSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftVideoSourceIcon == null) {
        break missingId;
      }

      id = R.id.left_video_source_name;
      TextView leftVideoSourceName = ViewBindings.findChildViewById(rootView, id);
      if (leftVideoSourceName == null) {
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

      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.right_bottom_gap;
      View rightBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomGap == null) {
        break missingId;
      }

      id = R.id.right_btm_conner;
      View rightBtmConner = ViewBindings.findChildViewById(rootView, id);
      if (rightBtmConner == null) {
        break missingId;
      }

      id = R.id.right_video_article;
      ConstraintLayout rightVideoArticle = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoArticle == null) {
        break missingId;
      }

      id = R.id.right_video_like_num;
      TextView rightVideoLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoLikeNum == null) {
        break missingId;
      }

      id = R.id.right_video_source_icon;
      ImageView rightVideoSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoSourceIcon == null) {
        break missingId;
      }

      id = R.id.right_video_source_name;
      TextView rightVideoSourceName = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoSourceName == null) {
        break missingId;
      }

      id = R.id.right_video_time_icon;
      ImageView rightVideoTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoTimeIcon == null) {
        break missingId;
      }

      id = R.id.right_video_time_tv;
      TextView rightVideoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoTimeTv == null) {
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

      id = R.id.video_review_right_image;
      ImageView videoReviewRightImage = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewRightImage == null) {
        break missingId;
      }

      id = R.id.video_review_right_title;
      AppCompatTextView videoReviewRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewRightTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the argument order mirrors the
      // constructor's parameter list.
      return new ItemVideoGridListDoubleBinding((ConstraintLayout) rootView, leftBottomGap,
          leftBtmConner, leftVideoArticle, leftVideoLikeNum, leftVideoSourceIcon,
          leftVideoSourceName, leftVideoTimeIcon, leftVideoTimeTv, midLine, rightBottomGap,
          rightBtmConner, rightVideoArticle, rightVideoLikeNum, rightVideoSourceIcon,
          rightVideoSourceName, rightVideoTimeIcon, rightVideoTimeTv, videoReviewLeftImage,
          videoReviewLeftTitle, videoReviewRightImage, videoReviewRightTitle);
    }
    // Converts the numeric id into its package:type/entry resource name so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that guards against layout
    // mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
