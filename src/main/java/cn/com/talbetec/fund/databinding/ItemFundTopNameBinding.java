/*
 * Binds the item_fund_top_name layout, a ConstraintLayout root with two TextViews and two
 * ImageViews. The inflate overloads inflate the layout and hand the root to bind. bind looks up
 * id_angle, id_name, id_name_sub and sort_angle_icon in that order, then returns the binding or
 * throws NullPointerException naming the first one absent.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFundTopNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an ImageView in the layout; another type under id_angle throws ClassCastException
   * during bind.
   */
  @NonNull
  public final ImageView idAngle;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idNameSub;

  /**
   * Checked last in bind, so it is reported as missing only when the other three views exist.
   */
  @NonNull
  public final ImageView sortAngleIcon;

  private ItemFundTopNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idAngle,
      @NonNull TextView idName, @NonNull TextView idNameSub, @NonNull ImageView sortAngleIcon) {
    this.rootView = rootView;
    this.idAngle = idAngle;
    this.idName = idName;
    this.idNameSub = idNameSub;
    this.sortAngleIcon = sortAngleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundTopNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundTopNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is left to
    // addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fund_top_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundTopNameBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_angle;
      // findChildViewById searches below the root, so an id set on the root itself would not be
      // found here.
      ImageView idAngle = ViewBindings.findChildViewById(rootView, id);
      if (idAngle == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.id_name_sub;
      TextView idNameSub = ViewBindings.findChildViewById(rootView, id);
      if (idNameSub == null) {
        break missingId;
      }

      id = R.id.sort_angle_icon;
      ImageView sortAngleIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortAngleIcon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ItemFundTopNameBinding((ConstraintLayout) rootView, idAngle, idName, idNameSub,
          sortAngleIcon);
    }
    // Example: if id_angle and id_name are found but id_name_sub is not, id holds
    // R.id.id_name_sub, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
