/*
 * Binds the fund manager section layout to typed fields: a MyCircleIamge, two ImageViews, a
 * description and no-data label, thirteen numbered TextViews and several LinearLayout containers
 * under a LinearLayout root. inflate creates the tree and passes its root to bind, which can also
 * bind a tree built elsewhere. bind checks twenty-one ids one after another, reuses the root as
 * managerlayout, and builds the instance only when every lookup succeeded. Otherwise it throws
 * with the resource name of the first id that was not found.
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
import cn.com.talbetec.fund.ui.view.MyCircleIamge;

public final class LayoutFundDetailManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCircleIamge managerIV;

  @NonNull
  public final TextView managerNodatatv;

  @NonNull
  public final LinearLayout managerRootlayout;

  @NonNull
  public final TextView managerdesctv;

  @NonNull
  public final ImageView manageriv1;

  @NonNull
  public final ImageView manageriv2;

  @NonNull
  public final LinearLayout managerlayout;

  @NonNull
  public final LinearLayout managerlayout1;

  @NonNull
  public final LinearLayout managerlayout2;

  @NonNull
  public final TextView managertv0;

  @NonNull
  public final TextView managertv1;

  @NonNull
  public final TextView managertv10;

  @NonNull
  public final TextView managertv11;

  @NonNull
  public final TextView managertv12;

  @NonNull
  public final TextView managertv13;

  @NonNull
  public final TextView managertv2;

  @NonNull
  public final TextView managertv3;

  @NonNull
  public final TextView managertv5;

  @NonNull
  public final TextView managertv6;

  @NonNull
  public final TextView managertv7;

  @NonNull
  public final TextView managertv8;

  @NonNull
  public final TextView managertv9;

  /**
   * Takes all twenty-three references in one fixed order; thirteen of them are TextViews, so only
   * argument order keeps each field bound to its intended view.
   */
  private LayoutFundDetailManagerBinding(@NonNull LinearLayout rootView,
      @NonNull MyCircleIamge managerIV, @NonNull TextView managerNodatatv,
      @NonNull LinearLayout managerRootlayout, @NonNull TextView managerdesctv,
      @NonNull ImageView manageriv1, @NonNull ImageView manageriv2,
      @NonNull LinearLayout managerlayout, @NonNull LinearLayout managerlayout1,
      @NonNull LinearLayout managerlayout2, @NonNull TextView managertv0,
      @NonNull TextView managertv1, @NonNull TextView managertv10, @NonNull TextView managertv11,
      @NonNull TextView managertv12, @NonNull TextView managertv13, @NonNull TextView managertv2,
      @NonNull TextView managertv3, @NonNull TextView managertv5, @NonNull TextView managertv6,
      @NonNull TextView managertv7, @NonNull TextView managertv8, @NonNull TextView managertv9) {
    this.rootView = rootView;
    this.managerIV = managerIV;
    this.managerNodatatv = managerNodatatv;
    this.managerRootlayout = managerRootlayout;
    this.managerdesctv = managerdesctv;
    this.manageriv1 = manageriv1;
    this.manageriv2 = manageriv2;
    this.managerlayout = managerlayout;
    this.managerlayout1 = managerlayout1;
    this.managerlayout2 = managerlayout2;
    this.managertv0 = managertv0;
    this.managertv1 = managertv1;
    this.managertv10 = managertv10;
    this.managertv11 = managertv11;
    this.managertv12 = managertv12;
    this.managertv13 = managertv13;
    this.managertv2 = managertv2;
    this.managertv3 = managertv3;
    this.managertv5 = managertv5;
    this.managertv6 = managertv6;
    this.managertv7 = managertv7;
    this.managertv8 = managertv8;
    this.managertv9 = managertv9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundDetailManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving any layout_* attributes on the root
    // unresolved until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundDetailManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is the explicit addView below. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_fund_detail_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundDetailManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that breaking out of this block hands the id of the
    // failed lookup to the message below; later lookups are skipped.
    missingId: {
      id = R.id.managerIV;
      MyCircleIamge managerIV = ViewBindings.findChildViewById(rootView, id);
      if (managerIV == null) {
        break missingId;
      }

      id = R.id.managerNodatatv;
      TextView managerNodatatv = ViewBindings.findChildViewById(rootView, id);
      if (managerNodatatv == null) {
        break missingId;
      }

      // The resource id is manager_rootlayout, with an underscore, while the field is
      // managerRootlayout; an exception here names manager_rootlayout.
      id = R.id.manager_rootlayout;
      LinearLayout managerRootlayout = ViewBindings.findChildViewById(rootView, id);
      if (managerRootlayout == null) {
        break missingId;
      }

      id = R.id.managerdesctv;
      TextView managerdesctv = ViewBindings.findChildViewById(rootView, id);
      if (managerdesctv == null) {
        break missingId;
      }

      id = R.id.manageriv1;
      ImageView manageriv1 = ViewBindings.findChildViewById(rootView, id);
      if (manageriv1 == null) {
        break missingId;
      }

      id = R.id.manageriv2;
      ImageView manageriv2 = ViewBindings.findChildViewById(rootView, id);
      if (manageriv2 == null) {
        break missingId;
      }

      // The root itself is used as managerlayout, so id is not updated; a root that is not a
      // LinearLayout makes the cast throw ClassCastException.
      LinearLayout managerlayout = (LinearLayout) rootView;

      id = R.id.managerlayout1;
      LinearLayout managerlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (managerlayout1 == null) {
        break missingId;
      }

      id = R.id.managerlayout2;
      LinearLayout managerlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (managerlayout2 == null) {
        break missingId;
      }

      // The numbered TextViews are checked in the order 0, 1, 10, 11, 12, 13, 2, 3, 5, 6, 7, 8, 9.
      // That order only decides which id is reported: with both managertv10 and managertv2 absent,
      // the message names managertv10.
      id = R.id.managertv0;
      TextView managertv0 = ViewBindings.findChildViewById(rootView, id);
      if (managertv0 == null) {
        break missingId;
      }

      id = R.id.managertv1;
      TextView managertv1 = ViewBindings.findChildViewById(rootView, id);
      if (managertv1 == null) {
        break missingId;
      }

      id = R.id.managertv10;
      TextView managertv10 = ViewBindings.findChildViewById(rootView, id);
      if (managertv10 == null) {
        break missingId;
      }

      id = R.id.managertv11;
      TextView managertv11 = ViewBindings.findChildViewById(rootView, id);
      if (managertv11 == null) {
        break missingId;
      }

      id = R.id.managertv12;
      TextView managertv12 = ViewBindings.findChildViewById(rootView, id);
      if (managertv12 == null) {
        break missingId;
      }

      id = R.id.managertv13;
      TextView managertv13 = ViewBindings.findChildViewById(rootView, id);
      if (managertv13 == null) {
        break missingId;
      }

      id = R.id.managertv2;
      TextView managertv2 = ViewBindings.findChildViewById(rootView, id);
      if (managertv2 == null) {
        break missingId;
      }

      id = R.id.managertv3;
      TextView managertv3 = ViewBindings.findChildViewById(rootView, id);
      if (managertv3 == null) {
        break missingId;
      }

      id = R.id.managertv5;
      TextView managertv5 = ViewBindings.findChildViewById(rootView, id);
      if (managertv5 == null) {
        break missingId;
      }

      id = R.id.managertv6;
      TextView managertv6 = ViewBindings.findChildViewById(rootView, id);
      if (managertv6 == null) {
        break missingId;
      }

      id = R.id.managertv7;
      TextView managertv7 = ViewBindings.findChildViewById(rootView, id);
      if (managertv7 == null) {
        break missingId;
      }

      id = R.id.managertv8;
      TextView managertv8 = ViewBindings.findChildViewById(rootView, id);
      if (managertv8 == null) {
        break missingId;
      }

      id = R.id.managertv9;
      TextView managertv9 = ViewBindings.findChildViewById(rootView, id);
      if (managertv9 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; the same-typed
      // TextViews would compile in any order.
      return new LayoutFundDetailManagerBinding((LinearLayout) rootView, managerIV, managerNodatatv,
          managerRootlayout, managerdesctv, manageriv1, manageriv2, managerlayout, managerlayout1,
          managerlayout2, managertv0, managertv1, managertv10, managertv11, managertv12, managertv13,
          managertv2, managertv3, managertv5, managertv6, managertv7, managertv8, managertv9);
    }
    // Only the break path reaches here; getResourceName converts the int id into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
