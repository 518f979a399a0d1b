/*
 * Binds the item_ai_search_stock layout to eight typed child-view fields plus its ConstraintLayout
 * root. The inflate overloads create the tree and pass its root to bind. bind resolves each id in
 * declaration order and builds the holder only when none is missing. A missing id aborts binding
 * with a NullPointerException that names the resource, so a layout edit that drops or renames an
 * id fails at bind time, not at a later field access.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemAiSearchStockBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is the one bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stockAdd;

  /**
   * Plain View because the binding needs nothing beyond View members for this id. A change of
   * widget type in the layout is only caught by a lookup if this type is narrowed.
   */
  @NonNull
  public final View stockAddBtn;

  @NonNull
  public final ImageView stockAddIcon;

  @NonNull
  public final View stockAiBtn;

  @NonNull
  public final ImageView stockAiIcon;

  @NonNull
  public final TextView stockAiTv;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  /**
   * Private, so a holder can only come from bind, which guarantees all eight views were found.
   */
  private ItemAiSearchStockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stockAdd,
      @NonNull View stockAddBtn, @NonNull ImageView stockAddIcon, @NonNull View stockAiBtn,
      @NonNull ImageView stockAiIcon, @NonNull TextView stockAiTv, @NonNull TextView stockCode,
      @NonNull TextView stockName) {
    this.rootView = rootView;
    this.stockAdd = stockAdd;
    this.stockAddBtn = stockAddBtn;
    this.stockAddIcon = stockAddIcon;
    this.stockAiBtn = stockAiBtn;
    this.stockAiIcon = stockAiIcon;
    this.stockAiTv = stockAiTv;
    this.stockCode = stockCode;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSearchStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSearchStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the inflater never attaches the root
    // itself. addView on the caller's parent then places it last among that parent's children.
    View root = inflater.inflate(R.layout.item_ai_search_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSearchStockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing, only the first one in
      // this sequence is reported.
      id = R.id.stock_add;
      TextView stockAdd = ViewBindings.findChildViewById(rootView, id);
      if (stockAdd == null) {
        break missingId;
      }

      id = R.id.stock_add_btn;
      View stockAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockAddBtn == null) {
        break missingId;
      }

      id = R.id.stock_add_icon;
      ImageView stockAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockAddIcon == null) {
        break missingId;
      }

      id = R.id.stock_ai_btn;
      View stockAiBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockAiBtn == null) {
        break missingId;
      }

      id = R.id.stock_ai_icon;
      ImageView stockAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockAiIcon == null) {
        break missingId;
      }

      id = R.id.stock_ai_tv;
      TextView stockAiTv = ViewBindings.findChildViewById(rootView, id);
      if (stockAiTv == null) {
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

      // The ConstraintLayout cast fails with ClassCastException if the inflated root is some other
      // type.
      return new ItemAiSearchStockBinding((ConstraintLayout) rootView, stockAdd, stockAddBtn,
          stockAddIcon, stockAiBtn, stockAiIcon, stockAiTv, stockCode, stockName);
    }
    // Example: with stock_add through stock_ai_icon present and stock_ai_tv absent, id equals
    // R.id.stock_ai_tv, and getResourceName turns it into the package:id/stock_ai_tv text of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
