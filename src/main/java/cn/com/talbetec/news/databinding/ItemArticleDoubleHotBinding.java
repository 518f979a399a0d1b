/*
 * Binds the item_article_double_hot layout, exposing twelve child views as typed final fields.
 * These include a Guideline and a Group from ConstraintLayout. Inflating creates the tree, and
 * bind resolves each id in a fixed order. It calls the private constructor only when all twelve
 * are found. The first missing id, not all of them, is reported by resource name through a
 * NullPointerException. Callers then work with the returned holder and its getRoot rather than
 * looking views up again.
 */
package cn.com.talbetec.news.databinding;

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

import cn.com.talbetec.news.R;

public final class ItemArticleDoubleHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two left-side tags and the left title are separate fields, so each can be set or hidden on
   * its own.
   */
  @NonNull
  public final TextView doubleLeftTag;

  @NonNull
  public final TextView doubleLeftTagDepend;

  @NonNull
  public final TextView doubleLeftTitle;

  /**
   * A ConstraintLayout Guideline is a helper view that other views can be constrained to. It draws
   * nothing itself, so it is held mainly so its position can be changed from code.
   */
  @NonNull
  public final Guideline doubleMidLine;

  @NonNull
  public final TextView doubleRightTag;

  @NonNull
  public final TextView doubleRightTitle;

  @NonNull
  public final View hotMoreBtn;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references. Which views
   * it references is set by the layout, not by this class.
   */
  @NonNull
  public final Group hotMoreGroup;

  @NonNull
  public final ImageView hotMoreIcon;

  @NonNull
  public final TextView hotMoreTv;

  /**
   * Two plain View fields that take space in the layout; their size or visibility can be changed
   * through these references.
   */
  @NonNull
  public final View tailGapView;

  @NonNull
  public final View tailMoreGap;

  /**
   * Argument order must match the call in bind exactly, because several parameters share a type
   * and a swap would compile but bind the wrong view.
   */
  private ItemArticleDoubleHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doubleLeftTag, @NonNull TextView doubleLeftTagDepend,
      @NonNull TextView doubleLeftTitle, @NonNull Guideline doubleMidLine,
      @NonNull TextView doubleRightTag, @NonNull TextView doubleRightTitle,
      @NonNull View hotMoreBtn, @NonNull Group hotMoreGroup, @NonNull ImageView hotMoreIcon,
      @NonNull TextView hotMoreTv, @NonNull View tailGapView, @NonNull View tailMoreGap) {
    this.rootView = rootView;
    this.doubleLeftTag = doubleLeftTag;
    this.doubleLeftTagDepend = doubleLeftTagDepend;
    this.doubleLeftTitle = doubleLeftTitle;
    this.doubleMidLine = doubleMidLine;
    this.doubleRightTag = doubleRightTag;
    this.doubleRightTitle = doubleRightTitle;
    this.hotMoreBtn = hotMoreBtn;
    this.hotMoreGroup = hotMoreGroup;
    this.hotMoreIcon = hotMoreIcon;
    this.hotMoreTv = hotMoreTv;
    this.tailGapView = tailGapView;
    this.tailMoreGap = tailMoreGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDoubleHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDoubleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_article_double_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDoubleHotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.double_left_tag;
      TextView doubleLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (doubleLeftTag == null) {
        break missingId;
      }

      id = R.id.double_left_tag_depend;
      TextView doubleLeftTagDepend = ViewBindings.findChildViewById(rootView, id);
      if (doubleLeftTagDepend == null) {
        break missingId;
      }

      id = R.id.double_left_title;
      TextView doubleLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (doubleLeftTitle == null) {
        break missingId;
      }

      // findChildViewById is generic, so the same call yields a Guideline, Group or TextView
      // depending on the declared type. A layout widget of a different class would fail with
      // ClassCastException at this assignment, not with a null.
      id = R.id.double_mid_line;
      Guideline doubleMidLine = ViewBindings.findChildViewById(rootView, id);
      if (doubleMidLine == null) {
        break missingId;
      }

      id = R.id.double_right_tag;
      TextView doubleRightTag = ViewBindings.findChildViewById(rootView, id);
      if (doubleRightTag == null) {
        break missingId;
      }

      id = R.id.double_right_title;
      TextView doubleRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (doubleRightTitle == null) {
        break missingId;
      }

      id = R.id.hot_more_btn;
      View hotMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (hotMoreBtn == null) {
        break missingId;
      }

      // A Group is found by id like any child, even though it only references other views.
      id = R.id.hot_more_group;
      Group hotMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotMoreGroup == null) {
        break missingId;
      }

      id = R.id.hot_more_icon;
      ImageView hotMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotMoreIcon == null) {
        break missingId;
      }

      id = R.id.hot_more_tv;
      TextView hotMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (hotMoreTv == null) {
        break missingId;
      }

      id = R.id.tail_gap_view;
      View tailGapView = ViewBindings.findChildViewById(rootView, id);
      if (tailGapView == null) {
        break missingId;
      }

      id = R.id.tail_more_gap;
      View tailMoreGap = ViewBindings.findChildViewById(rootView, id);
      if (tailMoreGap == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemArticleDoubleHotBinding((ConstraintLayout) rootView, doubleLeftTag,
          doubleLeftTagDepend, doubleLeftTitle, doubleMidLine, doubleRightTag, doubleRightTitle,
          hotMoreBtn, hotMoreGroup, hotMoreIcon, hotMoreTv, tailGapView, tailMoreGap);
    }
    // Example: with the first seven lookups succeeding and hot_more_group absent, id is
    // R.id.hot_more_group, and the message reads the prefix followed by that id's
    // package:id/hot_more_group name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
