/*
 * Wraps the dialog_video_column_manager layout in typed references to its thirteen id'd child
 * views plus the root ConstraintLayout. Callers either use an inflate overload, which inflates the
 * layout and then calls bind, or call bind on a view tree they already have. bind looks up every
 * view by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. So a binding that was returned has no null field, and it holds no state beyond
 * these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class DialogVideoColumnManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView columnCloseIcon;

  @NonNull
  public final TextView columnEditBtn;

  @NonNull
  public final TextView columnManagerTitle;

  @NonNull
  public final TextView columnMoreColumn;

  @NonNull
  public final TextView columnMoreColumnTips;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to the views it references rather
   * than to a container that holds them.
   */
  @NonNull
  public final Group columnMoreGroup;

  @NonNull
  public final View columnMoreLine;

  @NonNull
  public final RecyclerView columnMoreRv;

  @NonNull
  public final TextView columnMyColumn;

  @NonNull
  public final TextView columnMyColumnTips;

  @NonNull
  public final RecyclerView columnRv;

  @NonNull
  public final View columnTitleLine;

  @NonNull
  public final View contentLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogVideoColumnManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView columnCloseIcon, @NonNull TextView columnEditBtn,
      @NonNull TextView columnManagerTitle, @NonNull TextView columnMoreColumn,
      @NonNull TextView columnMoreColumnTips, @NonNull Group columnMoreGroup,
      @NonNull View columnMoreLine, @NonNull RecyclerView columnMoreRv,
      @NonNull TextView columnMyColumn, @NonNull TextView columnMyColumnTips,
      @NonNull RecyclerView columnRv, @NonNull View columnTitleLine, @NonNull View contentLayout) {
    this.rootView = rootView;
    this.columnCloseIcon = columnCloseIcon;
    this.columnEditBtn = columnEditBtn;
    this.columnManagerTitle = columnManagerTitle;
    this.columnMoreColumn = columnMoreColumn;
    this.columnMoreColumnTips = columnMoreColumnTips;
    this.columnMoreGroup = columnMoreGroup;
    this.columnMoreLine = columnMoreLine;
    this.columnMoreRv = columnMoreRv;
    this.columnMyColumn = columnMyColumn;
    this.columnMyColumnTips = columnMyColumnTips;
    this.columnRv = columnRv;
    this.columnTitleLine = columnTitleLine;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params by a parent.
   */
  @NonNull
  public static DialogVideoColumnManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoColumnManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. With true, LayoutInflater would return
    // the parent instead of the layout's root, and bind needs the root. Passing parent still lets
    // the root get layout params that suit it.
    View root = inflater.inflate(R.layout.dialog_video_column_manager, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the thirteen ids is absent under rootView. Throws
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static DialogVideoColumnManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.column_close_icon;
      // findChildViewById is generic, so a view with a matching id but a different class fails the
      // implicit cast on this assignment with ClassCastException.
      ImageView columnCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (columnCloseIcon == null) {
        break missingId;
      }

      id = R.id.column_edit_btn;
      TextView columnEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (columnEditBtn == null) {
        break missingId;
      }

      id = R.id.column_manager_title;
      TextView columnManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (columnManagerTitle == null) {
        break missingId;
      }

      id = R.id.column_more_column;
      TextView columnMoreColumn = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreColumn == null) {
        break missingId;
      }

      id = R.id.column_more_column_tips;
      TextView columnMoreColumnTips = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreColumnTips == null) {
        break missingId;
      }

      id = R.id.column_more_group;
      Group columnMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreGroup == null) {
        break missingId;
      }

      id = R.id.column_more_line;
      View columnMoreLine = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreLine == null) {
        break missingId;
      }

      id = R.id.column_more_rv;
      RecyclerView columnMoreRv = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreRv == null) {
        break missingId;
      }

      id = R.id.column_my_column;
      TextView columnMyColumn = ViewBindings.findChildViewById(rootView, id);
      if (columnMyColumn == null) {
        break missingId;
      }

      id = R.id.column_my_column_tips;
      TextView columnMyColumnTips = ViewBindings.findChildViewById(rootView, id);
      if (columnMyColumnTips == null) {
        break missingId;
      }

      id = R.id.column_rv;
      RecyclerView columnRv = ViewBindings.findChildViewById(rootView, id);
      if (columnRv == null) {
        break missingId;
      }

      id = R.id.column_title_line;
      View columnTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (columnTitleLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded.
      return new DialogVideoColumnManagerBinding((ConstraintLayout) rootView, columnCloseIcon,
          columnEditBtn, columnManagerTitle, columnMoreColumn, columnMoreColumnTips,
          columnMoreGroup, columnMoreLine, columnMoreRv, columnMyColumn, columnMyColumnTips,
          columnRv, columnTitleLine, contentLayout);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // edit button yields a message ending in id/column_edit_btn. The id left in "id" is always the
    // first one whose lookup failed, because each later lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
