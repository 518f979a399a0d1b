/*
 * Binds the item_stock_top_name layout to one ImageView and two TextViews found below a
 * ConstraintLayout root. Callers inflate it, optionally attaching to a parent, or pass an existing
 * root to bind. bind checks the three IDs in order and throws with the name of the first one
 * missing.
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

public final class ItemStockTopNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idAngle;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idSubName;

  /**
   * Reached only through bind, after all three views were found.
   */
  private ItemStockTopNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idAngle,
      @NonNull TextView idName, @NonNull TextView idSubName) {
    this.rootView = rootView;
    this.idAngle = idAngle;
    this.idName = idName;
    this.idSubName = idSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockTopNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockTopNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // requires; passing the root of parent instead would bind the wrong tree.
    View root = inflater.inflate(R.layout.item_stock_top_name, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockTopNameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the view that was not found,
    // for example R.id.id_sub_name when only the last lookup fails.
    missingId: {
      id = R.id.id_angle;
      ImageView idAngle = ViewBindings.findChildViewById(rootView, id);
      if (idAngle == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.id_sub_name;
      TextView idSubName = ViewBindings.findChildViewById(rootView, id);
      if (idSubName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemStockTopNameBinding((ConstraintLayout) rootView, idAngle, idName, idSubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
