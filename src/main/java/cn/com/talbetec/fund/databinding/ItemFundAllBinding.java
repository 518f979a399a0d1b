/*
 * Wraps one inflated item_fund_all layout and exposes its twelve child views as final fields, so
 * callers reach them without repeated lookups. Both inflate methods turn the layout resource into
 * a view tree and pass it to bind. bind looks up every child by ID in a fixed order and builds the
 * instance only when all of them are found. The root must be a ConstraintLayout, because bind
 * casts it to that type. Once built, the binding's references never change.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * Holds no logic beyond lookup: every field is set once in the constructor and points into the
 * same view tree as rootView.
 */
public final class ItemFundAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView dayNumPercentTv;

  @NonNull
  public final TextView dayNumTv;

  @NonNull
  public final TextView dayTimeTv;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final ImageView fundCollectIcon;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView fundOrder;

  /**
   * midLine and rightLine are Guideline objects, yet bind treats them like every other child: if
   * either is absent, binding fails.
   */
  @NonNull
  public final Guideline midLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView weekNumPercentTv;

  @NonNull
  public final TextView weekNumTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemFundAllBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView dayNumPercentTv, @NonNull TextView dayNumTv, @NonNull TextView dayTimeTv,
      @NonNull TextView fundCode, @NonNull ImageView fundCollectIcon, @NonNull TextView fundName,
      @NonNull TextView fundOrder, @NonNull Guideline midLine, @NonNull Guideline rightLine,
      @NonNull TextView weekNumPercentTv, @NonNull TextView weekNumTv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dayNumPercentTv = dayNumPercentTv;
    this.dayNumTv = dayNumTv;
    this.dayTimeTv = dayTimeTv;
    this.fundCode = fundCode;
    this.fundCollectIcon = fundCollectIcon;
    this.fundName = fundName;
    this.fundOrder = fundOrder;
    this.midLine = midLine;
    this.rightLine = rightLine;
    this.weekNumPercentTv = weekNumPercentTv;
    this.weekNumTv = weekNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the view. Attachment is then done explicitly, so the same bind path runs in both
    // cases.
    View root = inflater.inflate(R.layout.item_fund_all, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return inside it; the code
    // after the block runs only on failure.
    missingId: {
      // If several views are missing, only the first in this order is reported. For example, with
      // both bottom_line and fund_name absent, the message names bottom_line.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.day_num_percent_tv;
      TextView dayNumPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (dayNumPercentTv == null) {
        break missingId;
      }

      id = R.id.day_num_tv;
      TextView dayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (dayNumTv == null) {
        break missingId;
      }

      id = R.id.day_time_tv;
      TextView dayTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTimeTv == null) {
        break missingId;
      }

      id = R.id.fund_code;
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.fund_collect_icon;
      ImageView fundCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundCollectIcon == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.fund_order;
      TextView fundOrder = ViewBindings.findChildViewById(rootView, id);
      if (fundOrder == null) {
        break missingId;
      }

      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.week_num_percent_tv;
      TextView weekNumPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (weekNumPercentTv == null) {
        break missingId;
      }

      id = R.id.week_num_tv;
      TextView weekNumTv = ViewBindings.findChildViewById(rootView, id);
      if (weekNumTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root fails
      // here with ClassCastException, even after all lookups succeed.
      return new ItemFundAllBinding((ConstraintLayout) rootView, bottomLine, dayNumPercentTv,
          dayNumTv, dayTimeTv, fundCode, fundCollectIcon, fundName, fundOrder, midLine, rightLine,
          weekNumPercentTv, weekNumTv);
    }
    // getResourceName gives the package:type/entry form, so a missing fund_name produces a message
    // ending in id/fund_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
