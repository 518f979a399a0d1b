/*
 * Binds the item_fund_manager layout: a ConstraintLayout root holding a bottom line view, a
 * collect icon, fund name and order text, hour, day and week text views each paired with a percent
 * view, and three Guidelines. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up the thirteen children in a fixed order and calls the private constructor only when
 * all are found. A missing child ends in a NullPointerException carrying that child's resource
 * name.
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

public final class ItemFundManagerBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView dayNumPercentTv;

  @NonNull
  public final TextView dayNumTv;

  @NonNull
  public final ImageView fundCollectIcon;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView fundOrder;

  @NonNull
  public final TextView hourNumPercentTv;

  @NonNull
  public final TextView hourNumTv;

  /**
   * leftLine, midLine and rightLine keep their Guideline type rather than plain View.
   */
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView weekNumPercentTv;

  @NonNull
  public final TextView weekNumTv;

  /**
   * Private; only bind creates instances, and it does so with all fourteen views already resolved.
   */
  private ItemFundManagerBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView dayNumPercentTv, @NonNull TextView dayNumTv,
      @NonNull ImageView fundCollectIcon, @NonNull TextView fundName, @NonNull TextView fundOrder,
      @NonNull TextView hourNumPercentTv, @NonNull TextView hourNumTv, @NonNull Guideline leftLine,
      @NonNull Guideline midLine, @NonNull Guideline rightLine, @NonNull TextView weekNumPercentTv,
      @NonNull TextView weekNumTv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dayNumPercentTv = dayNumPercentTv;
    this.dayNumTv = dayNumTv;
    this.fundCollectIcon = fundCollectIcon;
    this.fundName = fundName;
    this.fundOrder = fundOrder;
    this.hourNumPercentTv = hourNumPercentTv;
    this.hourNumTv = hourNumTv;
    this.leftLine = leftLine;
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
  public static ItemFundManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    // id is set before each lookup, so a break leaves it on the failing ID. With day_num_tv
    // missing, the lookups from fund_collect_icon onward are skipped.
    missingId: {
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

      id = R.id.hour_num_percent_tv;
      TextView hourNumPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (hourNumPercentTv == null) {
        break missingId;
      }

      id = R.id.hour_num_tv;
      TextView hourNumTv = ViewBindings.findChildViewById(rootView, id);
      if (hourNumTv == null) {
        break missingId;
      }

      id = R.id.left_line;
      // The lookup's result is assigned to a Guideline, so a view with this ID of another type
      // raises ClassCastException instead of the missing-view error.
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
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

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout root is
      // some other type.
      return new ItemFundManagerBinding((ConstraintLayout) rootView, bottomLine, dayNumPercentTv,
          dayNumTv, fundCollectIcon, fundName, fundOrder, hourNumPercentTv, hourNumTv, leftLine,
          midLine, rightLine, weekNumPercentTv, weekNumTv);
    }
    // Only reached by a break; getResourceName turns, for example, R.id.week_num_tv into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
