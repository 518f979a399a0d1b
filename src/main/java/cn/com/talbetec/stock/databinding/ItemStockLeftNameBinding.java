/*
 * Binds the item_stock_left_name layout, a ConstraintLayout root with a plain View and two text
 * views, to final fields. inflate builds the view and always hands it to bind. bind resolves the
 * three children in order and either constructs the binding or throws naming the first id it could
 * not find.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemStockLeftNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same btm_line id as the item_stock_left_match binding and is found with the plain
   * View type.
   */
  @NonNull
  public final View btmLine;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  private ItemStockLeftNameBinding(@NonNull ConstraintLayout rootView, @NonNull View btmLine,
      @NonNull TextView stockCode, @NonNull TextView stockName) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.stockCode = stockCode;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockLeftNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockLeftNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so bind receives this layout's root. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_stock_left_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockLeftNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing btm_line stops the search before the two text views are examined, so only that id
    // appears in the error.
    missingId: {
      id = R.id.btm_line;
      View btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and every child argument is non-null
      // at this point.
      return new ItemStockLeftNameBinding((ConstraintLayout) rootView, btmLine, stockCode,
          stockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
