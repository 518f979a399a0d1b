/*
 * Binds the item_abroad_news layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up each required child by id, in a fixed order, and
 * passes them all to the private constructor. It throws at the first view it cannot find, so a
 * returned instance has every field filled. All fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemAbroadNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references, so one
   * call shows or hides that whole set.
   */
  @NonNull
  public final Group abroadMoreGroup;

  @NonNull
  public final ImageView abroadNewsIcon;

  @NonNull
  public final TextView articleTag;

  @NonNull
  public final TextView articleTagDepend;

  @NonNull
  public final TextView articleTime;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View enterBtn;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final TextView enterTv;

  /**
   * Required by bind like the others, even though a Guideline only gives constraints a line to
   * attach to and draws nothing itself.
   */
  @NonNull
  public final Guideline imageGl7;

  @NonNull
  public final Group topIconGroup;

  private ItemAbroadNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group abroadMoreGroup, @NonNull ImageView abroadNewsIcon,
      @NonNull TextView articleTag, @NonNull TextView articleTagDepend,
      @NonNull TextView articleTime, @NonNull TextView articleTitle, @NonNull View enterBtn,
      @NonNull ImageView enterIcon, @NonNull TextView enterTv, @NonNull Guideline imageGl7,
      @NonNull Group topIconGroup) {
    this.rootView = rootView;
    this.abroadMoreGroup = abroadMoreGroup;
    this.abroadNewsIcon = abroadNewsIcon;
    this.articleTag = articleTag;
    this.articleTagDepend = articleTagDepend;
    this.articleTime = articleTime;
    this.articleTitle = articleTitle;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.enterTv = enterTv;
    this.imageGl7 = imageGl7;
    this.topIconGroup = topIconGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ItemAbroadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no LayoutParams until some
    // parent adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbroadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false; parent only supplies LayoutParams here, and the
    // addView below does any attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_abroad_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same id checks as a tree passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ItemAbroadNewsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if article_tag is absent, the first two lookups pass, id is left holding
      // R.id.article_tag, and the break skips the return, so the code after the block reports that
      // id.
      id = R.id.abroad_more_group;
      Group abroadMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (abroadMoreGroup == null) {
        break missingId;
      }

      id = R.id.abroad_news_icon;
      ImageView abroadNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (abroadNewsIcon == null) {
        break missingId;
      }

      id = R.id.article_tag;
      TextView articleTag = ViewBindings.findChildViewById(rootView, id);
      if (articleTag == null) {
        break missingId;
      }

      id = R.id.article_tag_depend;
      TextView articleTagDepend = ViewBindings.findChildViewById(rootView, id);
      if (articleTagDepend == null) {
        break missingId;
      }

      id = R.id.article_time;
      TextView articleTime = ViewBindings.findChildViewById(rootView, id);
      if (articleTime == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.enter_btn;
      View enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.enter_icon;
      ImageView enterIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.enter_tv;
      TextView enterTv = ViewBindings.findChildViewById(rootView, id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.image_gl_7;
      Guideline imageGl7 = ViewBindings.findChildViewById(rootView, id);
      if (imageGl7 == null) {
        break missingId;
      }

      id = R.id.top_icon_group;
      Group topIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (topIconGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemAbroadNewsBinding((ConstraintLayout) rootView, abroadMoreGroup, abroadNewsIcon,
          articleTag, articleTagDepend, articleTime, articleTitle, enterBtn, enterIcon, enterTv,
          imageGl7, topIconGroup);
    }
    // Reached only through a break, with id set to the first missing view; the message carries its
    // full package:id/entry name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
