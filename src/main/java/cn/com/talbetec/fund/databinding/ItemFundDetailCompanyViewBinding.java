/*
 * Binds the item_fund_detail_company_view layout: a LinearLayout root with two text views and two
 * plain View children. Both inflate overloads end in bind. bind resolves the four children in a
 * fixed order and stops at the first one not found, throwing with its resource name. The holder's
 * fields are final, so it always refers to the tree it was bound from.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFundDetailCompanyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class carrying this id passes the lookup.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final View lineView;

  private ItemFundDetailCompanyViewBinding(@NonNull LinearLayout rootView,
      @NonNull View itemLine, @NonNull TextView itemTv1, @NonNull TextView itemTv2,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundDetailCompanyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundDetailCompanyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fund_detail_company_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundDetailCompanyViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the id of the first missing one is reported.
    int id;
    // The order of the checks decides what gets reported. If item_tv1 and lineView are both
    // absent, the exception names item_tv1 and lineView is never checked.
    missingId: {
      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_tv1;
      TextView itemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.item_tv2;
      TextView itemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv2 == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemFundDetailCompanyViewBinding((LinearLayout) rootView, itemLine, itemTv1,
          itemTv2, lineView);
    }
    // Turns the numeric id of the failed lookup into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
