/*
 * Binds the item_stock_hor_content layout, a ConstraintLayout root with two text views, to final
 * fields. It looks up the same two text ids as the item_stock_content binding but has no line
 * view. inflate builds the view and forwards it to bind, which either returns the binding or
 * throws naming the first id it could not resolve.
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

public final class ItemStockHorContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentSubTv;

  @NonNull
  public final TextView contentTv;

  private ItemStockHorContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentSubTv, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentSubTv = contentSubTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockHorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockHorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attachment is left to the addView branch below.
    // That branch requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stock_hor_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockHorContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If content_sub_tv is missing, the break happens before content_tv is looked up, so the error
    // names content_sub_tv even when both are absent.
    missingId: {
      id = R.id.content_sub_tv;
      TextView contentSubTv = ViewBindings.findChildViewById(rootView, id);
      if (contentSubTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null. The cast also requires the root to be a
      // ConstraintLayout.
      return new ItemStockHorContentBinding((ConstraintLayout) rootView, contentSubTv, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
