/*
 * Gives typed access to the ten child views of the item_filter_time layout: four entries, four
 * matching checked images, a year title and a guideline. Either inflate overload builds the tree
 * from that layout and passes its root to bind. bind finds each id in order and returns an
 * instance only when all ten are present. Otherwise it throws a NullPointerException that names
 * the first missing id.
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

public final class ItemFilterTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View fields, so callers can use only View methods on the four time entries.
   */
  @NonNull
  public final View filterTime1;

  @NonNull
  public final View filterTime2;

  @NonNull
  public final View filterTime3;

  @NonNull
  public final View filterTime4;

  /**
   * The checked images are numbered 1 to 4 to match the filterTime fields; each is bound from the
   * id with the same suffix.
   */
  @NonNull
  public final ImageView filterTimeChecked1;

  @NonNull
  public final ImageView filterTimeChecked2;

  @NonNull
  public final ImageView filterTimeChecked3;

  @NonNull
  public final ImageView filterTimeChecked4;

  @NonNull
  public final TextView filterYearTitle;

  @NonNull
  public final Guideline midLine;

  /**
   * This private constructor is reached only from bind, after each argument has been checked
   * non-null.
   */
  private ItemFilterTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View filterTime1,
      @NonNull View filterTime2, @NonNull View filterTime3, @NonNull View filterTime4,
      @NonNull ImageView filterTimeChecked1, @NonNull ImageView filterTimeChecked2,
      @NonNull ImageView filterTimeChecked3, @NonNull ImageView filterTimeChecked4,
      @NonNull TextView filterYearTitle, @NonNull Guideline midLine) {
    this.rootView = rootView;
    this.filterTime1 = filterTime1;
    this.filterTime2 = filterTime2;
    this.filterTime3 = filterTime3;
    this.filterTime4 = filterTime4;
    this.filterTimeChecked1 = filterTimeChecked1;
    this.filterTimeChecked2 = filterTimeChecked2;
    this.filterTimeChecked3 = filterTimeChecked3;
    this.filterTimeChecked4 = filterTimeChecked4;
    this.filterYearTitle = filterYearTitle;
    this.midLine = midLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching. If
    // attachToParent is true, addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups follow field order. If filter_time_checked_3 is missing, the six earlier ids
    // resolve, id keeps R.id.filter_time_checked_3 at the break, and the error reports it.
    missingId: {
      id = R.id.filter_time_1;
      View filterTime1 = ViewBindings.findChildViewById(rootView, id);
      if (filterTime1 == null) {
        break missingId;
      }

      id = R.id.filter_time_2;
      View filterTime2 = ViewBindings.findChildViewById(rootView, id);
      if (filterTime2 == null) {
        break missingId;
      }

      id = R.id.filter_time_3;
      View filterTime3 = ViewBindings.findChildViewById(rootView, id);
      if (filterTime3 == null) {
        break missingId;
      }

      id = R.id.filter_time_4;
      View filterTime4 = ViewBindings.findChildViewById(rootView, id);
      if (filterTime4 == null) {
        break missingId;
      }

      id = R.id.filter_time_checked_1;
      ImageView filterTimeChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (filterTimeChecked1 == null) {
        break missingId;
      }

      id = R.id.filter_time_checked_2;
      ImageView filterTimeChecked2 = ViewBindings.findChildViewById(rootView, id);
      if (filterTimeChecked2 == null) {
        break missingId;
      }

      id = R.id.filter_time_checked_3;
      ImageView filterTimeChecked3 = ViewBindings.findChildViewById(rootView, id);
      if (filterTimeChecked3 == null) {
        break missingId;
      }

      id = R.id.filter_time_checked_4;
      ImageView filterTimeChecked4 = ViewBindings.findChildViewById(rootView, id);
      if (filterTimeChecked4 == null) {
        break missingId;
      }

      id = R.id.filter_year_title;
      TextView filterYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterYearTitle == null) {
        break missingId;
      }

      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      // This line runs only after all ten lookups succeeded. The cast fails if the root is not a
      // ConstraintLayout.
      return new ItemFilterTimeBinding((ConstraintLayout) rootView, filterTime1, filterTime2,
          filterTime3, filterTime4, filterTimeChecked1, filterTimeChecked2, filterTimeChecked3,
          filterTimeChecked4, filterYearTitle, midLine);
    }
    // Converts the failing integer id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
