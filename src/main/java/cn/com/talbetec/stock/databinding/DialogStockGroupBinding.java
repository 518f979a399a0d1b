/*
 * Binds the stock group dialog layout to typed fields for a RecyclerView, a ConstraintLayout
 * Group, an ImageView, two plain views and four text views. inflate builds the layout detached,
 * attaches it only on request and passes it to bind. bind runs nine id lookups in a fixed order
 * and stops at the first that returns null, throwing a NullPointerException with that view's
 * resource name. Otherwise it returns a holder in which every field is non-null, with the
 * ConstraintLayout root as getRoot().
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class DialogStockGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final View addMoreBtn;

  /**
   * A Group draws nothing itself; it applies its visibility and elevation to the views it
   * references in the ConstraintLayout, so toggling it shows or hides them together.
   */
  @NonNull
  public final Group addMoreGroup;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final TextView negativeTv;

  @NonNull
  public final TextView positiveTv;

  @NonNull
  public final TextView titleTv;

  private DialogStockGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIcon,
      @NonNull View addMoreBtn, @NonNull Group addMoreGroup, @NonNull TextView addTv,
      @NonNull View bottomLine, @NonNull RecyclerView contentRv, @NonNull TextView negativeTv,
      @NonNull TextView positiveTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addMoreBtn = addMoreBtn;
    this.addMoreGroup = addMoreGroup;
    this.addTv = addTv;
    this.bottomLine = bottomLine;
    this.contentRv = contentRv;
    this.negativeTv = negativeTv;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_stock_group, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockGroupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in this order, so if add_tv and title_tv were both missing, the exception
    // would name add_tv.
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.add_more_btn;
      View addMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMoreBtn == null) {
        break missingId;
      }

      id = R.id.add_more_group;
      // findChildViewById is generic, so this assignment casts the result; a view with this id
      // that is not a Group throws ClassCastException instead of taking the missing-id path.
      Group addMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (addMoreGroup == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.negative_tv;
      TextView negativeTv = ViewBindings.findChildViewById(rootView, id);
      if (negativeTv == null) {
        break missingId;
      }

      id = R.id.positive_tv;
      TextView positiveTv = ViewBindings.findChildViewById(rootView, id);
      if (positiveTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share
      // the View or TextView type, so a swap would compile and silently mix up the fields.
      return new DialogStockGroupBinding((ConstraintLayout) rootView, addIcon, addMoreBtn,
          addMoreGroup, addTv, bottomLine, contentRv, negativeTv, positiveTv, titleTv);
    }
    // id still holds the lookup that failed, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
