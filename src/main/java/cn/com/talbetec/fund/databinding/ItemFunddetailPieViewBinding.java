/*
 * Binds the item_funddetail_pie_view row. inflate builds it from that layout, and bind looks up an
 * image and two text views by id, returning a binding that exposes the root LinearLayout twice,
 * through getRoot and through linear. A missing child stops binding with a NullPointerException
 * naming that child's id resource.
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

public final class ItemFunddetailPieViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final LinearLayout linear;

  private ItemFunddetailPieViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemTv1, @NonNull TextView itemTv2, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunddetailPieViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunddetailPieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching sets layout parameters from that parent.
    // addView then attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_funddetail_pie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunddetailPieViewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves this block with id still set to that view's id. If item_tv1 is
    // absent, for example, item_iv was found, item_tv2 is never looked up, and the thrown message
    // names item_tv1.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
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

      LinearLayout linear = (LinearLayout) rootView;

      return new ItemFunddetailPieViewBinding((LinearLayout) rootView, itemIv, itemTv1, itemTv2,
          linear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
