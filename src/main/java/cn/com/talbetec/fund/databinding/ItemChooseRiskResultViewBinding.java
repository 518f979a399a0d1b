/*
 * Binds the item_choose_risk_result_view layout to typed fields: a RelativeLayout named container
 * and eight TextViews, all found inside a LinearLayout root. The inflate overloads create the view
 * tree and delegate to bind, which resolves every child before building the binding, so a binding
 * either has all fields set or is never created. The root is exposed twice, through getRoot and
 * through the public linear field, and both refer to one object. A missing child makes bind throw
 * NullPointerException, and a root of another class makes it throw ClassCastException.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemChooseRiskResultViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Searched for inside the root like the text views. It is not the root: the root is reached
   * through getRoot or linear.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView itemChoRiskResultTv1;

  @NonNull
  public final TextView itemChoRiskResultTv2;

  @NonNull
  public final TextView itemChoRiskResultTv3;

  @NonNull
  public final TextView itemChoRiskResultTv4;

  @NonNull
  public final TextView itemChoRiskResultTv5;

  @NonNull
  public final TextView itemChoRiskResultTv6;

  @NonNull
  public final TextView itemChoRiskResultTv7;

  @NonNull
  public final TextView itemChoRiskResultTv8;

  /**
   * Filled by casting the root view rather than by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout linear;

  private ItemChooseRiskResultViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView itemChoRiskResultTv1,
      @NonNull TextView itemChoRiskResultTv2, @NonNull TextView itemChoRiskResultTv3,
      @NonNull TextView itemChoRiskResultTv4, @NonNull TextView itemChoRiskResultTv5,
      @NonNull TextView itemChoRiskResultTv6, @NonNull TextView itemChoRiskResultTv7,
      @NonNull TextView itemChoRiskResultTv8, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.container = container;
    this.itemChoRiskResultTv1 = itemChoRiskResultTv1;
    this.itemChoRiskResultTv2 = itemChoRiskResultTv2;
    this.itemChoRiskResultTv3 = itemChoRiskResultTv3;
    this.itemChoRiskResultTv4 = itemChoRiskResultTv4;
    this.itemChoRiskResultTv5 = itemChoRiskResultTv5;
    this.itemChoRiskResultTv6 = itemChoRiskResultTv6;
    this.itemChoRiskResultTv7 = itemChoRiskResultTv7;
    this.itemChoRiskResultTv8 = itemChoRiskResultTv8;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseRiskResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no parent from which to build layout params for the root,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseRiskResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, so inflate returns the layout's root rather than
    // parent; attaching is done just below if requested.
    View root = inflater.inflate(R.layout.item_choose_risk_result_view, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseRiskResultViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces a chain of nested ifs. Each step assigns id first, so a break
    // carries the failing id out. If item_cho_risk_result_tv5 is absent, four text views and
    // container are found, and the exception names tv5; tv6 to tv8 are not searched.
    missingId: {
      id = R.id.container;
      // The result is typed by the variable it is assigned to, so a view with this id that is not
      // a RelativeLayout fails here with ClassCastException instead of returning null.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.item_cho_risk_result_tv1;
      TextView itemChoRiskResultTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemChoRiskResultTv1 == null) {
        break missingId;
      }

      id = R.id.item_cho_risk_result_tv2;
      TextView itemChoRiskResultTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemChoRiskResultTv2 == null) {
        break missingId;
      }

      id = R.id.item_cho_risk_result_tv3;
      TextView itemChoRiskResultTv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemChoRiskResultTv3 == null) {
        break missingId;
      }

      id = R.id.item_cho_risk_result_tv4;
      TextView itemChoRiskResultTv4 = ViewBindings.findChildViewById(rootView, id);
      if (itemChoRiskResultTv4 == null) {
        break missingId;
      }

      id = R.id.item_cho_risk_result_tv5;
      TextView itemChoRiskResultTv5 = ViewBindings.findChildViewById(rootView, id);
      if (itemChoRiskResultTv5 == null) {
        break missingId;
      }

      id = R.id.item_cho_risk_result_tv6;
      TextView itemChoRiskResultTv6 = ViewBindings.findChildViewById(rootView, id);
      if (itemChoRiskResultTv6 == null) {
        break missingId;
      }

      id = R.id.item_cho_risk_result_tv7;
      TextView itemChoRiskResultTv7 = ViewBindings.findChildViewById(rootView, id);
      if (itemChoRiskResultTv7 == null) {
        break missingId;
      }

      id = R.id.item_cho_risk_result_tv8;
      TextView itemChoRiskResultTv8 = ViewBindings.findChildViewById(rootView, id);
      if (itemChoRiskResultTv8 == null) {
        break missingId;
      }

      LinearLayout linear = (LinearLayout) rootView;

      // Reached only after all nine lookups succeed, which is why no field of the binding can be
      // null.
      return new ItemChooseRiskResultViewBinding((LinearLayout) rootView, container,
          itemChoRiskResultTv1, itemChoRiskResultTv2, itemChoRiskResultTv3, itemChoRiskResultTv4,
          itemChoRiskResultTv5, itemChoRiskResultTv6, itemChoRiskResultTv7, itemChoRiskResultTv8,
          linear);
    }
    // The id still holds the value of the lookup that failed, and getResourceName renders it as a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
