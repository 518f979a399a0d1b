/*
 * Holds typed references to the views in the item_user_stock_empty layout: a RecyclerView, a
 * background image, a spacer view and two text buttons under a ConstraintLayout root. Both inflate
 * overloads create the layout unattached and pass its root to bind. bind resolves each child and
 * either returns a complete binding or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemUserStockEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView defaultRv;

  @NonNull
  public final ImageView emptyBg;

  @NonNull
  public final View emptyTopBlank;

  /**
   * Refers to the root layout itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout groupMain;

  @NonNull
  public final TextView stockOkaBtn;

  @NonNull
  public final TextView stockSearchBtn;

  private ItemUserStockEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView defaultRv, @NonNull ImageView emptyBg, @NonNull View emptyTopBlank,
      @NonNull ConstraintLayout groupMain, @NonNull TextView stockOkaBtn,
      @NonNull TextView stockSearchBtn) {
    this.rootView = rootView;
    this.defaultRv = defaultRv;
    this.emptyBg = emptyBg;
    this.emptyTopBlank = emptyTopBlank;
    this.groupMain = groupMain;
    this.stockOkaBtn = stockOkaBtn;
    this.stockSearchBtn = stockSearchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStockEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params. When attachToParent is true, the view
   * is added by a separate addView call, which needs a non-null parent.
   */
  @NonNull
  public static ItemUserStockEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_stock_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStockEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.default_rv;
      RecyclerView defaultRv = ViewBindings.findChildViewById(rootView, id);
      if (defaultRv == null) {
        break missingId;
      }

      id = R.id.empty_bg;
      ImageView emptyBg = ViewBindings.findChildViewById(rootView, id);
      if (emptyBg == null) {
        break missingId;
      }

      id = R.id.empty_top_blank;
      View emptyTopBlank = ViewBindings.findChildViewById(rootView, id);
      if (emptyTopBlank == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it can never trigger the missing-id path. A
      // root of another type fails here with ClassCastException.
      ConstraintLayout groupMain = (ConstraintLayout) rootView;

      id = R.id.stock_oka_btn;
      TextView stockOkaBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockOkaBtn == null) {
        break missingId;
      }

      id = R.id.stock_search_btn;
      TextView stockSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockSearchBtn == null) {
        break missingId;
      }

      return new ItemUserStockEmptyBinding((ConstraintLayout) rootView, defaultRv, emptyBg,
          emptyTopBlank, groupMain, stockOkaBtn, stockSearchBtn);
    }
    // Example: with stock_oka_btn absent, the first three lookups succeed and id is left at
    // R.id.stock_oka_btn. stock_search_btn is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
