/*
 * Binds the item_fund_list_view layout, whose LinearLayout root holds an image view, four text
 * views and a line view. The inflate overloads inflate the layout and delegate to bind. bind finds
 * each child by ID, reuses the root itself as the linear field, and constructs the binding only
 * when every lookup succeeds.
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

public final class ItemFundListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv1;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final TextView itemTv3;

  @NonNull
  public final TextView itemTv4;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final View lineview;

  private ItemFundListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv1,
      @NonNull TextView itemTv1, @NonNull TextView itemTv2, @NonNull TextView itemTv3,
      @NonNull TextView itemTv4, @NonNull LinearLayout linear, @NonNull View lineview) {
    this.rootView = rootView;
    this.itemIv1 = itemIv1;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.itemTv3 = itemTv3;
    this.itemTv4 = itemTv4;
    this.linear = linear;
    this.lineview = lineview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so setting attachToParent to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_fund_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundListViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    // After a break, id names the first missing view. If item_tv3 is absent, item_tv4 and lineview
    // are never searched.
    missingId: {
      id = R.id.item_iv1;
      ImageView itemIv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemIv1 == null) {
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

      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // only below the given view and would not match the root's own ID. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.lineview;
      View lineview = ViewBindings.findChildViewById(rootView, id);
      if (lineview == null) {
        break missingId;
      }

      return new ItemFundListViewBinding((LinearLayout) rootView, itemIv1, itemTv1, itemTv2,
          itemTv3, itemTv4, linear, lineview);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
