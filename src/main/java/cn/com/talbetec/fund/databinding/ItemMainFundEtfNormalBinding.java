/*
 * Binds the item_main_fund_etf_normal layout: a code and name view, four key/value text pairs and
 * three separator views. The inflate methods create the view tree and pass it to bind, or a caller
 * can bind an existing tree directly. bind checks thirteen ids in a fixed order and either builds
 * an immutable holder or throws a NullPointerException that names the first missing id.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * Unlike the indexl binding, this one has no sub-entry groups, tags or low tag, only the four
 * key/value rows.
 */
public final class ItemMainFundEtfNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is assigned exactly once, by the private constructor, from the
   * result of bind's lookups.
   */
  @NonNull
  public final TextView code;

  @NonNull
  public final View gapLine1;

  @NonNull
  public final View gapLine2;

  @NonNull
  public final View gapLine3;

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
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  /**
   * Reachable only from bind, which passes the constructor no null argument.
   */
  private ItemMainFundEtfNormalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code,
      @NonNull View gapLine1, @NonNull View gapLine2, @NonNull View gapLine3,
      @NonNull TextView key1, @NonNull TextView key2, @NonNull TextView key3,
      @NonNull TextView key4, @NonNull TextView name, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4) {
    this.rootView = rootView;
    this.code = code;
    this.gapLine1 = gapLine1;
    this.gapLine2 = gapLine2;
    this.gapLine3 = gapLine3;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.name = name;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFundEtfNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and lacks
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFundEtfNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given; attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.item_main_fund_etf_normal, parent, false);
    // A true attachToParent with a null parent fails on addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFundEtfNormalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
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

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMainFundEtfNormalBinding((ConstraintLayout) rootView, code, gapLine1, gapLine2,
          gapLine3, key1, key2, key3, key4, name, value1, value2, value3, value4);
    }
    // For example, if gap_line_3 is the only missing id, the loop breaks after gap_line_1 and
    // gap_line_2 were found, and the message reports the full resource name of gap_line_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
