/*
 * Gives typed, final references to the twenty-three identified views of the ai_video_type_double
 * layout, whose root is a ConstraintLayout. Both inflate methods build the view tree from
 * R.layout.ai_video_type_double and pass its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. It looks up each required id beneath the root in a fixed order and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * id it could not find. Once built, a binding never changes which views it points to.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the root view through
 * getRoot.
 */
public final class AiVideoTypeDoubleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very object handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing of its own; setting its visibility applies to each view
   * it references in the layout, so those views show and hide together.
   */
  @NonNull
  public final Group headMoreGroup;

  @NonNull
  public final TextView headTitle;

  /**
   * Held as plain View, as are the other gap fields and videoMoreEnterBtn, so only View methods
   * are reachable on it without a cast.
   */
  @NonNull
  public final View leftBottomGap;

  @NonNull
  public final AppCompatImageView leftPreviewCircle;

  @NonNull
  public final TextView leftPreviewTimeTv;

  @NonNull
  public final ConstraintLayout leftVideoArticle;

  @NonNull
  public final ImageView leftVideoTimeIcon;

  @NonNull
  public final TextView leftVideoTimeTv;

  /**
   * A Guideline is never drawn; other views in the layout can be constrained to it, so moving it
   * moves whatever is anchored there.
   */
  @NonNull
  public final Guideline midLine;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final View rightBottomGap;

  @NonNull
  public final AppCompatImageView rightPreviewCircle;

  @NonNull
  public final TextView rightPreviewTimeTv;

  @NonNull
  public final ConstraintLayout rightVideoArticle;

  @NonNull
  public final ImageView rightVideoTimeIcon;

  @NonNull
  public final TextView rightVideoTimeTv;

  @NonNull
  public final View topSectionGap;

  @NonNull
  public final View videoMoreEnterBtn;

  @NonNull
  public final ImageView videoReviewLeftImage;

  @NonNull
  public final TextView videoReviewLeftTitle;

  @NonNull
  public final ImageView videoReviewRightImage;

  @NonNull
  public final TextView videoReviewRightTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private AiVideoTypeDoubleBinding(@NonNull ConstraintLayout rootView, @NonNull Group headMoreGroup,
      @NonNull TextView headTitle, @NonNull View leftBottomGap,
      @NonNull AppCompatImageView leftPreviewCircle, @NonNull TextView leftPreviewTimeTv,
      @NonNull ConstraintLayout leftVideoArticle, @NonNull ImageView leftVideoTimeIcon,
      @NonNull TextView leftVideoTimeTv, @NonNull Guideline midLine, @NonNull ImageView moreArrow,
      @NonNull TextView moreTv, @NonNull View rightBottomGap,
      @NonNull AppCompatImageView rightPreviewCircle, @NonNull TextView rightPreviewTimeTv,
      @NonNull ConstraintLayout rightVideoArticle, @NonNull ImageView rightVideoTimeIcon,
      @NonNull TextView rightVideoTimeTv, @NonNull View topSectionGap,
      @NonNull View videoMoreEnterBtn, @NonNull ImageView videoReviewLeftImage,
      @NonNull TextView videoReviewLeftTitle, @NonNull ImageView videoReviewRightImage,
      @NonNull TextView videoReviewRightTitle) {
    this.rootView = rootView;
    this.headMoreGroup = headMoreGroup;
    this.headTitle = headTitle;
    this.leftBottomGap = leftBottomGap;
    this.leftPreviewCircle = leftPreviewCircle;
    this.leftPreviewTimeTv = leftPreviewTimeTv;
    this.leftVideoArticle = leftVideoArticle;
    this.leftVideoTimeIcon = leftVideoTimeIcon;
    this.leftVideoTimeTv = leftVideoTimeTv;
    this.midLine = midLine;
    this.moreArrow = moreArrow;
    this.moreTv = moreTv;
    this.rightBottomGap = rightBottomGap;
    this.rightPreviewCircle = rightPreviewCircle;
    this.rightPreviewTimeTv = rightPreviewTimeTv;
    this.rightVideoArticle = rightVideoArticle;
    this.rightVideoTimeIcon = rightVideoTimeIcon;
    this.rightVideoTimeTv = rightVideoTimeTv;
    this.topSectionGap = topSectionGap;
    this.videoMoreEnterBtn = videoMoreEnterBtn;
    this.videoReviewLeftImage = videoReviewLeftImage;
    this.videoReviewLeftTitle = videoReviewLeftTitle;
    this.videoReviewRightImage = videoReviewRightImage;
    this.videoReviewRightTitle = videoReviewRightTitle;
  }

  /**
   * Narrows the interface's return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root and adds
   * the new view nowhere; the caller must attach getRoot itself.
   */
  @NonNull
  public static AiVideoTypeDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiVideoTypeDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes become layout parameters fitting that
    // container. false stops inflate from attaching, because with true it would return parent
    // rather than the new root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.ai_video_type_double, parent, false);
    // When attachToParent is true, parent must not be null; addView places the root after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view tree inflated from this layout, including one inflated without going
   * through this class.
   */
  @NonNull
  public static AiVideoTypeDoubleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id set to that view's id.
    int id;
    missingId: {
      // Lookups run in field order and the block is left at the first failure, so if both
      // head_title and more_tv were absent, the exception would name only head_title.
      id = R.id.head_more_group;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id. Its generic result is cast to the variable's type, so a
      // view of another class under this id throws ClassCastException here.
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

      id = R.id.right_bottom_gap;
      View rightBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomGap == null) {
        break missingId;
      }

      id = R.id.right_preview_circle;
      AppCompatImageView rightPreviewCircle = ViewBindings.findChildViewById(rootView, id);
      if (rightPreviewCircle == null) {
        break missingId;
      }

      id = R.id.right_preview_time_tv;
      TextView rightPreviewTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (rightPreviewTimeTv == null) {
        break missingId;
      }

      id = R.id.right_video_article;
      ConstraintLayout rightVideoArticle = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoArticle == null) {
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

      id = R.id.top_section_gap;
      View topSectionGap = ViewBindings.findChildViewById(rootView, id);
      if (topSectionGap == null) {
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

      id = R.id.video_review_right_image;
      ImageView videoReviewRightImage = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewRightImage == null) {
        break missingId;
      }

      id = R.id.video_review_right_title;
      TextView videoReviewRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewRightTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the root cast runs last, so a
      // root that is not a ConstraintLayout fails with ClassCastException only after every id was
      // found.
      return new AiVideoTypeDoubleBinding((ConstraintLayout) rootView, headMoreGroup, headTitle,
          leftBottomGap, leftPreviewCircle, leftPreviewTimeTv, leftVideoArticle, leftVideoTimeIcon,
          leftVideoTimeTv, midLine, moreArrow, moreTv, rightBottomGap, rightPreviewCircle,
          rightPreviewTimeTv, rightVideoArticle, rightVideoTimeIcon, rightVideoTimeTv, topSectionGap,
          videoMoreEnterBtn, videoReviewLeftImage, videoReviewLeftTitle, videoReviewRightImage,
          videoReviewRightTitle);
    }
    // getResourceName gives the full form, for example "cn.com.talbetec.news:id/more_tv", so the
    // message identifies the layout's package as well as the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout lacking any required id fails at once instead of leaving a
    // null field to fail later; being unchecked, it needs no throws clause on bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
