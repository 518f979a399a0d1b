/*
 * Binds the item_stock_left_match layout, a ConstraintLayout root with a plain View, two text
 * views and two image views, to typed final fields. inflate builds the view and passes it to bind.
 * bind looks up the five children in order and either returns the binding or throws an exception
 * with the resource name of the first missing id.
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

public final class ItemStockLeftMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with the plain View type, so any widget with this id satisfies the check. The
   * item_stock_left_name binding uses the same id.
   */
  @NonNull
  public final View btmLine;

  @NonNull
  public final TextView itemIncomePercent;

  @NonNull
  public final ImageView itemMatchLevelIcon;

  @NonNull
  public final TextView itemMatchName;

  /**
   * The last child resolved by bind, so its absence is reported only when the four earlier views
   * exist.
   */
  @NonNull
  public final ImageView itemSortIcon;

  private ItemStockLeftMatchBinding(@NonNull ConstraintLayout rootView, @NonNull View btmLine,
      @NonNull TextView itemIncomePercent, @NonNull ImageView itemMatchLevelIcon,
      @NonNull TextView itemMatchName, @NonNull ImageView itemSortIcon) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.itemIncomePercent = itemIncomePercent;
    this.itemMatchLevelIcon = itemMatchLevelIcon;
    this.itemMatchName = itemMatchName;
    this.itemSortIcon = itemSortIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockLeftMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockLeftMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachment happens in the following branch. That
    // branch calls addView and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stock_left_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockLeftMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow btm_line, item_income_percent, item_match_level_icon, item_match_name,
    // item_sort_icon. The first null among them decides the reported id, and later ids are not
    // searched.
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

      id = R.id.item_match_level_icon;
      ImageView itemMatchLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchLevelIcon == null) {
        break missingId;
      }

      id = R.id.item_match_name;
      TextView itemMatchName = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchName == null) {
        break missingId;
      }

      id = R.id.item_sort_icon;
      ImageView itemSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSortIcon == null) {
        break missingId;
      }

      // Reached only when all five children are non-null. The cast also fixes the root type to
      // ConstraintLayout.
      return new ItemStockLeftMatchBinding((ConstraintLayout) rootView, btmLine, itemIncomePercent,
          itemMatchLevelIcon, itemMatchName, itemSortIcon);
    }
    // For example, a layout without item_match_name breaks out after three successful lookups, and
    // this line resolves that id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
