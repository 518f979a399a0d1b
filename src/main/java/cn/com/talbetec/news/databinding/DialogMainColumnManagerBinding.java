/*
 * Binds the column-manager dialog layout. inflate builds the tree from dialog_main_column_manager,
 * optionally adds it to a parent, and passes the root to bind. bind looks up eighteen child views
 * by id and stores them in final fields. It either returns a binding in which every field is
 * non-null or throws, so a caller never holds a partly filled one. The root must be a
 * ConstraintLayout, since getRoot hands it back with that type.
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

public final class DialogMainColumnManagerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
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

  @NonNull
  public final TextView columnMoreFeatureColumn;

  @NonNull
  public final TextView columnMoreFeatureColumnTips;

  /**
   * A ConstraintLayout Group references other views by id, so setting visibility on this field
   * changes all of its members together; columnMoreGroup works the same way.
   */
  @NonNull
  public final Group columnMoreFeatureGroup;

  @NonNull
  public final View columnMoreFeatureLine;

  @NonNull
  public final RecyclerView columnMoreFeatureRv;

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
  private DialogMainColumnManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView columnCloseIcon, @NonNull TextView columnEditBtn,
      @NonNull TextView columnManagerTitle, @NonNull TextView columnMoreColumn,
      @NonNull TextView columnMoreColumnTips, @NonNull TextView columnMoreFeatureColumn,
      @NonNull TextView columnMoreFeatureColumnTips, @NonNull Group columnMoreFeatureGroup,
      @NonNull View columnMoreFeatureLine, @NonNull RecyclerView columnMoreFeatureRv,
      @NonNull Group columnMoreGroup, @NonNull View columnMoreLine,
      @NonNull RecyclerView columnMoreRv, @NonNull TextView columnMyColumn,
      @NonNull TextView columnMyColumnTips, @NonNull RecyclerView columnRv,
      @NonNull View columnTitleLine, @NonNull View contentLayout) {
    this.rootView = rootView;
    this.columnCloseIcon = columnCloseIcon;
    this.columnEditBtn = columnEditBtn;
    this.columnManagerTitle = columnManagerTitle;
    this.columnMoreColumn = columnMoreColumn;
    this.columnMoreColumnTips = columnMoreColumnTips;
    this.columnMoreFeatureColumn = columnMoreFeatureColumn;
    this.columnMoreFeatureColumnTips = columnMoreFeatureColumnTips;
    this.columnMoreFeatureGroup = columnMoreFeatureGroup;
    this.columnMoreFeatureLine = columnMoreFeatureLine;
    this.columnMoreFeatureRv = columnMoreFeatureRv;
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

  @NonNull
  public static DialogMainColumnManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainColumnManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the real parent lets the parent supply LayoutParams.
    // Attaching separately with addView makes bind receive the inflated root itself, not the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_main_column_manager, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainColumnManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is set before each search, so when a break leaves the block it still holds the id that
    // failed. The search order decides which id is reported: if column_edit_btn and column_rv are
    // both absent, the message names column_edit_btn.
    missingId: {
      id = R.id.column_close_icon;
      // findChildViewById searches the views below rootView and returns null when no view has this
      // id; the result takes the type of the local it is assigned to.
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

      id = R.id.column_more_feature_column;
      TextView columnMoreFeatureColumn = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreFeatureColumn == null) {
        break missingId;
      }

      id = R.id.column_more_feature_column_tips;
      TextView columnMoreFeatureColumnTips = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreFeatureColumnTips == null) {
        break missingId;
      }

      id = R.id.column_more_feature_group;
      // A Group sits in the layout tree like any other child, so it must also be present or bind
      // fails here.
      Group columnMoreFeatureGroup = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreFeatureGroup == null) {
        break missingId;
      }

      id = R.id.column_more_feature_line;
      View columnMoreFeatureLine = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreFeatureLine == null) {
        break missingId;
      }

      id = R.id.column_more_feature_rv;
      RecyclerView columnMoreFeatureRv = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreFeatureRv == null) {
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

      // Reached only after all eighteen searches succeed. The cast still throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new DialogMainColumnManagerBinding((ConstraintLayout) rootView, columnCloseIcon,
          columnEditBtn, columnManagerTitle, columnMoreColumn, columnMoreColumnTips,
          columnMoreFeatureColumn, columnMoreFeatureColumnTips, columnMoreFeatureGroup,
          columnMoreFeatureLine, columnMoreFeatureRv, columnMoreGroup, columnMoreLine,
          columnMoreRv, columnMyColumn, columnMyColumnTips, columnRv, columnTitleLine,
          contentLayout);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
