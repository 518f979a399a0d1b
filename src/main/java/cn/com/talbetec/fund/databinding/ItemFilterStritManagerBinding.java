/*
 * Gives typed access to the child views of the item_filter_strit_manager layout. It has the same
 * eighteen fields, ids and lookup order as ItemFilterStritBinding, but inflates a different layout
 * resource. The inflate overloads create the tree and pass its root to bind. bind resolves each id
 * in turn and builds the object only after all of them resolve. Otherwise it throws a
 * NullPointerException naming the first id it could not find. A root that is not a
 * ConstraintLayout fails at the cast in bind.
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

public final class ItemFilterStritManagerBinding implements ViewBinding {
  /**
   * Private root view, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterCheckedIcon1;

  @NonNull
  public final ImageView filterCheckedIcon2;

  @NonNull
  public final ImageView filterCheckedIcon3;

  /**
   * Declared as View rather than a specific widget, so only View methods are available on these
   * three entries.
   */
  @NonNull
  public final View filterStrit1;

  @NonNull
  public final View filterStrit2;

  @NonNull
  public final View filterStrit3;

  @NonNull
  public final TextView filterStritDesc;

  /**
   * The numbered fields form groups of three (icons, strit views, and Top, Mid and Bottom lines).
   * Index n is always bound from the id ending in _n.
   */
  @NonNull
  public final TextView filterStritLineBottom1;

  @NonNull
  public final TextView filterStritLineBottom2;

  @NonNull
  public final TextView filterStritLineBottom3;

  @NonNull
  public final TextView filterStritLineMid1;

  @NonNull
  public final TextView filterStritLineMid2;

  @NonNull
  public final TextView filterStritLineMid3;

  @NonNull
  public final TextView filterStritLineTop1;

  @NonNull
  public final TextView filterStritLineTop2;

  @NonNull
  public final TextView filterStritLineTop3;

  @NonNull
  public final TextView filterStritTitle;

  /**
   * The Guideline is required like every other child: if mid_line is missing, bind throws even
   * though the guideline is not drawn.
   */
  @NonNull
  public final Guideline midLine;

  /**
   * Only bind calls this constructor, after checking each view, so none of the public fields can
   * hold null.
   */
  private ItemFilterStritManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterCheckedIcon1, @NonNull ImageView filterCheckedIcon2,
      @NonNull ImageView filterCheckedIcon3, @NonNull View filterStrit1, @NonNull View filterStrit2,
      @NonNull View filterStrit3, @NonNull TextView filterStritDesc,
      @NonNull TextView filterStritLineBottom1, @NonNull TextView filterStritLineBottom2,
      @NonNull TextView filterStritLineBottom3, @NonNull TextView filterStritLineMid1,
      @NonNull TextView filterStritLineMid2, @NonNull TextView filterStritLineMid3,
      @NonNull TextView filterStritLineTop1, @NonNull TextView filterStritLineTop2,
      @NonNull TextView filterStritLineTop3, @NonNull TextView filterStritTitle,
      @NonNull Guideline midLine) {
    this.rootView = rootView;
    this.filterCheckedIcon1 = filterCheckedIcon1;
    this.filterCheckedIcon2 = filterCheckedIcon2;
    this.filterCheckedIcon3 = filterCheckedIcon3;
    this.filterStrit1 = filterStrit1;
    this.filterStrit2 = filterStrit2;
    this.filterStrit3 = filterStrit3;
    this.filterStritDesc = filterStritDesc;
    this.filterStritLineBottom1 = filterStritLineBottom1;
    this.filterStritLineBottom2 = filterStritLineBottom2;
    this.filterStritLineBottom3 = filterStritLineBottom3;
    this.filterStritLineMid1 = filterStritLineMid1;
    this.filterStritLineMid2 = filterStritLineMid2;
    this.filterStritLineMid3 = filterStritLineMid3;
    this.filterStritLineTop1 = filterStritLineTop1;
    this.filterStritLineTop2 = filterStritLineTop2;
    this.filterStritLineTop3 = filterStritLineTop3;
    this.filterStritTitle = filterStritTitle;
    this.midLine = midLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to the concrete ConstraintLayout root.
    return rootView;
  }

  @NonNull
  public static ItemFilterStritManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so layout_ attributes on the XML root are dropped.
    // It fits cases where the caller attaches the view later with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterStritManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from the parent without
    // adding the view. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_filter_strit_manager, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches addView on null, so callers that attach
      // must supply a parent.
      parent.addView(root);
    }
    // The returned binding wraps the same root that was just attached, if any.
    return bind(root);
  }

  @NonNull
  public static ItemFilterStritManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing id behind. For example,
    // if filter_strit_title is missing, the seventeen earlier ids have all been found and the
    // message reports filter_strit_title.
    missingId: {
      id = R.id.filter_checked_icon_1;
      // The lookup searches the views under rootView and gives null, not an exception, when the id
      // is absent.
      ImageView filterCheckedIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckedIcon1 == null) {
        break missingId;
      }

      id = R.id.filter_checked_icon_2;
      ImageView filterCheckedIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckedIcon2 == null) {
        break missingId;
      }

      id = R.id.filter_checked_icon_3;
      ImageView filterCheckedIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckedIcon3 == null) {
        break missingId;
      }

      id = R.id.filter_strit_1;
      View filterStrit1 = ViewBindings.findChildViewById(rootView, id);
      if (filterStrit1 == null) {
        break missingId;
      }

      id = R.id.filter_strit_2;
      View filterStrit2 = ViewBindings.findChildViewById(rootView, id);
      if (filterStrit2 == null) {
        break missingId;
      }

      id = R.id.filter_strit_3;
      View filterStrit3 = ViewBindings.findChildViewById(rootView, id);
      if (filterStrit3 == null) {
        break missingId;
      }

      id = R.id.filter_strit_desc;
      TextView filterStritDesc = ViewBindings.findChildViewById(rootView, id);
      if (filterStritDesc == null) {
        break missingId;
      }

      id = R.id.filter_strit_line_bottom_1;
      TextView filterStritLineBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (filterStritLineBottom1 == null) {
        break missingId;
      }

      id = R.id.filter_strit_line_bottom_2;
      TextView filterStritLineBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (filterStritLineBottom2 == null) {
        break missingId;
      }

      id = R.id.filter_strit_line_bottom_3;
      TextView filterStritLineBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (filterStritLineBottom3 == null) {
        break missingId;
      }

      id = R.id.filter_strit_line_mid_1;
      TextView filterStritLineMid1 = ViewBindings.findChildViewById(rootView, id);
      if (filterStritLineMid1 == null) {
        break missingId;
      }

      id = R.id.filter_strit_line_mid_2;
      TextView filterStritLineMid2 = ViewBindings.findChildViewById(rootView, id);
      if (filterStritLineMid2 == null) {
        break missingId;
      }

      id = R.id.filter_strit_line_mid_3;
      TextView filterStritLineMid3 = ViewBindings.findChildViewById(rootView, id);
      if (filterStritLineMid3 == null) {
        break missingId;
      }

      id = R.id.filter_strit_line_top_1;
      TextView filterStritLineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (filterStritLineTop1 == null) {
        break missingId;
      }

      id = R.id.filter_strit_line_top_2;
      TextView filterStritLineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (filterStritLineTop2 == null) {
        break missingId;
      }

      id = R.id.filter_strit_line_top_3;
      TextView filterStritLineTop3 = ViewBindings.findChildViewById(rootView, id);
      if (filterStritLineTop3 == null) {
        break missingId;
      }

      id = R.id.filter_strit_title;
      TextView filterStritTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterStritTitle == null) {
        break missingId;
      }

      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      // Every local here is non-null at this point. The cast assumes the root of the layout is a
      // ConstraintLayout.
      return new ItemFilterStritManagerBinding((ConstraintLayout) rootView, filterCheckedIcon1,
          filterCheckedIcon2, filterCheckedIcon3, filterStrit1, filterStrit2, filterStrit3,
          filterStritDesc, filterStritLineBottom1, filterStritLineBottom2, filterStritLineBottom3,
          filterStritLineMid1, filterStritLineMid2, filterStritLineMid3, filterStritLineTop1,
          filterStritLineTop2, filterStritLineTop3, filterStritTitle, midLine);
    }
    // The numeric id is converted to its resource name, which is easier to match against the
    // layout XML than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned with a missing view; a layout that lacks any one of the
    // eighteen ids fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
