/*
 * Turns an inflated item_filter_outcome layout into an object holding typed references to fifteen
 * of its child views, so callers reach them through fields instead of repeated lookups. Callers
 * either use an inflate overload, which inflates the layout and hands the new root to bind, or
 * call bind directly on a root they already have. bind looks up every view by ID, stops at the
 * first one it cannot find and throws, so an instance exists only when all fifteen views were
 * found. All fields are final and are set once in the private constructor, which only bind calls.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFilterOutcomeBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot; bind casts the root it
   * receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references
   * at once, so hiding this hides all of its members together.
   */
  @NonNull
  public final Group addMoreGroup;

  @NonNull
  public final TextView filterIncomeTitle;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fundIconDelBtn;

  @NonNull
  public final ImageView fundIconDelIcon;

  @NonNull
  public final ImageView fundIncomeAddIcon;

  @NonNull
  public final View fundIncomeAddLine;

  @NonNull
  public final TextView fundIncomeAddTv;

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

  @NonNull
  public final View fundIncomeYear;

  @NonNull
  public final TextView fundIncomeYearTv;

  /**
   * A Guideline only positions other views inside the ConstraintLayout and is not drawn itself.
   */
  @NonNull
  public final Guideline midLine;

  private ItemFilterOutcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group addMoreGroup, @NonNull TextView filterIncomeTitle,
      @NonNull View fundIconDelBtn, @NonNull ImageView fundIconDelIcon,
      @NonNull ImageView fundIncomeAddIcon, @NonNull View fundIncomeAddLine,
      @NonNull TextView fundIncomeAddTv, @NonNull View fundIncomeHigh,
      @NonNull AppCompatEditText fundIncomeHighEt, @NonNull View fundIncomeLine,
      @NonNull View fundIncomeLow, @NonNull AppCompatEditText fundIncomeLowEt,
      @NonNull View fundIncomeYear, @NonNull TextView fundIncomeYearTv,
      @NonNull Guideline midLine) {
    this.rootView = rootView;
    this.addMoreGroup = addMoreGroup;
    this.filterIncomeTitle = filterIncomeTitle;
    this.fundIconDelBtn = fundIconDelBtn;
    this.fundIconDelIcon = fundIconDelIcon;
    this.fundIncomeAddIcon = fundIncomeAddIcon;
    this.fundIncomeAddLine = fundIncomeAddLine;
    this.fundIncomeAddTv = fundIncomeAddTv;
    this.fundIncomeHigh = fundIncomeHigh;
    this.fundIncomeHighEt = fundIncomeHighEt;
    this.fundIncomeLine = fundIncomeLine;
    this.fundIncomeLow = fundIncomeLow;
    this.fundIncomeLowEt = fundIncomeLowEt;
    this.fundIncomeYear = fundIncomeYear;
    this.fundIncomeYearTv = fundIncomeYearTv;
    this.midLine = midLine;
  }

  /**
   * Returns the same root instance on every call; this is the view to hand to whatever displays
   * this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemFilterOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemFilterOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached: parent only supplies the root's layout parameters, and
    // attaching is a separate addView step below, so bind receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_filter_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source, such as one inflated elsewhere, and throws
   * NullPointerException naming the first required view it cannot find.
   */
  @NonNull
  public static ItemFilterOutcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this block leaves id
    // holding the ID that was missing, and the code after the block can name it.
    missingId: {
      // Lookups run in the order of the fields, and only the first absent view is reported.
      // Example: if fund_income_add_tv alone is absent, the six lookups before it succeed, the
      // seventh breaks out with id equal to R.id.fund_income_add_tv, and the remaining eight never
      // run.
      id = R.id.add_more_group;
      Group addMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (addMoreGroup == null) {
        break missingId;
      }

      id = R.id.filter_income_title;
      TextView filterIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterIncomeTitle == null) {
        break missingId;
      }

      id = R.id.fund_icon_del_btn;
      View fundIconDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (fundIconDelBtn == null) {
        break missingId;
      }

      id = R.id.fund_icon_del_icon;
      ImageView fundIconDelIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundIconDelIcon == null) {
        break missingId;
      }

      id = R.id.fund_income_add_icon;
      ImageView fundIncomeAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundIncomeAddIcon == null) {
        break missingId;
      }

      id = R.id.fund_income_add_line;
      View fundIncomeAddLine = ViewBindings.findChildViewById(rootView, id);
      if (fundIncomeAddLine == null) {
        break missingId;
      }

      id = R.id.fund_income_add_tv;
      TextView fundIncomeAddTv = ViewBindings.findChildViewById(rootView, id);
      if (fundIncomeAddTv == null) {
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

      id = R.id.fund_income_year;
      View fundIncomeYear = ViewBindings.findChildViewById(rootView, id);
      if (fundIncomeYear == null) {
        break missingId;
      }

      id = R.id.fund_income_year_tv;
      TextView fundIncomeYearTv = ViewBindings.findChildViewById(rootView, id);
      if (fundIncomeYearTv == null) {
        break missingId;
      }

      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemFilterOutcomeBinding((ConstraintLayout) rootView, addMoreGroup,
          filterIncomeTitle, fundIconDelBtn, fundIconDelIcon, fundIncomeAddIcon,
          fundIncomeAddLine, fundIncomeAddTv, fundIncomeHigh, fundIncomeHighEt, fundIncomeLine,
          fundIncomeLow, fundIncomeLowEt, fundIncomeYear, fundIncomeYearTv, midLine);
    }
    // Reached only through a break; getResourceName gives the full name in package:type/entry
    // form, which ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
