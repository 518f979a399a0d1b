/*
 * Holds typed references to the views of the item_filter_time_manager layout: four filter_time
 * views, a checked ImageView for each, the year title and the mid_line Guideline. An instance
 * comes only from bind, and the inflate overloads reach it after creating the layout. bind looks
 * up every required child first, so a returned binding never has a null field. If any view is
 * missing, bind throws instead of returning a partial binding. The layout's root must be a
 * ConstraintLayout, because bind casts the root view to that type.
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

public final class ItemFilterTimeManagerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, as the ViewBinding interface requires. It is the same object
   * that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View filterTime1;

  @NonNull
  public final View filterTime2;

  @NonNull
  public final View filterTime3;

  @NonNull
  public final View filterTime4;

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
   * Private, so the only way to construct an instance is through bind, after every argument has
   * been checked for null.
   */
  private ItemFilterTimeManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View filterTime1, @NonNull View filterTime2, @NonNull View filterTime3,
      @NonNull View filterTime4, @NonNull ImageView filterTimeChecked1,
      @NonNull ImageView filterTimeChecked2, @NonNull ImageView filterTimeChecked3,
      @NonNull ImageView filterTimeChecked4, @NonNull TextView filterYearTitle,
      @NonNull Guideline midLine) {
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
  public static ItemFilterTimeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTimeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when a parent is given. The parent is used only to
    // build layout params. Any attaching happens through the addView below, so bind sees the same
    // detached root in both cases.
    View root = inflater.inflate(R.layout.item_filter_time_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTimeManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it. id
    // always holds the resource just looked up. For example, if filter_time_1 and filter_time_2
    // are found but filter_time_3 is not, the break leaves id at R.id.filter_time_3 and the
    // remaining lookups are skipped.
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
      // findChildViewById is generic, so the result is cast to ImageView on assignment. A view of
      // another type under this id fails with ClassCastException, not with the missing-view error.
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

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is any
      // other view type.
      return new ItemFilterTimeManagerBinding((ConstraintLayout) rootView, filterTime1, filterTime2,
          filterTime3, filterTime4, filterTimeChecked1, filterTimeChecked2, filterTimeChecked3,
          filterTimeChecked4, filterYearTitle, midLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
