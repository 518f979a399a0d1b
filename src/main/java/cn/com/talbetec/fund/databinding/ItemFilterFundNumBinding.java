/*
 * Binds the item_filter_fund_num layout to typed fields. Either inflate method builds the view
 * tree from the layout resource, attaches it to a parent if asked, and passes it to bind. bind
 * looks up each required child by id and either returns a binding that holds them or throws,
 * naming the first id it could not find. The binding keeps the ConstraintLayout root for getRoot
 * and exposes six plain views, six ImageViews, a title TextView and a Guideline as public final
 * fields, so callers reach children without further lookups. The constructor is private, so bind
 * is the only way to get an instance.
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

public final class ItemFilterFundNumBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot. bind casts the root to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * A ConstraintLayout Guideline, which positions other views and draws nothing. It is bound like
   * the other children, so a layout without it fails bind.
   */
  @NonNull
  public final Guideline midLine;

  private ItemFilterFundNumBinding(@NonNull ConstraintLayout rootView, @NonNull View filterScale1,
      @NonNull View filterScale2, @NonNull View filterScale3, @NonNull View filterScale4,
      @NonNull View filterScale5, @NonNull View filterScale6, @NonNull ImageView filterScaleChecked1,
      @NonNull ImageView filterScaleChecked2, @NonNull ImageView filterScaleChecked3,
      @NonNull ImageView filterScaleChecked4, @NonNull ImageView filterScaleChecked5,
      @NonNull ImageView filterScaleChecked6, @NonNull TextView filterScaleTitle,
      @NonNull Guideline midLine) {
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
    return rootView;
  }

  @NonNull
  public static ItemFilterFundNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterFundNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // from the parent without adding the view. The addView below then attaches it only on request.
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_filter_fund_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate either returns a complete binding or throws
    // after the view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemFilterFundNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each step stores its id in id before the lookup, so a break leaves id holding
    // the first missing view's id, and leaving the block that way is the only path to the throw.
    missingId: {
      id = R.id.filter_scale_1;
      // findChildViewById searches beneath rootView. Its generic result is cast on assignment, so
      // a view with the right id but the wrong type throws ClassCastException instead of breaking
      // out.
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

      // Reached only after all fourteen lookups succeed. The ConstraintLayout cast can still fail
      // if the root is some other view type.
      return new ItemFilterFundNumBinding((ConstraintLayout) rootView, filterScale1, filterScale2,
          filterScale3, filterScale4, filterScale5, filterScale6, filterScaleChecked1,
          filterScaleChecked2, filterScaleChecked3, filterScaleChecked4, filterScaleChecked5,
          filterScaleChecked6, filterScaleTitle, midLine);
    }
    // Example: if mid_line is absent, id equals R.id.mid_line here. getResourceName returns the
    // package:type/entry form, so the message ends in ":id/mid_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
