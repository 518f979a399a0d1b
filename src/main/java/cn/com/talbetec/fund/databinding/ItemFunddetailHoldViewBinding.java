/*
 * Binds the item_funddetail_hold_view row, a LinearLayout holding a line view, a middle
 * LinearLayout and four text views. inflate creates the row from its layout and calls bind, which
 * resolves each child by id. bind either returns a binding with all of them or throws, naming the
 * first missing id. The linear field and getRoot return the same LinearLayout, so either can be
 * used to reach the row itself.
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

public final class ItemFunddetailHoldViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final LinearLayout itemMiddlelayout;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final TextView itemTv3;

  @NonNull
  public final TextView itemTv4;

  @NonNull
  public final LinearLayout linear;

  private ItemFunddetailHoldViewBinding(@NonNull LinearLayout rootView, @NonNull View itemLine,
      @NonNull LinearLayout itemMiddlelayout, @NonNull TextView itemTv1, @NonNull TextView itemTv2,
      @NonNull TextView itemTv3, @NonNull TextView itemTv4, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemMiddlelayout = itemMiddlelayout;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.itemTv3 = itemTv3;
    this.itemTv4 = itemTv4;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunddetailHoldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunddetailHoldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing the parent still yields layout
    // parameters suited to it, and attachment happens only through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_funddetail_hold_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunddetailHoldViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes just before its lookup, so the message built after the block
      // names the view whose lookup failed. For example, it names item_tv3 when the line, the
      // middle layout and the first two texts exist.
      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_middlelayout;
      LinearLayout itemMiddlelayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMiddlelayout == null) {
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

      id = R.id.item_tv3;
      TextView itemTv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv3 == null) {
        break missingId;
      }

      id = R.id.item_tv4;
      TextView itemTv4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv4 == null) {
        break missingId;
      }

      // linear has no lookup of its own: it is the root view cast. A root that is not a
      // LinearLayout throws ClassCastException here, only after all six children were found.
      LinearLayout linear = (LinearLayout) rootView;

      return new ItemFunddetailHoldViewBinding((LinearLayout) rootView, itemLine, itemMiddlelayout,
          itemTv1, itemTv2, itemTv3, itemTv4, linear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
