/*
 * Binds item_edit_stock_tab to ten required child views plus its ConstraintLayout root: a check
 * icon, delete, edit, drag and top controls with icons, a bottom line and a name text. Each
 * inflate overload inflates the layout and calls bind, which finds the views by ID one after
 * another. Only when all ten are present does bind construct the holder; the first absent one ends
 * binding with a NullPointerException carrying its resource name. The field set and lookup order
 * match those used for item_edit_group, with only the layout resource differing.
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

public final class ItemEditStockTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, not a check box, so the view under check_btn in this layout must be an ImageView
   * or a subclass.
   */
  @NonNull
  public final ImageView checkBtn;

  /**
   * Plain View typing means the lookup accepts any view; the same applies to editBtn, editDragBtn,
   * editTopBtn and stockBottomLine.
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

  private ItemEditStockTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBtn,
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
  public static ItemEditStockTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditStockTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout's own root, which bind
    // requires; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_edit_stock_tab, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditStockTabBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id still set, so the single throw below reports the
    // first missing view; for instance, a missing delete_btn is reported even if later IDs are
    // also absent.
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

      // Executed only after all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemEditStockTabBinding((ConstraintLayout) rootView, checkBtn, deleteBtn, editBtn,
          editDragBtn, editIcon, editMoveIcon, editTopBtn, editTopIcon, stockBottomLine, stockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
