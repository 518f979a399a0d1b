/*
 * Turns an inflated item_filter_outcome_manager layout into an object holding typed references to
 * eight of its child views. The inflate overloads inflate the layout and pass the root to bind,
 * and bind can also be called on an existing root. bind finds each view by ID, throws on the first
 * one missing, and otherwise passes all of them to the private constructor, so every instance
 * carries non-null references. The eight IDs are a subset of those bound by
 * ItemFilterOutcomeBinding, but the layout differs, so the two classes are not interchangeable.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFilterOutcomeManagerBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind casts the root it receives to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterIncomeTitle;

  @NonNull
  public final View fundIncomeAddLine;

  @NonNull
  public final View fundIncomeHigh;

  @NonNull
  public final AppCompatEditText fundIncomeHighEt;

  @NonNull
  public final View fundIncomeLine;

  @NonNull
  public final View fundIncomeLow;

  @NonNull
  public final AppCompatEditText fundIncomeLowEt;

  /**
   * Positions other views inside the ConstraintLayout and is not drawn itself.
   */
  @NonNull
  public final Guideline midLine;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private ItemFilterOutcomeManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterIncomeTitle, @NonNull View fundIncomeAddLine,
      @NonNull View fundIncomeHigh, @NonNull AppCompatEditText fundIncomeHighEt,
      @NonNull View fundIncomeLine, @NonNull View fundIncomeLow,
      @NonNull AppCompatEditText fundIncomeLowEt, @NonNull Guideline midLine) {
    this.rootView = rootView;
    this.filterIncomeTitle = filterIncomeTitle;
    this.fundIncomeAddLine = fundIncomeAddLine;
    this.fundIncomeHigh = fundIncomeHigh;
    this.fundIncomeHighEt = fundIncomeHighEt;
    this.fundIncomeLine = fundIncomeLine;
    this.fundIncomeLow = fundIncomeLow;
    this.fundIncomeLowEt = fundIncomeLowEt;
    this.midLine = midLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterOutcomeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterOutcomeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout's own root; parent only supplies layout
    // parameters, and attaching happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_outcome_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that cannot be found under
   * rootView.
   */
  @NonNull
  public static ItemFilterOutcomeManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the missing ID
    // for the message built after the block.
    missingId: {
      // Only the first absent view in this order is reported. Example: if fund_income_low alone is
      // absent, the five lookups before it succeed, the sixth breaks out with id equal to
      // R.id.fund_income_low, and the last two never run.
      id = R.id.filter_income_title;
      TextView filterIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterIncomeTitle == null) {
        break missingId;
      }

      id = R.id.fund_income_add_line;
      View fundIncomeAddLine = ViewBindings.findChildViewById(rootView, id);
      if (fundIncomeAddLine == null) {
        break missingId;
      }

      id = R.id.fund_income_high;
      View fundIncomeHigh = ViewBindings.findChildViewById(rootView, id);
      if (fundIncomeHigh == null) {
        break missingId;
      }

      id = R.id.fund_income_high_et;
      AppCompatEditText fundIncomeHighEt = ViewBindings.findChildViewById(rootView, id);
      if (fundIncomeHighEt == null) {
        break missingId;
      }

      id = R.id.fund_income_line;
      View fundIncomeLine = ViewBindings.findChildViewById(rootView, id);
      if (fundIncomeLine == null) {
        break missingId;
      }

      id = R.id.fund_income_low;
      View fundIncomeLow = ViewBindings.findChildViewById(rootView, id);
      if (fundIncomeLow == null) {
        break missingId;
      }

      id = R.id.fund_income_low_et;
      AppCompatEditText fundIncomeLowEt = ViewBindings.findChildViewById(rootView, id);
      if (fundIncomeLowEt == null) {
        break missingId;
      }

      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemFilterOutcomeManagerBinding((ConstraintLayout) rootView, filterIncomeTitle,
          fundIncomeAddLine, fundIncomeHigh, fundIncomeHighEt, fundIncomeLine, fundIncomeLow,
          fundIncomeLowEt, midLine);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
