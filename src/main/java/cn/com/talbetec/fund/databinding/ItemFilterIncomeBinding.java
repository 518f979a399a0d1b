/*
 * Binds the item_filter_income layout to typed fields. inflate creates the view tree, attaches it
 * to a parent if asked, and hands the root to bind. bind resolves fifteen children by id in a
 * fixed order: a Group, two AppCompatEditTexts, a Guideline, and various text, image and plain
 * views. Success yields an immutable holder of those references plus the root through getRoot. The
 * first missing id aborts with a NullPointerException whose message carries that id's resource
 * name. This class reads no text from the edit fields and sets no listeners.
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

public final class ItemFilterIncomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies its own visibility to the views it references. Which
   * views those are is decided by the layout, not here.
   */
  @NonNull
  public final Group addMoreGroup;

  @NonNull
  public final TextView filterIncomeTitle;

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

  /**
   * The two AppCompatEditText fields are plain references. This class attaches no input type,
   * filter or listener, and does not compare the low and high values.
   */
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
   * Uses the same R.id.mid_line constant as ItemFilterFundNumBinding. Lookups are scoped to each
   * binding's own root, so each one finds its own layout's guideline.
   */
  @NonNull
  public final Guideline midLine;

  /**
   * Only assigns fields. Every argument comes from bind, after that method has confirmed it is
   * non-null.
   */
  private ItemFilterIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull Group addMoreGroup,
      @NonNull TextView filterIncomeTitle, @NonNull View fundIconDelBtn,
      @NonNull ImageView fundIconDelIcon, @NonNull ImageView fundIncomeAddIcon,
      @NonNull View fundIncomeAddLine, @NonNull TextView fundIncomeAddTv,
      @NonNull View fundIncomeHigh, @NonNull AppCompatEditText fundIncomeHighEt,
      @NonNull View fundIncomeLine, @NonNull View fundIncomeLow,
      @NonNull AppCompatEditText fundIncomeLowEt, @NonNull View fundIncomeYear,
      @NonNull TextView fundIncomeYearTv, @NonNull Guideline midLine) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container. The caller supplies them
    // when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only shapes layout params. Attaching happens
    // in the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw after addView has run, leaving an unbound view inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemFilterIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. id is assigned before each lookup, so after a break it holds the first id
    // that returned null, and the lookups after it are skipped.
    missingId: {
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
      // The generic lookup result is cast on assignment, so a non-AppCompatEditText view with this
      // id throws ClassCastException instead of reaching the null check.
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

      // Reached only when all fifteen lookups found a view. The ConstraintLayout cast is the last
      // thing that can fail.
      return new ItemFilterIncomeBinding((ConstraintLayout) rootView, addMoreGroup,
          filterIncomeTitle, fundIconDelBtn, fundIconDelIcon, fundIncomeAddIcon, fundIncomeAddLine,
          fundIncomeAddTv, fundIncomeHigh, fundIncomeHighEt, fundIncomeLine, fundIncomeLow,
          fundIncomeLowEt, fundIncomeYear, fundIncomeYearTv, midLine);
    }
    // Example: if fund_income_low_et is missing, id holds R.id.fund_income_low_et. getResourceName
    // gives the package:type/entry form, so the message ends in ":id/fund_income_low_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
