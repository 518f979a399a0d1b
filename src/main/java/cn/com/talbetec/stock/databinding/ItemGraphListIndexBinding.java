/*
 * Binds the item_graph_list_index layout, a ConstraintLayout root with text views named for name,
 * code, price, percent, time and exchange num, plus line views, blank spacers, a background view,
 * a Group and a Barrier. Views come from inflate, which builds the layout and delegates to bind,
 * or from bind on an existing root. bind requires all fourteen children and throws on the first
 * missing one, naming it, so an instance never carries a null field. Each instance stays tied to
 * the one root returned by getRoot.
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

public final class ItemGraphListIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group outlineGroup;

  @NonNull
  public final View stockBottomBlank;

  @NonNull
  public final View stockBottomLine;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final View stockContainerBg;

  @NonNull
  public final TextView stockExchangeNum;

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
   * Takes the root and the fourteen child views in the same order bind looks them up; only bind
   * calls it.
   */
  private ItemGraphListIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull Group outlineGroup, @NonNull View stockBottomBlank,
      @NonNull View stockBottomLine, @NonNull TextView stockCode, @NonNull View stockContainerBg,
      @NonNull TextView stockExchangeNum, @NonNull View stockLeftLine, @NonNull TextView stockName,
      @NonNull TextView stockPercent, @NonNull TextView stockPrice, @NonNull View stockRightLine,
      @NonNull TextView stockTime, @NonNull View stockTopBlank) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.outlineGroup = outlineGroup;
    this.stockBottomBlank = stockBottomBlank;
    this.stockBottomLine = stockBottomLine;
    this.stockCode = stockCode;
    this.stockContainerBg = stockContainerBg;
    this.stockExchangeNum = stockExchangeNum;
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
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned unattached and without layout params
   * from a container.
   */
  @NonNull
  public static ItemGraphListIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphListIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added with addView; attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_graph_list_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphListIndexBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, and the error path reads it after a break.
    int id;
    // The sequence runs from bottom_barrier to stock_top_blank. If both stock_code and stock_price
    // were absent, stock_code comes earlier, so the message names it.
    missingId: {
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

      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_container_bg;
      View stockContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (stockContainerBg == null) {
        break missingId;
      }

      id = R.id.stock_exchange_num;
      TextView stockExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (stockExchangeNum == null) {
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

      // Reached only after all fourteen lookups succeed; the root must be a ConstraintLayout or
      // the cast throws.
      return new ItemGraphListIndexBinding((ConstraintLayout) rootView, bottomBarrier, outlineGroup,
          stockBottomBlank, stockBottomLine, stockCode, stockContainerBg, stockExchangeNum,
          stockLeftLine, stockName, stockPercent, stockPrice, stockRightLine, stockTime,
          stockTopBlank);
    }
    // The message carries the full resource name rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
