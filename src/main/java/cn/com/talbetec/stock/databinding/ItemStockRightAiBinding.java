/*
 * Binds the item_stock_right_ai layout, whose only required child is the stockAiIcon image, to a
 * typed field. Both inflate overloads end in bind. bind looks for that child below the root and
 * throws with its resource name if it is absent; otherwise it returns a binding whose getRoot is
 * the root cast to ConstraintLayout.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemStockRightAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stockAiIcon;

  private ItemStockRightAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stockAiIcon) {
    this.rootView = rootView;
    this.stockAiIcon = stockAiIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRightAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRightAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_right_ai, parent, false);
    // The inflater was told not to attach, so attaching happens here; a true attachToParent with a
    // null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRightAiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stock_ai_icon;
      ImageView stockAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockAiIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, a check that
      // only runs after the icon lookup has succeeded.
      return new ItemStockRightAiBinding((ConstraintLayout) rootView, stockAiIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
