/*
 * Binds the item_stock_right_match layout to six typed child views: one plain View and five
 * TextViews. inflate builds the tree from the layout and, if asked, adds it to a parent. bind then
 * looks up each child below the root in a fixed order and either builds the binding or throws,
 * naming the first ID it could not find. The fields are final and set once, so a binding always
 * refers to the views under a single root.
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

public final class ItemStockRightMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get the View methods alone unless they cast.
   */
  @NonNull
  public final View btmLine;

  @NonNull
  public final TextView itemIncomePercent;

  @NonNull
  public final TextView itemStockHoldInfo;

  @NonNull
  public final TextView itemStockHoldNum;

  @NonNull
  public final TextView itemStockName;

  @NonNull
  public final TextView itemStockTag;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ItemStockRightMatchBinding(@NonNull ConstraintLayout rootView, @NonNull View btmLine,
      @NonNull TextView itemIncomePercent, @NonNull TextView itemStockHoldInfo,
      @NonNull TextView itemStockHoldNum, @NonNull TextView itemStockName,
      @NonNull TextView itemStockTag) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.itemIncomePercent = itemIncomePercent;
    this.itemStockHoldInfo = itemStockHoldInfo;
    this.itemStockHoldNum = itemStockHoldNum;
    this.itemStockName = itemStockName;
    this.itemStockTag = itemStockTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRightMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRightMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it. The root gets LayoutParams
    // suited to parent, yet the call still returns the root itself for bind.
    View root = inflater.inflate(R.layout.item_stock_right_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRightMatchBinding bind(@NonNull View rootView) {
    int id;
    // For example, if item_stock_hold_info is missing, the first two lookups succeed, id becomes
    // R.id.item_stock_hold_info, and the break skips the remaining three lookups.
    missingId: {
      id = R.id.btm_line;
      View btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.item_income_percent;
      TextView itemIncomePercent = ViewBindings.findChildViewById(rootView, id);
      if (itemIncomePercent == null) {
        break missingId;
      }

      id = R.id.item_stock_hold_info;
      TextView itemStockHoldInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemStockHoldInfo == null) {
        break missingId;
      }

      id = R.id.item_stock_hold_num;
      TextView itemStockHoldNum = ViewBindings.findChildViewById(rootView, id);
      if (itemStockHoldNum == null) {
        break missingId;
      }

      id = R.id.item_stock_name;
      TextView itemStockName = ViewBindings.findChildViewById(rootView, id);
      if (itemStockName == null) {
        break missingId;
      }

      id = R.id.item_stock_tag;
      TextView itemStockTag = ViewBindings.findChildViewById(rootView, id);
      if (itemStockTag == null) {
        break missingId;
      }

      // Reaching this line means none of the six lookups returned null; a non-ConstraintLayout
      // root still fails on the cast with ClassCastException.
      return new ItemStockRightMatchBinding((ConstraintLayout) rootView, btmLine,
          itemIncomePercent, itemStockHoldInfo, itemStockHoldNum, itemStockName, itemStockTag);
    }
    // The name is resolved only on failure, so a successful bind never queries the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
