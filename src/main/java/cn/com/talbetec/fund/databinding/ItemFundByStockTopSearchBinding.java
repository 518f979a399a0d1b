/*
 * Binds an inflated item_fund_by_stock_top_search layout, a LinearLayout root holding iv1 and tv.
 * bind resolves both children by ID and either returns a full binding or throws naming the missing
 * view.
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
 * Each binding wraps one inflated tree, and its three references are fixed for its lifetime.
 */
public final class ItemFundByStockTopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv;

  /**
   * Only bind constructs instances, after both lookups succeed.
   */
  private ItemFundByStockTopSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv1, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundByStockTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundByStockTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; a true attachToParent
    // then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_by_stock_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundByStockTopSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // iv1 is checked before tv, so if both are missing, the exception names iv1.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast to LinearLayout is what lets getRoot return that type; a different root type
      // fails here.
      return new ItemFundByStockTopSearchBinding((LinearLayout) rootView, iv1, tv);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
