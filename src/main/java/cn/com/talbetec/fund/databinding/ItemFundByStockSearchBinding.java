/*
 * Binds an inflated item_fund_by_stock_search layout with a LinearLayout root and five children: a
 * plain View, an image and three text views. The inflate methods create the tree and call bind,
 * which finds each child by ID and refuses to build a partial binding.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * A binding holds one item's views; its references never change after construction.
 */
public final class ItemFundByStockSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View headLine;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private so that construction always passes through the lookups in bind.
   */
  private ItemFundByStockSearchBinding(@NonNull LinearLayout rootView, @NonNull View headLine,
      @NonNull ImageView iv1, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.headLine = headLine;
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundByStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root lacks container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundByStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens below, and only when
    // requested, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_fund_by_stock_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundByStockSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run head_line, iv1, tv1, tv2, tv3. The labeled break leaves id at the first missing
    // one, so only that one is reported even if later ones are absent too.
    missingId: {
      id = R.id.head_line;
      // head_line is typed as plain View, so any widget with this ID satisfies the lookup.
      View headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // All five children were found; the remaining requirement is that the root really is a
      // LinearLayout, or the cast throws.
      return new ItemFundByStockSearchBinding((LinearLayout) rootView, headLine, iv1, tv1, tv2,
          tv3);
    }
    // Builds the readable package:type/entry name of the missing ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
