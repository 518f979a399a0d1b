/*
 * Holds typed references to the views of the item_fast_normal layout, so callers read fields
 * instead of searching by id. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves eleven required children by id, stops at the first one that is absent, and otherwise
 * hands them with the ConstraintLayout root to the private constructor. The object only stores
 * these references and exposes the tree through getRoot.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemFastNormalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleDesc;

  @NonNull
  public final LinearLayout articleImagesContainer;

  @NonNull
  public final AppCompatImageView articleShareIcon;

  @NonNull
  public final AppCompatTextView articleShareTv;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView fastNewsTimeTv;

  @NonNull
  public final View fastShareBtn;

  @NonNull
  public final View leftTimeLine;

  @NonNull
  public final View leftTimePoint;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group shareGroup;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so all fields stay
   * non-null for the object's life.
   */
  private ItemFastNormalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView articleDesc,
      @NonNull LinearLayout articleImagesContainer, @NonNull AppCompatImageView articleShareIcon,
      @NonNull AppCompatTextView articleShareTv, @NonNull TextView articleTitle,
      @NonNull View bottomLine, @NonNull AppCompatTextView fastNewsTimeTv,
      @NonNull View fastShareBtn, @NonNull View leftTimeLine, @NonNull View leftTimePoint,
      @NonNull Group shareGroup) {
    this.rootView = rootView;
    this.articleDesc = articleDesc;
    this.articleImagesContainer = articleImagesContainer;
    this.articleShareIcon = articleShareIcon;
    this.articleShareTv = articleShareTv;
    this.articleTitle = articleTitle;
    this.bottomLine = bottomLine;
    this.fastNewsTimeTv = fastNewsTimeTv;
    this.fastShareBtn = fastShareBtn;
    this.leftTimeLine = leftTimeLine;
    this.leftTimePoint = leftTimePoint;
    this.shareGroup = shareGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot itself.
   */
  @NonNull
  public static ItemFastNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout parameters. Attaching is done
   * separately with addView, so the inflater returns the layout root and not the parent, which
   * bind needs. If attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemFastNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fast_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable holds the id of the lookup in progress, so a break leaves it naming the absent
   * view. Example: if article_desc and article_images_container exist but article_share_icon does
   * not, the third check breaks with id equal to R.id.article_share_icon, and the later views are
   * never searched.
   */
  @NonNull
  public static ItemFastNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path
    // below.
    missingId: {
      id = R.id.article_desc;
      TextView articleDesc = ViewBindings.findChildViewById(rootView, id);
      if (articleDesc == null) {
        break missingId;
      }

      id = R.id.article_images_container;
      LinearLayout articleImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleImagesContainer == null) {
        break missingId;
      }

      id = R.id.article_share_icon;
      AppCompatImageView articleShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleShareIcon == null) {
        break missingId;
      }

      id = R.id.article_share_tv;
      AppCompatTextView articleShareTv = ViewBindings.findChildViewById(rootView, id);
      if (articleShareTv == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.fast_news_time_tv;
      AppCompatTextView fastNewsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fastNewsTimeTv == null) {
        break missingId;
      }

      id = R.id.fast_share_btn;
      View fastShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastShareBtn == null) {
        break missingId;
      }

      id = R.id.left_time_line;
      View leftTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeLine == null) {
        break missingId;
      }

      id = R.id.left_time_point;
      View leftTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (leftTimePoint == null) {
        break missingId;
      }

      id = R.id.share_group;
      Group shareGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemFastNormalBinding((ConstraintLayout) rootView, articleDesc,
          articleImagesContainer, articleShareIcon, articleShareTv, articleTitle, bottomLine,
          fastNewsTimeTv, fastShareBtn, leftTimeLine, leftTimePoint, shareGroup);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
