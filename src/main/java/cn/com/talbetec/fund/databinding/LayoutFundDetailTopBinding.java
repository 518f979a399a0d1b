/*
 * Binds the views of the layout_fund_detail_top layout, a LinearLayout holding a fund-type label,
 * a nested container and a row of numbered text views, to typed fields. inflate creates the view
 * tree and passes its root to bind, and bind can also wrap a root inflated elsewhere. bind checks
 * each required id in a fixed order and builds the binding only when all are present. The first
 * absent id raises a NullPointerException that names it.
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

public final class LayoutFundDetailTopBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout; a layout whose top element is another type fails
   * that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailFundtype;

  /**
   * Same object as rootView, since bind assigns the root here without a lookup.
   */
  @NonNull
  public final LinearLayout toplayout;

  @NonNull
  public final LinearLayout toplayoutProfit;

  @NonNull
  public final TextView toptv1;

  /**
   * Field order follows a text sort of the ids, so toptv10 and toptv11 sit before toptv2 here, in
   * the constructor and in bind.
   */
  @NonNull
  public final TextView toptv10;

  @NonNull
  public final TextView toptv11;

  @NonNull
  public final TextView toptv2;

  @NonNull
  public final TextView toptv3;

  @NonNull
  public final TextView toptv4;

  @NonNull
  public final TextView toptv44;

  @NonNull
  public final TextView toptv5;

  @NonNull
  public final TextView toptv6;

  @NonNull
  public final TextView toptv7;

  @NonNull
  public final TextView toptv8;

  @NonNull
  public final TextView toptv9;

  /**
   * Only bind calls this, once every view has been found, so callers never see a binding with a
   * missing field.
   */
  private LayoutFundDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailFundtype, @NonNull LinearLayout toplayout,
      @NonNull LinearLayout toplayoutProfit, @NonNull TextView toptv1, @NonNull TextView toptv10,
      @NonNull TextView toptv11, @NonNull TextView toptv2, @NonNull TextView toptv3,
      @NonNull TextView toptv4, @NonNull TextView toptv44, @NonNull TextView toptv5,
      @NonNull TextView toptv6, @NonNull TextView toptv7, @NonNull TextView toptv8,
      @NonNull TextView toptv9) {
    this.rootView = rootView;
    this.detailFundtype = detailFundtype;
    this.toplayout = toplayout;
    this.toplayoutProfit = toplayoutProfit;
    this.toptv1 = toptv1;
    this.toptv10 = toptv10;
    this.toptv11 = toptv11;
    this.toptv2 = toptv2;
    this.toptv3 = toptv3;
    this.toptv4 = toptv4;
    this.toptv44 = toptv44;
    this.toptv5 = toptv5;
    this.toptv6 = toptv6;
    this.toptv7 = toptv7;
    this.toptv8 = toptv8;
    this.toptv9 = toptv9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the root's layout params come from the layout
   * alone.
   */
  @NonNull
  public static LayoutFundDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached at inflation so the call returns the layout root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_fund_detail_top, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundDetailTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check jumps past the return with id still holding the failed id.
    missingId: {
      id = R.id.detail_fundtype;
      TextView detailFundtype = ViewBindings.findChildViewById(rootView, id);
      if (detailFundtype == null) {
        break missingId;
      }

      // No lookup and no failure branch; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout toplayout = (LinearLayout) rootView;

      id = R.id.toplayout_profit;
      LinearLayout toplayoutProfit = ViewBindings.findChildViewById(rootView, id);
      if (toplayoutProfit == null) {
        break missingId;
      }

      id = R.id.toptv1;
      TextView toptv1 = ViewBindings.findChildViewById(rootView, id);
      if (toptv1 == null) {
        break missingId;
      }

      id = R.id.toptv10;
      TextView toptv10 = ViewBindings.findChildViewById(rootView, id);
      if (toptv10 == null) {
        break missingId;
      }

      id = R.id.toptv11;
      TextView toptv11 = ViewBindings.findChildViewById(rootView, id);
      if (toptv11 == null) {
        break missingId;
      }

      id = R.id.toptv2;
      TextView toptv2 = ViewBindings.findChildViewById(rootView, id);
      if (toptv2 == null) {
        break missingId;
      }

      id = R.id.toptv3;
      TextView toptv3 = ViewBindings.findChildViewById(rootView, id);
      if (toptv3 == null) {
        break missingId;
      }

      id = R.id.toptv4;
      TextView toptv4 = ViewBindings.findChildViewById(rootView, id);
      if (toptv4 == null) {
        break missingId;
      }

      id = R.id.toptv44;
      TextView toptv44 = ViewBindings.findChildViewById(rootView, id);
      if (toptv44 == null) {
        break missingId;
      }

      id = R.id.toptv5;
      TextView toptv5 = ViewBindings.findChildViewById(rootView, id);
      if (toptv5 == null) {
        break missingId;
      }

      id = R.id.toptv6;
      TextView toptv6 = ViewBindings.findChildViewById(rootView, id);
      if (toptv6 == null) {
        break missingId;
      }

      id = R.id.toptv7;
      TextView toptv7 = ViewBindings.findChildViewById(rootView, id);
      if (toptv7 == null) {
        break missingId;
      }

      id = R.id.toptv8;
      TextView toptv8 = ViewBindings.findChildViewById(rootView, id);
      if (toptv8 == null) {
        break missingId;
      }

      id = R.id.toptv9;
      TextView toptv9 = ViewBindings.findChildViewById(rootView, id);
      if (toptv9 == null) {
        break missingId;
      }

      return new LayoutFundDetailTopBinding((LinearLayout) rootView, detailFundtype, toplayout,
          toplayoutProfit, toptv1, toptv10, toptv11, toptv2, toptv3, toptv4, toptv44, toptv5, toptv6,
          toptv7, toptv8, toptv9);
    }
    // Converts the last attempted id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
