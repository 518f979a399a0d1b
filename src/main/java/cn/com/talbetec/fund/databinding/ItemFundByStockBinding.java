/*
 * Binds an inflated item_fund_by_stock layout whose root is a LinearLayout, exposing three
 * children: ll, tv1 and tv2. The inflate methods feed the new view tree into bind, which finds
 * each child by ID and throws if any is absent.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * Each instance wraps exactly one inflated item; the fields stay fixed for the life of the
 * binding.
 */
public final class ItemFundByStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Reachable only through bind, which guarantees the non-null arguments.
   */
  private ItemFundByStockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat ll,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.ll = ll;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundByStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundByStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here but is not attached to; when attachToParent is true,
    // addView below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_by_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundByStockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checks ll, tv1, tv2 in that order; whichever is missing first is the one whose ID reaches
    // the exception.
    missingId: {
      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // Casting to LinearLayout makes getRoot return the concrete type, and it fails if the
      // layout's root is a different class.
      return new ItemFundByStockBinding((LinearLayout) rootView, ll, tv1, tv2);
    }
    // The thrown message carries the resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
