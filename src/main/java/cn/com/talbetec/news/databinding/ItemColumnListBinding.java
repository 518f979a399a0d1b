/*
 * Holds the views of one item_column_list row: a ConstraintLayout root with a left and a right
 * column, each made of an image, a title and a title background, plus a group for the right column
 * and a middle guideline. Callers either inflate the layout with one of the two inflate methods or
 * pass an existing view to bind. Both paths end in bind, which looks up every child by ID and
 * throws as soon as one is absent. The object only keeps references, so its fields are tied to the
 * view tree they were read from.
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

public final class ItemColumnListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView columnLeftImg;

  @NonNull
  public final TextView columnLeftTitle;

  @NonNull
  public final View columnLeftTitleBg;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references in the
   * layout, not only to itself.
   */
  @NonNull
  public final Group columnRightGroup;

  @NonNull
  public final ImageView columnRightImg;

  @NonNull
  public final TextView columnRightTitle;

  @NonNull
  public final View columnRightTitleBg;

  @NonNull
  public final Guideline midLine;

  private ItemColumnListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView columnLeftImg,
      @NonNull TextView columnLeftTitle, @NonNull View columnLeftTitleBg,
      @NonNull Group columnRightGroup, @NonNull ImageView columnRightImg,
      @NonNull TextView columnRightTitle, @NonNull View columnRightTitleBg,
      @NonNull Guideline midLine) {
    this.rootView = rootView;
    this.columnLeftImg = columnLeftImg;
    this.columnLeftTitle = columnLeftTitle;
    this.columnLeftTitleBg = columnLeftTitleBg;
    this.columnRightGroup = columnRightGroup;
    this.columnRightImg = columnRightImg;
    this.columnRightTitle = columnRightTitle;
    this.columnRightTitleBg = columnRightTitleBg;
    this.midLine = midLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the item root rather than
    // the parent. The parent is still used to build layout params from the layout's layout_
    // attributes. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    // Only the first missing view is reported, in the order of the checks below.
    int id;
    missingId: {
      id = R.id.column_left_img;
      ImageView columnLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (columnLeftImg == null) {
        break missingId;
      }

      id = R.id.column_left_title;
      TextView columnLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (columnLeftTitle == null) {
        break missingId;
      }

      id = R.id.column_left_title_bg;
      View columnLeftTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (columnLeftTitleBg == null) {
        break missingId;
      }

      id = R.id.column_right_group;
      Group columnRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (columnRightGroup == null) {
        break missingId;
      }

      id = R.id.column_right_img;
      ImageView columnRightImg = ViewBindings.findChildViewById(rootView, id);
      if (columnRightImg == null) {
        break missingId;
      }

      id = R.id.column_right_title;
      TextView columnRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (columnRightTitle == null) {
        break missingId;
      }

      id = R.id.column_right_title_bg;
      View columnRightTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (columnRightTitleBg == null) {
        break missingId;
      }

      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of another layout.
      return new ItemColumnListBinding((ConstraintLayout) rootView, columnLeftImg, columnLeftTitle,
          columnLeftTitleBg, columnRightGroup, columnRightImg, columnRightTitle, columnRightTitleBg,
          midLine);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
