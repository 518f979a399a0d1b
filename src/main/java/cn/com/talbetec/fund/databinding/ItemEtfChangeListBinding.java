/*
 * Connects the item_etf_change_list layout to typed fields: two plain Views, three TextViews and
 * one ImageView. inflate turns the layout into a view tree and hands its root to bind. bind finds
 * each required child by id, in field-name order, and throws on the first one absent. The result
 * exposes the views as public final fields, next to the ConstraintLayout root.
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

public final class ItemEtfChangeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDashLine;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final TextView etfChangeTime;

  @NonNull
  public final TextView etfName;

  @NonNull
  public final ImageView timeCircle;

  @NonNull
  public final View topDashLine;

  /**
   * The constructor is private, so bind is the only way to build an instance. Each field is set
   * once here and refers to the views found by the bind call that created it.
   */
  private ItemEtfChangeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDashLine, @NonNull TextView changeTv, @NonNull TextView etfChangeTime,
      @NonNull TextView etfName, @NonNull ImageView timeCircle, @NonNull View topDashLine) {
    this.rootView = rootView;
    this.bottomDashLine = bottomDashLine;
    this.changeTv = changeTv;
    this.etfChangeTime = etfChangeTime;
    this.etfName = etfName;
    this.timeCircle = timeCircle;
    this.topDashLine = topDashLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEtfChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEtfChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound.
    // Attaching, when asked, happens afterwards with addView, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_etf_change_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEtfChangeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any of the six lookups that returns null breaks straight to the error path below, with id
    // left at that entry. For example, a layout lacking both etf_name and time_circle is reported
    // as missing etf_name, the fourth lookup.
    missingId: {
      id = R.id.bottom_dash_line;
      View bottomDashLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDashLine == null) {
        break missingId;
      }

      id = R.id.change_tv;
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.etf_change_time;
      TextView etfChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (etfChangeTime == null) {
        break missingId;
      }

      id = R.id.etf_name;
      TextView etfName = ViewBindings.findChildViewById(rootView, id);
      if (etfName == null) {
        break missingId;
      }

      id = R.id.time_circle;
      ImageView timeCircle = ViewBindings.findChildViewById(rootView, id);
      if (timeCircle == null) {
        break missingId;
      }

      id = R.id.top_dash_line;
      View topDashLine = ViewBindings.findChildViewById(rootView, id);
      if (topDashLine == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Otherwise this cast throws ClassCastException, even
      // when every child was found.
      return new ItemEtfChangeListBinding((ConstraintLayout) rootView, bottomDashLine, changeTv,
          etfChangeTime, etfName, timeCircle, topDashLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is not a defined resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
