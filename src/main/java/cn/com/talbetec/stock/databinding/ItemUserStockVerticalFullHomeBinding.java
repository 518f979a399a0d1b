/*
 * Holds typed references to the eight required child views of the
 * item_user_stock_vertical_full_home layout under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and pass the root to bind, which callers may also use on a view they inflated
 * themselves. bind looks up the ids one at a time. It builds the binding only if all are present;
 * otherwise it throws, naming the first missing id.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.NoFlingRecyclerView;
import cn.com.talbetec.stock.R;

public final class ItemUserStockVerticalFullHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btmLine;

  @NonNull
  public final TextView contentHeadTv;

  @NonNull
  public final ConstraintLayout stockBtmTipsLayout;

  @NonNull
  public final TextView stockCode;

  /**
   * The lookup in bind is cast to NoFlingRecyclerView, so a view of another class under
   * stock_hor_content_rv ends in a ClassCastException.
   */
  @NonNull
  public final NoFlingRecyclerView stockHorContentRv;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView tipsContentTv;

  @NonNull
  public final ConstraintLayout userStockLeftName;

  /**
   * Private: every instance comes from bind, so all fields are non-null.
   */
  private ItemUserStockVerticalFullHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btmLine, @NonNull TextView contentHeadTv,
      @NonNull ConstraintLayout stockBtmTipsLayout, @NonNull TextView stockCode,
      @NonNull NoFlingRecyclerView stockHorContentRv, @NonNull TextView stockName,
      @NonNull TextView tipsContentTv, @NonNull ConstraintLayout userStockLeftName) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.contentHeadTv = contentHeadTv;
    this.stockBtmTipsLayout = stockBtmTipsLayout;
    this.stockCode = stockCode;
    this.stockHorContentRv = stockHorContentRv;
    this.stockName = stockName;
    this.tipsContentTv = tipsContentTv;
    this.userStockLeftName = userStockLeftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStockVerticalFullHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it has no container LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserStockVerticalFullHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but false makes the inflater return the layout root itself
    // rather than the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.item_user_stock_vertical_full_home, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStockVerticalFullHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, so only a complete set of views reaches the
    // constructor call at its end.
    missingId: {
      id = R.id.btm_line;
      View btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.content_head_tv;
      TextView contentHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (contentHeadTv == null) {
        break missingId;
      }

      id = R.id.stock_btm_tips_layout;
      ConstraintLayout stockBtmTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockBtmTipsLayout == null) {
        break missingId;
      }

      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_hor_content_rv;
      NoFlingRecyclerView stockHorContentRv = ViewBindings.findChildViewById(rootView, id);
      if (stockHorContentRv == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.tips_content_tv;
      TextView tipsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsContentTv == null) {
        break missingId;
      }

      id = R.id.user_stock_left_name;
      ConstraintLayout userStockLeftName = ViewBindings.findChildViewById(rootView, id);
      if (userStockLeftName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException after
      // all eight lookups have succeeded.
      return new ItemUserStockVerticalFullHomeBinding((ConstraintLayout) rootView, btmLine,
          contentHeadTv, stockBtmTipsLayout, stockCode, stockHorContentRv, stockName, tipsContentTv,
          userStockLeftName);
    }
    // id keeps the value of the lookup that failed. For example, if btm_line is missing, the first
    // lookup fails and the message names btm_line's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
