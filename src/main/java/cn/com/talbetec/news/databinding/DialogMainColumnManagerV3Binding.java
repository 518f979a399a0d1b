/*
 * Binds the version-three column-manager dialog layout. inflate builds the tree from
 * dialog_main_column_manager_v3, adds it to a parent only on request, and passes the root to bind.
 * bind finds twenty-one child views by id, among them four tab TextViews each paired with a line
 * View and a HeaderScrollView, and keeps them in final fields. A binding exists only when every
 * view was found and the root is a ConstraintLayout; any other outcome ends in an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.HeaderScrollView;
import cn.com.talbetec.news.R;

public final class DialogMainColumnManagerV3Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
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
  public final View columnMoreLine;

  @NonNull
  public final RecyclerView columnMoreRv;

  @NonNull
  public final TextView columnMoreTitle;

  @NonNull
  public final TextView columnMoreTitleTips;

  @NonNull
  public final TextView columnMyColumn;

  @NonNull
  public final TextView columnMyColumnTips;

  @NonNull
  public final RecyclerView columnRv;

  /**
   * The four tabs, Dr, Jz, Mt and Pd, are each a TextView followed by its own line View, and bind
   * requires all eight.
   */
  @NonNull
  public final TextView columnTabDr;

  @NonNull
  public final View columnTabDrLine;

  @NonNull
  public final TextView columnTabJz;

  @NonNull
  public final View columnTabJzLine;

  @NonNull
  public final TextView columnTabMt;

  @NonNull
  public final View columnTabMtLine;

  @NonNull
  public final TextView columnTabPd;

  @NonNull
  public final View columnTabPdLine;

  @NonNull
  public final View columnTitleLine;

  @NonNull
  public final View contentLayout;

  /**
   * The only field of the project's own HeaderScrollView type; bind requires the view found under
   * content_scroll_layout to have that type.
   */
  @NonNull
  public final HeaderScrollView contentScrollLayout;

  /**
   * Private constructor: bind is the only caller, so every argument has been checked for null.
   */
  private DialogMainColumnManagerV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView columnCloseIcon, @NonNull TextView columnEditBtn,
      @NonNull TextView columnManagerTitle, @NonNull View columnMoreLine,
      @NonNull RecyclerView columnMoreRv, @NonNull TextView columnMoreTitle,
      @NonNull TextView columnMoreTitleTips, @NonNull TextView columnMyColumn,
      @NonNull TextView columnMyColumnTips, @NonNull RecyclerView columnRv,
      @NonNull TextView columnTabDr, @NonNull View columnTabDrLine, @NonNull TextView columnTabJz,
      @NonNull View columnTabJzLine, @NonNull TextView columnTabMt, @NonNull View columnTabMtLine,
      @NonNull TextView columnTabPd, @NonNull View columnTabPdLine, @NonNull View columnTitleLine,
      @NonNull View contentLayout, @NonNull HeaderScrollView contentScrollLayout) {
    this.rootView = rootView;
    this.columnCloseIcon = columnCloseIcon;
    this.columnEditBtn = columnEditBtn;
    this.columnManagerTitle = columnManagerTitle;
    this.columnMoreLine = columnMoreLine;
    this.columnMoreRv = columnMoreRv;
    this.columnMoreTitle = columnMoreTitle;
    this.columnMoreTitleTips = columnMoreTitleTips;
    this.columnMyColumn = columnMyColumn;
    this.columnMyColumnTips = columnMyColumnTips;
    this.columnRv = columnRv;
    this.columnTabDr = columnTabDr;
    this.columnTabDrLine = columnTabDrLine;
    this.columnTabJz = columnTabJz;
    this.columnTabJzLine = columnTabJzLine;
    this.columnTabMt = columnTabMt;
    this.columnTabMtLine = columnTabMtLine;
    this.columnTabPd = columnTabPd;
    this.columnTabPdLine = columnTabPdLine;
    this.columnTitleLine = columnTitleLine;
    this.contentLayout = contentLayout;
    this.contentScrollLayout = contentScrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainColumnManagerV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainColumnManagerV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the new root rather than the parent,
    // while the parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_main_column_manager_v3, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainColumnManagerV3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each step writes id before searching, so a break leaves id naming the view that was not
    // found. Because the searches run in a fixed order, only the first missing id is reported:
    // with column_tab_jz and content_layout both absent, the message names column_tab_jz.
    missingId: {
      id = R.id.column_close_icon;
      // findChildViewById returns null when no view below rootView carries this id, which triggers
      // the break.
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

      id = R.id.column_more_title;
      TextView columnMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreTitle == null) {
        break missingId;
      }

      id = R.id.column_more_title_tips;
      TextView columnMoreTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (columnMoreTitleTips == null) {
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

      id = R.id.column_tab_dr;
      TextView columnTabDr = ViewBindings.findChildViewById(rootView, id);
      if (columnTabDr == null) {
        break missingId;
      }

      id = R.id.column_tab_dr_line;
      View columnTabDrLine = ViewBindings.findChildViewById(rootView, id);
      if (columnTabDrLine == null) {
        break missingId;
      }

      id = R.id.column_tab_jz;
      TextView columnTabJz = ViewBindings.findChildViewById(rootView, id);
      if (columnTabJz == null) {
        break missingId;
      }

      id = R.id.column_tab_jz_line;
      View columnTabJzLine = ViewBindings.findChildViewById(rootView, id);
      if (columnTabJzLine == null) {
        break missingId;
      }

      id = R.id.column_tab_mt;
      TextView columnTabMt = ViewBindings.findChildViewById(rootView, id);
      if (columnTabMt == null) {
        break missingId;
      }

      id = R.id.column_tab_mt_line;
      View columnTabMtLine = ViewBindings.findChildViewById(rootView, id);
      if (columnTabMtLine == null) {
        break missingId;
      }

      id = R.id.column_tab_pd;
      TextView columnTabPd = ViewBindings.findChildViewById(rootView, id);
      if (columnTabPd == null) {
        break missingId;
      }

      id = R.id.column_tab_pd_line;
      View columnTabPdLine = ViewBindings.findChildViewById(rootView, id);
      if (columnTabPdLine == null) {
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

      id = R.id.content_scroll_layout;
      // If a view with this id exists but is not a HeaderScrollView, the assignment fails with
      // ClassCastException instead of taking the break.
      HeaderScrollView contentScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one searches succeed; the cast of rootView can still throw
      // ClassCastException.
      return new DialogMainColumnManagerV3Binding((ConstraintLayout) rootView, columnCloseIcon,
          columnEditBtn, columnManagerTitle, columnMoreLine, columnMoreRv, columnMoreTitle,
          columnMoreTitleTips, columnMyColumn, columnMyColumnTips, columnRv, columnTabDr,
          columnTabDrLine, columnTabJz, columnTabJzLine, columnTabMt, columnTabMtLine, columnTabPd,
          columnTabPdLine, columnTitleLine, contentLayout, contentScrollLayout);
    }
    // The failing numeric id becomes its full resource name here, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return promise: callers get a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
