/*
 * Binds item_edit_stock, exposing seven required child views: a check box, drag and top controls
 * with their icons, a bottom line and a name text, with the ConstraintLayout root. inflate builds
 * the tree and passes its root to bind, which looks the IDs up in order and creates the holder
 * only when all are found. A missing view ends binding with a NullPointerException that names its
 * resource ID.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemEditStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatCheckBox in the layout, otherwise the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatCheckBox checkBtn;

  /**
   * Typed only as View, so any widget under edit_drag_btn is accepted; the same holds for
   * editTopBtn and stockBottomLine.
   */
  @NonNull
  public final View editDragBtn;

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

  private ItemEditStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBtn, @NonNull View editDragBtn,
      @NonNull ImageView editMoveIcon, @NonNull View editTopBtn, @NonNull ImageView editTopIcon,
      @NonNull View stockBottomLine, @NonNull TextView stockName) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.editDragBtn = editDragBtn;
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
  public static ItemEditStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but the tree is not attached during inflation, so bind gets
    // the layout's own root; attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_edit_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditStockBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the lookup that
    // returned null.
    missingId: {
      id = R.id.check_btn;
      AppCompatCheckBox checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.edit_drag_btn;
      View editDragBtn = ViewBindings.findChildViewById(rootView, id);
      if (editDragBtn == null) {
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

      // Runs only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemEditStockBinding((ConstraintLayout) rootView, checkBtn, editDragBtn,
          editMoveIcon, editTopBtn, editTopIcon, stockBottomLine, stockName);
    }
    // Resolves the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
