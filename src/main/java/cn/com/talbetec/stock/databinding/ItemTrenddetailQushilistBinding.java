/*
 * Wraps the item_trenddetail_qushilist layout, a LinearLayout root exposed both as rootView and as
 * qushiConfig, with a TextView, qushitv, and a plain View, viewCicle, inside it. bind casts the
 * root, then finds the two children, and throws if either is absent.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemTrenddetailQushilistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qushiConfig;

  @NonNull
  public final TextView qushitv;

  /**
   * Typed only as View, so nothing beyond View methods is reachable without a cast.
   */
  @NonNull
  public final View viewCicle;

  private ItemTrenddetailQushilistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qushiConfig, @NonNull TextView qushitv, @NonNull View viewCicle) {
    this.rootView = rootView;
    this.qushiConfig = qushiConfig;
    this.qushitv = qushitv;
    this.viewCicle = viewCicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrenddetailQushilistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrenddetailQushilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout root; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_trenddetail_qushilist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrenddetailQushilistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast rather than looked up because findChildViewById never returns the root itself; a root
      // of another type throws ClassCastException here.
      LinearLayout qushiConfig = (LinearLayout) rootView;

      id = R.id.qushitv;
      TextView qushitv = ViewBindings.findChildViewById(rootView, id);
      if (qushitv == null) {
        break missingId;
      }

      // id advances before each lookup, so if qushitv is found but viewCicle is not, the message
      // names viewCicle.
      id = R.id.viewCicle;
      View viewCicle = ViewBindings.findChildViewById(rootView, id);
      if (viewCicle == null) {
        break missingId;
      }

      return new ItemTrenddetailQushilistBinding((LinearLayout) rootView, qushiConfig, qushitv,
          viewCicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
