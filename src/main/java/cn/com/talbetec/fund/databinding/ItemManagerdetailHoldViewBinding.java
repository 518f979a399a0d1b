/*
 * Binds the item_managerdetail_hold_view layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. bind looks up seven descendant views by ID, in field order. The linear field
 * is not looked up at all: it is the root itself. Any missing child aborts construction with an
 * exception naming that ID.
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

public final class ItemManagerdetailHoldViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final LinearLayout itemMiddlelayout;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv11;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final TextView itemTv3;

  @NonNull
  public final TextView itemTv4;

  /**
   * Refers to the same object as rootView, which is exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout linear;

  private ItemManagerdetailHoldViewBinding(@NonNull LinearLayout rootView, @NonNull View itemLine,
      @NonNull LinearLayout itemMiddlelayout, @NonNull TextView itemTv1,
      @NonNull TextView itemTv11, @NonNull TextView itemTv2, @NonNull TextView itemTv3,
      @NonNull TextView itemTv4, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemMiddlelayout = itemMiddlelayout;
    this.itemTv1 = itemTv1;
    this.itemTv11 = itemTv11;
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
  public static ItemManagerdetailHoldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerdetailHoldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the LinearLayout root that bind and the cast
    // expect.
    View root = inflater.inflate(R.layout.item_managerdetail_hold_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerdetailHoldViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups cover only the seven descendants. A break leaves id on the ID that failed; for
    // instance, with item_tv1 present but item_tv11 absent, id is R.id.item_tv11.
    missingId: {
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

      id = R.id.item_tv11;
      TextView itemTv11 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv11 == null) {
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

      // No lookup is needed here: the root is cast directly, so linear and rootView always point
      // to the same view.
      LinearLayout linear = (LinearLayout) rootView;

      // The root is cast a second time for rootView; both casts fail in the same way if the root
      // is not a LinearLayout.
      return new ItemManagerdetailHoldViewBinding((LinearLayout) rootView, itemLine, itemMiddlelayout,
          itemTv1, itemTv11, itemTv2, itemTv3, itemTv4, linear);
    }
    // The failing ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
