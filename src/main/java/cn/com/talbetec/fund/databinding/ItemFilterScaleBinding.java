/*
 * Turns an inflated item_filter_scale layout into an object holding typed references to fourteen
 * of its child views: six plain views, six image views numbered 1 to 6, a title and a guideline.
 * Callers get an instance from an inflate overload, which inflates the layout and passes its root
 * to bind, or from bind on a root they already hold. bind finds the views by ID in a fixed order
 * and throws on the first one missing, so a constructed instance always has all fourteen
 * references set. Fields are final and assigned once by the private constructor.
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

public final class ItemFilterScaleBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind casts the root it receives to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * the other five numbered plain views.
   */
  @NonNull
  public final View filterScale1;

  @NonNull
  public final View filterScale2;

  @NonNull
  public final View filterScale3;

  @NonNull
  public final View filterScale4;

  @NonNull
  public final View filterScale5;

  @NonNull
  public final View filterScale6;

  /**
   * Each number 1 to 6 appears once among the plain views and once among these ImageViews; this
   * class attaches no behaviour to the numbering.
   */
  @NonNull
  public final ImageView filterScaleChecked1;

  @NonNull
  public final ImageView filterScaleChecked2;

  @NonNull
  public final ImageView filterScaleChecked3;

  @NonNull
  public final ImageView filterScaleChecked4;

  @NonNull
  public final ImageView filterScaleChecked5;

  @NonNull
  public final ImageView filterScaleChecked6;

  @NonNull
  public final TextView filterScaleTitle;

  /**
   * Positions other views inside the ConstraintLayout and is not drawn itself.
   */
  @NonNull
  public final Guideline midLine;

  private ItemFilterScaleBinding(@NonNull ConstraintLayout rootView, @NonNull View filterScale1,
      @NonNull View filterScale2, @NonNull View filterScale3, @NonNull View filterScale4,
      @NonNull View filterScale5, @NonNull View filterScale6,
      @NonNull ImageView filterScaleChecked1, @NonNull ImageView filterScaleChecked2,
      @NonNull ImageView filterScaleChecked3, @NonNull ImageView filterScaleChecked4,
      @NonNull ImageView filterScaleChecked5, @NonNull ImageView filterScaleChecked6,
      @NonNull TextView filterScaleTitle, @NonNull Guideline midLine) {
    this.rootView = rootView;
    this.filterScale1 = filterScale1;
    this.filterScale2 = filterScale2;
    this.filterScale3 = filterScale3;
    this.filterScale4 = filterScale4;
    this.filterScale5 = filterScale5;
    this.filterScale6 = filterScale6;
    this.filterScaleChecked1 = filterScaleChecked1;
    this.filterScaleChecked2 = filterScaleChecked2;
    this.filterScaleChecked3 = filterScaleChecked3;
    this.filterScaleChecked4 = filterScaleChecked4;
    this.filterScaleChecked5 = filterScaleChecked5;
    this.filterScaleChecked6 = filterScaleChecked6;
    this.filterScaleTitle = filterScaleTitle;
    this.midLine = midLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same root instance on every call; this is the view to hand to whatever displays this layout.
    return rootView;
  }

  @NonNull
  public static ItemFilterScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from one and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout's own root comes back for bind; parent only
    // supplies layout parameters, and when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_filter_scale, parent, false);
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
  public static ItemFilterScaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup, so breaking out of this block leaves it holding the ID
    // that was missing for the message built after the block.
    missingId: {
      // All six plain views are looked up before any of the image views, and only the first absent
      // one is reported. Example: if filter_scale_checked_3 and filter_scale_5 are both absent,
      // the fifth lookup breaks first, so the message names filter_scale_5 and
      // filter_scale_checked_3 is never reached.
      id = R.id.filter_scale_1;
      View filterScale1 = ViewBindings.findChildViewById(rootView, id);
      if (filterScale1 == null) {
        break missingId;
      }

      id = R.id.filter_scale_2;
      View filterScale2 = ViewBindings.findChildViewById(rootView, id);
      if (filterScale2 == null) {
        break missingId;
      }

      id = R.id.filter_scale_3;
      View filterScale3 = ViewBindings.findChildViewById(rootView, id);
      if (filterScale3 == null) {
        break missingId;
      }

      id = R.id.filter_scale_4;
      View filterScale4 = ViewBindings.findChildViewById(rootView, id);
      if (filterScale4 == null) {
        break missingId;
      }

      id = R.id.filter_scale_5;
      View filterScale5 = ViewBindings.findChildViewById(rootView, id);
      if (filterScale5 == null) {
        break missingId;
      }

      id = R.id.filter_scale_6;
      View filterScale6 = ViewBindings.findChildViewById(rootView, id);
      if (filterScale6 == null) {
        break missingId;
      }

      id = R.id.filter_scale_checked_1;
      ImageView filterScaleChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (filterScaleChecked1 == null) {
        break missingId;
      }

      id = R.id.filter_scale_checked_2;
      ImageView filterScaleChecked2 = ViewBindings.findChildViewById(rootView, id);
      if (filterScaleChecked2 == null) {
        break missingId;
      }

      id = R.id.filter_scale_checked_3;
      ImageView filterScaleChecked3 = ViewBindings.findChildViewById(rootView, id);
      if (filterScaleChecked3 == null) {
        break missingId;
      }

      id = R.id.filter_scale_checked_4;
      ImageView filterScaleChecked4 = ViewBindings.findChildViewById(rootView, id);
      if (filterScaleChecked4 == null) {
        break missingId;
      }

      id = R.id.filter_scale_checked_5;
      ImageView filterScaleChecked5 = ViewBindings.findChildViewById(rootView, id);
      if (filterScaleChecked5 == null) {
        break missingId;
      }

      id = R.id.filter_scale_checked_6;
      ImageView filterScaleChecked6 = ViewBindings.findChildViewById(rootView, id);
      if (filterScaleChecked6 == null) {
        break missingId;
      }

      id = R.id.filter_scale_title;
      TextView filterScaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterScaleTitle == null) {
        break missingId;
      }

      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemFilterScaleBinding((ConstraintLayout) rootView, filterScale1, filterScale2,
          filterScale3, filterScale4, filterScale5, filterScale6, filterScaleChecked1,
          filterScaleChecked2, filterScaleChecked3, filterScaleChecked4, filterScaleChecked5,
          filterScaleChecked6, filterScaleTitle, midLine);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
