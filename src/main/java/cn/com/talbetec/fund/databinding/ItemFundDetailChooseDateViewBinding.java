/*
 * Gives typed access to the item_fund_detail_choose_date_view layout, whose root is a LinearLayout
 * holding an ImageView and a TextView. inflate builds the tree and passes it to bind. bind looks
 * up the two children by id and reuses the root itself for the linear field before calling the
 * private constructor.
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

public final class ItemFundDetailChooseDateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downArrowiv;

  @NonNull
  public final TextView itemTv;

  /**
   * Refers to the same object as getRoot(). It is the cast root, not a child found by id.
   */
  @NonNull
  public final LinearLayout linear;

  private ItemFundDetailChooseDateViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downArrowiv, @NonNull TextView itemTv, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.downArrowiv = downArrowiv;
    this.itemTv = itemTv;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundDetailChooseDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundDetailChooseDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to get layout params. addView does the attaching when asked, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_fund_detail_choose_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundDetailChooseDateViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.down_arrowiv;
      ImageView downArrowiv = ViewBindings.findChildViewById(rootView, id);
      if (downArrowiv == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // The root needs no lookup and can never be reported missing. If the inflated root is not a
      // LinearLayout, this cast throws ClassCastException rather than the NullPointerException
      // below.
      LinearLayout linear = (LinearLayout) rootView;

      return new ItemFundDetailChooseDateViewBinding((LinearLayout) rootView, downArrowiv, itemTv,
          linear);
    }
    // If both children are absent, only down_arrowiv is named, because the checks stop at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
