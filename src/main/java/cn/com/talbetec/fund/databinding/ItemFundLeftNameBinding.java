/*
 * Binds the item_fund_left_name layout, whose ConstraintLayout root holds the stockCode, stockName
 * and stockTag text views. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up stock_code, stock_name and stock_tag in that order and builds the binding only when all
 * three exist.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFundLeftNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockTag;

  /**
   * Reached only from bind, once all three views have been found.
   */
  private ItemFundLeftNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stockCode,
      @NonNull TextView stockName, @NonNull TextView stockTag) {
    this.rootView = rootView;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.stockTag = stockTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundLeftNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundLeftNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so setting attachToParent to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_fund_left_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundLeftNameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    // On a break, id keeps the ID of the first view not found. If stock_name is missing, stock_tag
    // is never looked up.
    missingId: {
      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_tag;
      TextView stockTag = ViewBindings.findChildViewById(rootView, id);
      if (stockTag == null) {
        break missingId;
      }

      return new ItemFundLeftNameBinding((ConstraintLayout) rootView, stockCode, stockName,
          stockTag);
    }
    // Converts the failing ID, for example R.id.stock_tag, to its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
