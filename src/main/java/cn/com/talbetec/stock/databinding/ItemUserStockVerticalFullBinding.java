/*
 * Gives typed access to the ten required child views of the item_user_stock_vertical_full layout,
 * whose root is a ConstraintLayout. inflate builds the layout and hands its root to bind. bind can
 * also be called directly on a view inflated elsewhere. bind looks up each child by id in a fixed
 * order. It either constructs the binding with every view found or throws an exception naming the
 * first id it could not find.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.NoFlingRecyclerView;
import cn.com.talbetec.stock.R;

public final class ItemUserStockVerticalFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btmLine;

  @NonNull
  public final ImageView stockAiIcon;

  @NonNull
  public final ConstraintLayout stockBtmTipsLayout;

  @NonNull
  public final TextView stockCode;

  /**
   * Typed as NoFlingRecyclerView. If the layout puts a view of another class under this id, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NoFlingRecyclerView stockHorContentRv;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView tipsContentAddTv;

  @NonNull
  public final TextView tipsContentTv;

  @NonNull
  public final ConstraintLayout userStockLeftName;

  @NonNull
  public final ConstraintLayout userStockRightAi;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every view for
   * null.
   */
  private ItemUserStockVerticalFullBinding(@NonNull ConstraintLayout rootView, @NonNull View btmLine,
      @NonNull ImageView stockAiIcon, @NonNull ConstraintLayout stockBtmTipsLayout,
      @NonNull TextView stockCode, @NonNull NoFlingRecyclerView stockHorContentRv,
      @NonNull TextView stockName, @NonNull TextView tipsContentAddTv,
      @NonNull TextView tipsContentTv, @NonNull ConstraintLayout userStockLeftName,
      @NonNull ConstraintLayout userStockRightAi) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.stockAiIcon = stockAiIcon;
    this.stockBtmTipsLayout = stockBtmTipsLayout;
    this.stockCode = stockCode;
    this.stockHorContentRv = stockHorContentRv;
    this.stockName = stockName;
    this.tipsContentAddTv = tipsContentAddTv;
    this.tipsContentTv = tipsContentTv;
    this.userStockLeftName = userStockLeftName;
    this.userStockRightAi = userStockRightAi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStockVerticalFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserStockVerticalFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than the parent. parent is still
    // used to build suitable LayoutParams.
    View root = inflater.inflate(R.layout.item_user_stock_vertical_full, parent, false);
    // Attaching by hand here requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStockVerticalFullBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each missing view breaks out of this labelled block, skipping the return, so control reaches
    // the throw with id set to the failed lookup.
    missingId: {
      id = R.id.btm_line;
      View btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.stock_ai_icon;
      ImageView stockAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockAiIcon == null) {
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

      id = R.id.tips_content_add_tv;
      TextView tipsContentAddTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsContentAddTv == null) {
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

      id = R.id.user_stock_right_ai;
      ConstraintLayout userStockRightAi = ViewBindings.findChildViewById(rootView, id);
      if (userStockRightAi == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws a
      // ClassCastException here even though all ten children were found.
      return new ItemUserStockVerticalFullBinding((ConstraintLayout) rootView, btmLine, stockAiIcon,
          stockBtmTipsLayout, stockCode, stockHorContentRv, stockName, tipsContentAddTv,
          tipsContentTv, userStockLeftName, userStockRightAi);
    }
    // For example, if tips_content_tv is absent, the first seven lookups pass and id holds
    // R.id.tips_content_tv. The message then ends with that id's full package:type/name resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
