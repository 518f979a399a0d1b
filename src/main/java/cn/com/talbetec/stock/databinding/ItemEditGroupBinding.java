/*
 * Binds the item_edit_group layout, exposing ten required child views: a check icon, delete, edit,
 * drag and top controls with their icons, a bottom line and a name text, alongside the
 * ConstraintLayout root. Both inflate overloads create the tree from the layout resource and call
 * bind, which resolves the ten IDs in sequence. bind constructs the holder only once every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first ID that was not found. The
 * fields are final, so one binding stays tied to one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemEditGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as an ImageView here, unlike the check-box typing used for item_default_stock and
   * item_edit_stock, so the view under check_btn in this layout must be an ImageView.
   */
  @NonNull
  public final ImageView checkBtn;

  /**
   * deleteBtn, editBtn, editDragBtn, editTopBtn and stockBottomLine are typed as plain View, so
   * their lookups accept any view type.
   */
  @NonNull
  public final View deleteBtn;

  @NonNull
  public final View editBtn;

  @NonNull
  public final View editDragBtn;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView editMoveIcon;

  @NonNull
  public final View editTopBtn;

  @NonNull
  public final ImageView editTopIcon;

  @NonNull
  public final View stockBottomLine;

  @NonNull
  public final TextView stockName;

  private ItemEditGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBtn,
      @NonNull View deleteBtn, @NonNull View editBtn, @NonNull View editDragBtn,
      @NonNull ImageView editIcon, @NonNull ImageView editMoveIcon, @NonNull View editTopBtn,
      @NonNull ImageView editTopIcon, @NonNull View stockBottomLine, @NonNull TextView stockName) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.editDragBtn = editDragBtn;
    this.editIcon = editIcon;
    this.editMoveIcon = editMoveIcon;
    this.editTopBtn = editTopBtn;
    this.editTopIcon = editTopIcon;
    this.stockBottomLine = stockBottomLine;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing can generate the root's layout params, and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_edit_group, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; for example, if both edit_icon and stock_name were absent, the
    // block exits at edit_icon and the message names only that ID.
    missingId: {
      id = R.id.check_btn;
      ImageView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      View deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      View editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.edit_drag_btn;
      View editDragBtn = ViewBindings.findChildViewById(rootView, id);
      if (editDragBtn == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.edit_move_icon;
      ImageView editMoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (editMoveIcon == null) {
        break missingId;
      }

      id = R.id.edit_top_btn;
      View editTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (editTopBtn == null) {
        break missingId;
      }

      id = R.id.edit_top_icon;
      ImageView editTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (editTopIcon == null) {
        break missingId;
      }

      id = R.id.stock_bottom_line;
      View stockBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (stockBottomLine == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // two Views, would compile but bind the wrong views.
      return new ItemEditGroupBinding((ConstraintLayout) rootView, checkBtn, deleteBtn, editBtn,
          editDragBtn, editIcon, editMoveIcon, editTopBtn, editTopIcon, stockBottomLine, stockName);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
