/*
 * Binds the item_between_change layout to typed fields. inflate creates the layout's view tree and
 * passes its root to bind. bind finds each required child by id and hands them to the private
 * constructor, which stores them in final fields. Lookups run in a fixed order, and the first one
 * that returns null ends binding with an exception naming that id. A returned object therefore
 * always refers to a complete tree.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

/**
 * Only bind constructs this class, and only once all twelve child views have been found, so no
 * field is ever null after construction.
 */
public final class ItemBetweenChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the outermost edge of the views it
   * references, so it moves when those views change size or visibility.
   */
  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Changing this Group's visibility changes the visibility of each view it references together.
   */
  @NonNull
  public final Group outlineGroup;

  @NonNull
  public final View stockBottomBlank;

  @NonNull
  public final View stockBottomLine;

  @NonNull
  public final View stockContainerBg;

  @NonNull
  public final View stockLeftLine;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockPercent;

  @NonNull
  public final TextView stockPrice;

  @NonNull
  public final View stockRightLine;

  @NonNull
  public final TextView stockTime;

  @NonNull
  public final View stockTopBlank;

  /**
   * Arguments must follow the same order as the call in bind; several parameters share the type
   * View, so a swapped pair would still compile and bind the wrong views.
   */
  private ItemBetweenChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull Group outlineGroup,
      @NonNull View stockBottomBlank, @NonNull View stockBottomLine,
      @NonNull View stockContainerBg, @NonNull View stockLeftLine, @NonNull TextView stockName,
      @NonNull TextView stockPercent, @NonNull TextView stockPrice, @NonNull View stockRightLine,
      @NonNull TextView stockTime, @NonNull View stockTopBlank) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.outlineGroup = outlineGroup;
    this.stockBottomBlank = stockBottomBlank;
    this.stockBottomLine = stockBottomLine;
    this.stockContainerBg = stockContainerBg;
    this.stockLeftLine = stockLeftLine;
    this.stockName = stockName;
    this.stockPercent = stockPercent;
    this.stockPrice = stockPrice;
    this.stockRightLine = stockRightLine;
    this.stockTime = stockTime;
    this.stockTopBlank = stockTopBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root captured in bind, which is the view callers add to a list or container.
    return rootView;
  }

  @NonNull
  public static ItemBetweenChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetweenChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the parent only provides LayoutParams; attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.item_between_change, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetweenChangeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: with bottom_barrier and outline_group present but stock_bottom_blank absent, id
      // ends as R.id.stock_bottom_blank when the break runs, and that is the name thrown below.
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.outline_group;
      Group outlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (outlineGroup == null) {
        break missingId;
      }

      id = R.id.stock_bottom_blank;
      View stockBottomBlank = ViewBindings.findChildViewById(rootView, id);
      if (stockBottomBlank == null) {
        break missingId;
      }

      id = R.id.stock_bottom_line;
      View stockBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (stockBottomLine == null) {
        break missingId;
      }

      id = R.id.stock_container_bg;
      View stockContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (stockContainerBg == null) {
        break missingId;
      }

      id = R.id.stock_left_line;
      View stockLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (stockLeftLine == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_percent;
      TextView stockPercent = ViewBindings.findChildViewById(rootView, id);
      if (stockPercent == null) {
        break missingId;
      }

      id = R.id.stock_price;
      TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.stock_right_line;
      View stockRightLine = ViewBindings.findChildViewById(rootView, id);
      if (stockRightLine == null) {
        break missingId;
      }

      id = R.id.stock_time;
      TextView stockTime = ViewBindings.findChildViewById(rootView, id);
      if (stockTime == null) {
        break missingId;
      }

      id = R.id.stock_top_blank;
      View stockTopBlank = ViewBindings.findChildViewById(rootView, id);
      if (stockTopBlank == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException here.
      return new ItemBetweenChangeBinding((ConstraintLayout) rootView, bottomBarrier, outlineGroup,
          stockBottomBlank, stockBottomLine, stockContainerBg, stockLeftLine, stockName,
          stockPercent, stockPrice, stockRightLine, stockTime, stockTopBlank);
    }
    // Only a break reaches this point; getResourceName turns the integer id into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
