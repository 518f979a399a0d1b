/*
 * Holds typed references to every child view of the item_main_fund_etf_indexl layout, so callers
 * can set text and visibility without repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or passes an already inflated
 * root straight to bind. bind looks up thirty child ids in a fixed order and fails with a
 * NullPointerException naming the first id it cannot find. Otherwise it hands all the views to the
 * private constructor. Every field is final and set once, and getRoot returns the ConstraintLayout
 * that was bound.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * Implementing ViewBinding lets code that only knows the ViewBinding interface still reach this
 * row's root through getRoot.
 */
public final class ItemMainFundEtfIndexlBinding implements ViewBinding {
  /**
   * This is the very object bind received, cast to ConstraintLayout, not a copy of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView etfLowTag;

  @NonNull
  public final View gapLine1;

  @NonNull
  public final View gapLine2;

  @NonNull
  public final View gapLine3;

  /**
   * key1..key4 and value1..value4 pair up by suffix: bind fills each from the id ending in the
   * same number, for example value3 from R.id.value_3.
   */
  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView name;

  @NonNull
  public final View subDivLine;

  /**
   * Changing a ConstraintLayout Group's visibility also changes the views that the Group
   * references, so a caller can show or hide one whole sub-entry with a single call.
   */
  @NonNull
  public final Group subFundGroup1;

  @NonNull
  public final Group subFundGroup2;

  @NonNull
  public final Group subFundGroup3;

  /**
   * The sub* fields form three parallel sets numbered 1 to 3, each filled from the id with the
   * same suffix, for example subName2 from R.id.sub_name_2.
   */
  @NonNull
  public final TextView subName1;

  @NonNull
  public final TextView subName2;

  @NonNull
  public final TextView subName3;

  @NonNull
  public final TextView subPercent1;

  @NonNull
  public final TextView subPercent2;

  @NonNull
  public final TextView subPercent3;

  @NonNull
  public final TextView subPercentName1;

  @NonNull
  public final TextView subPercentName2;

  @NonNull
  public final TextView subPercentName3;

  @NonNull
  public final TextView subTag1;

  @NonNull
  public final TextView subTag2;

  @NonNull
  public final TextView subTag3;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  private ItemMainFundEtfIndexlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code,
      @NonNull TextView etfLowTag, @NonNull View gapLine1, @NonNull View gapLine2,
      @NonNull View gapLine3, @NonNull TextView key1, @NonNull TextView key2,
      @NonNull TextView key3, @NonNull TextView key4, @NonNull TextView name,
      @NonNull View subDivLine, @NonNull Group subFundGroup1, @NonNull Group subFundGroup2,
      @NonNull Group subFundGroup3, @NonNull TextView subName1, @NonNull TextView subName2,
      @NonNull TextView subName3, @NonNull TextView subPercent1, @NonNull TextView subPercent2,
      @NonNull TextView subPercent3, @NonNull TextView subPercentName1,
      @NonNull TextView subPercentName2, @NonNull TextView subPercentName3,
      @NonNull TextView subTag1, @NonNull TextView subTag2, @NonNull TextView subTag3,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull TextView value4) {
    this.rootView = rootView;
    this.code = code;
    this.etfLowTag = etfLowTag;
    this.gapLine1 = gapLine1;
    this.gapLine2 = gapLine2;
    this.gapLine3 = gapLine3;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.name = name;
    this.subDivLine = subDivLine;
    this.subFundGroup1 = subFundGroup1;
    this.subFundGroup2 = subFundGroup2;
    this.subFundGroup3 = subFundGroup3;
    this.subName1 = subName1;
    this.subName2 = subName2;
    this.subName3 = subName3;
    this.subPercent1 = subPercent1;
    this.subPercent2 = subPercent2;
    this.subPercent3 = subPercent3;
    this.subPercentName1 = subPercentName1;
    this.subPercentName2 = subPercentName2;
    this.subPercentName3 = subPercentName3;
    this.subTag1 = subTag1;
    this.subTag2 = subTag2;
    this.subTag3 = subTag3;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed into bind, whether it came from inflate or straight
    // from the caller.
    return rootView;
  }

  @NonNull
  public static ItemMainFundEtfIndexlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so the caller gets a
    // detached view and must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFundEtfIndexlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets LayoutInflater build LayoutParams that suit parent, while
    // leaving the attach decision to the step below.
    View root = inflater.inflate(R.layout.item_main_fund_etf_indexl, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookups as any other root, so a layout lacking one of the
    // ids fails here too.
    return bind(root);
  }

  @NonNull
  public static ItemMainFundEtfIndexlBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before searching, so a break leaves id holding the one that failed; only a
    // full pass reaches the return inside this block.
    missingId: {
      id = R.id.code;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself; null means the id is absent from this tree.
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.etf_low_tag;
      TextView etfLowTag = ViewBindings.findChildViewById(rootView, id);
      if (etfLowTag == null) {
        break missingId;
      }

      id = R.id.gap_line_1;
      View gapLine1 = ViewBindings.findChildViewById(rootView, id);
      if (gapLine1 == null) {
        break missingId;
      }

      id = R.id.gap_line_2;
      View gapLine2 = ViewBindings.findChildViewById(rootView, id);
      if (gapLine2 == null) {
        break missingId;
      }

      id = R.id.gap_line_3;
      View gapLine3 = ViewBindings.findChildViewById(rootView, id);
      if (gapLine3 == null) {
        break missingId;
      }

      id = R.id.key_1;
      TextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      TextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      TextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      TextView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sub_div_line;
      View subDivLine = ViewBindings.findChildViewById(rootView, id);
      if (subDivLine == null) {
        break missingId;
      }

      id = R.id.sub_fund_group_1;
      Group subFundGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (subFundGroup1 == null) {
        break missingId;
      }

      id = R.id.sub_fund_group_2;
      Group subFundGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (subFundGroup2 == null) {
        break missingId;
      }

      id = R.id.sub_fund_group_3;
      Group subFundGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (subFundGroup3 == null) {
        break missingId;
      }

      id = R.id.sub_name_1;
      TextView subName1 = ViewBindings.findChildViewById(rootView, id);
      if (subName1 == null) {
        break missingId;
      }

      id = R.id.sub_name_2;
      TextView subName2 = ViewBindings.findChildViewById(rootView, id);
      if (subName2 == null) {
        break missingId;
      }

      id = R.id.sub_name_3;
      TextView subName3 = ViewBindings.findChildViewById(rootView, id);
      if (subName3 == null) {
        break missingId;
      }

      id = R.id.sub_percent_1;
      TextView subPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (subPercent1 == null) {
        break missingId;
      }

      id = R.id.sub_percent_2;
      TextView subPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (subPercent2 == null) {
        break missingId;
      }

      id = R.id.sub_percent_3;
      TextView subPercent3 = ViewBindings.findChildViewById(rootView, id);
      if (subPercent3 == null) {
        break missingId;
      }

      id = R.id.sub_percent_name_1;
      TextView subPercentName1 = ViewBindings.findChildViewById(rootView, id);
      if (subPercentName1 == null) {
        break missingId;
      }

      id = R.id.sub_percent_name_2;
      TextView subPercentName2 = ViewBindings.findChildViewById(rootView, id);
      if (subPercentName2 == null) {
        break missingId;
      }

      id = R.id.sub_percent_name_3;
      TextView subPercentName3 = ViewBindings.findChildViewById(rootView, id);
      if (subPercentName3 == null) {
        break missingId;
      }

      id = R.id.sub_tag_1;
      TextView subTag1 = ViewBindings.findChildViewById(rootView, id);
      if (subTag1 == null) {
        break missingId;
      }

      id = R.id.sub_tag_2;
      TextView subTag2 = ViewBindings.findChildViewById(rootView, id);
      if (subTag2 == null) {
        break missingId;
      }

      id = R.id.sub_tag_3;
      TextView subTag3 = ViewBindings.findChildViewById(rootView, id);
      if (subTag3 == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child was found.
      return new ItemMainFundEtfIndexlBinding((ConstraintLayout) rootView, code, etfLowTag,
          gapLine1, gapLine2, gapLine3, key1, key2, key3, key4, name, subDivLine, subFundGroup1,
          subFundGroup2, subFundGroup3, subName1, subName2, subName3, subPercent1, subPercent2,
          subPercent3, subPercentName1, subPercentName2, subPercentName3, subTag1, subTag2, subTag3,
          value1, value2, value3, value4);
    }
    // Reached only through a break. For example, if both key_2 and value_1 are missing, the search
    // stops at key_2 because it is checked first. The message then names key_2, and value_1 is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it means the inflated tree and the ids
    // this class expects disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
