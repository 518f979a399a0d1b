/*
 * Gives typed access to the five required views in the item_default_stock layout: a check box, a
 * background view and three text views. inflate creates the tree and defers to bind, which finds
 * each child by ID in a fixed order and builds the holder only if all are present. The first
 * absent view aborts binding with a NullPointerException whose message carries that view's
 * resource name.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemDefaultStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the element under check_btn must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkBtn;

  /**
   * Held only as a plain View, so any view type under content_bg satisfies the lookup.
   */
  @NonNull
  public final View contentBg;

  @NonNull
  public final TextView stockChange;

  @NonNull
  public final TextView stockChangePercent;

  @NonNull
  public final TextView stockName;

  private ItemDefaultStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBtn, @NonNull View contentBg, @NonNull TextView stockChange,
      @NonNull TextView stockChangePercent, @NonNull TextView stockName) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.contentBg = contentBg;
    this.stockChange = stockChange;
    this.stockChangePercent = stockChangePercent;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false so bind receives the
    // layout's root rather than the parent, and attaching is a separate addView call below.
    View root = inflater.inflate(R.layout.item_default_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultStockBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view being sought, so one
    // error path serves all five views.
    missingId: {
      id = R.id.check_btn;
      AppCompatCheckBox checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.content_bg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.stock_change;
      TextView stockChange = ViewBindings.findChildViewById(rootView, id);
      if (stockChange == null) {
        break missingId;
      }

      id = R.id.stock_change_percent;
      TextView stockChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (stockChangePercent == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ItemDefaultStockBinding((ConstraintLayout) rootView, checkBtn, contentBg,
          stockChange, stockChangePercent, stockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
