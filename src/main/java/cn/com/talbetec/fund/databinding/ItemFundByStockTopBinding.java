/*
 * Binds an inflated item_fund_by_stock_top layout with a LinearLayout root to three children: fpv,
 * iv1 and tv. Inflating always ends in bind, which resolves the children by ID and fails fast with
 * the first missing one.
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
import cn.com.talbetec.fund.ui.view.FundStocksProgressView;

/**
 * Immutable once built; one instance per inflated item tree.
 */
public final class ItemFundByStockTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's FundStocksProgressView, so the layout must declare that class at this ID.
   */
  @NonNull
  public final FundStocksProgressView fpv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv;

  /**
   * Called only from bind with already verified views.
   */
  private ItemFundByStockTopBinding(@NonNull LinearLayout rootView,
      @NonNull FundStocksProgressView fpv, @NonNull ImageView iv1, @NonNull TextView tv) {
    this.rootView = rootView;
    this.fpv = fpv;
    this.iv1 = iv1;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundByStockTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundByStockTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the addView below attaches it on request
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.item_fund_by_stock_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundByStockTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Order is fpv, iv1, tv. The first null stops the search and leaves its ID in id.
    missingId: {
      id = R.id.fpv;
      FundStocksProgressView fpv = ViewBindings.findChildViewById(rootView, id);
      if (fpv == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemFundByStockTopBinding((LinearLayout) rootView, fpv, iv1, tv);
    }
    // Reports the failing view by resource name rather than raw ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
