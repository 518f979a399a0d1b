/*
 * Binds the views of the item_user_stock_review_layout layout to typed fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through an inflate overload,
 * each of which ends in bind, or pass a view inflated elsewhere straight to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one absent, throwing with that
 * id's resource name. It calls the private constructor only when every lookup succeeds. The root
 * plays two roles: it is returned by getRoot and is also stored as groupMain.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;
import cn.com.talbetec.stock.ui.view.StockStatePercentView;

public final class ItemUserStockReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StockStatePercentView downPercentView;

  @NonNull
  public final StockStatePercentView downStopPercentView;

  /**
   * Same object as rootView, because bind casts the root itself for this field instead of
   * searching for a child, so anything done through groupMain acts on the root.
   */
  @NonNull
  public final ConstraintLayout groupMain;

  @NonNull
  public final StockStatePercentView nonePercentView;

  @NonNull
  public final RecyclerView postViewSubBottomRv;

  @NonNull
  public final RecyclerView postViewSubTopRv;

  @NonNull
  public final TextView stockTitle;

  @NonNull
  public final TextView strategySubTitle;

  @NonNull
  public final TextView strategyTitle;

  @NonNull
  public final ImageView topName;

  @NonNull
  public final StockStatePercentView upPercentView;

  @NonNull
  public final StockStatePercentView upStopPercentView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ItemUserStockReviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull StockStatePercentView downPercentView,
      @NonNull StockStatePercentView downStopPercentView, @NonNull ConstraintLayout groupMain,
      @NonNull StockStatePercentView nonePercentView, @NonNull RecyclerView postViewSubBottomRv,
      @NonNull RecyclerView postViewSubTopRv, @NonNull TextView stockTitle,
      @NonNull TextView strategySubTitle, @NonNull TextView strategyTitle,
      @NonNull ImageView topName, @NonNull StockStatePercentView upPercentView,
      @NonNull StockStatePercentView upStopPercentView) {
    this.rootView = rootView;
    this.downPercentView = downPercentView;
    this.downStopPercentView = downStopPercentView;
    this.groupMain = groupMain;
    this.nonePercentView = nonePercentView;
    this.postViewSubBottomRv = postViewSubBottomRv;
    this.postViewSubTopRv = postViewSubTopRv;
    this.stockTitle = stockTitle;
    this.strategySubTitle = strategySubTitle;
    this.strategyTitle = strategyTitle;
    this.topName = topName;
    this.upPercentView = upPercentView;
    this.upStopPercentView = upStopPercentView;
  }

  /**
   * Returns the ConstraintLayout that bind was given, whether it came from one of the inflate
   * overloads or from the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStockReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserStockReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to it, and false stops it from
    // attaching. When attachToRoot is true the inflater returns the parent, not the layout root,
    // so attaching is done by hand below and bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_user_stock_review_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStockReviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Only the path where
    // every view is found returns from inside it.
    missingId: {
      id = R.id.down_percent_view;
      StockStatePercentView downPercentView = ViewBindings.findChildViewById(rootView, id);
      if (downPercentView == null) {
        break missingId;
      }

      id = R.id.down_stop_percent_view;
      StockStatePercentView downStopPercentView = ViewBindings.findChildViewById(rootView, id);
      if (downStopPercentView == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a ConstraintLayout fails here
      // with a ClassCastException instead of the missing-view message.
      ConstraintLayout groupMain = (ConstraintLayout) rootView;

      id = R.id.none_percent_view;
      StockStatePercentView nonePercentView = ViewBindings.findChildViewById(rootView, id);
      if (nonePercentView == null) {
        break missingId;
      }

      id = R.id.post_view_sub_bottom_rv;
      RecyclerView postViewSubBottomRv = ViewBindings.findChildViewById(rootView, id);
      if (postViewSubBottomRv == null) {
        break missingId;
      }

      id = R.id.post_view_sub_top_rv;
      RecyclerView postViewSubTopRv = ViewBindings.findChildViewById(rootView, id);
      if (postViewSubTopRv == null) {
        break missingId;
      }

      id = R.id.stock_title;
      TextView stockTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockTitle == null) {
        break missingId;
      }

      id = R.id.strategy_sub_title;
      TextView strategySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (strategySubTitle == null) {
        break missingId;
      }

      id = R.id.strategy_title;
      TextView strategyTitle = ViewBindings.findChildViewById(rootView, id);
      if (strategyTitle == null) {
        break missingId;
      }

      id = R.id.top_name;
      ImageView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.up_percent_view;
      StockStatePercentView upPercentView = ViewBindings.findChildViewById(rootView, id);
      if (upPercentView == null) {
        break missingId;
      }

      id = R.id.up_stop_percent_view;
      StockStatePercentView upStopPercentView = ViewBindings.findChildViewById(rootView, id);
      if (upStopPercentView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned non-null views.
      return new ItemUserStockReviewLayoutBinding((ConstraintLayout) rootView, downPercentView,
          downStopPercentView, groupMain, nonePercentView, postViewSubBottomRv, postViewSubTopRv,
          stockTitle, strategySubTitle, strategyTitle, topName, upPercentView, upStopPercentView);
    }
    // id still holds the lookup that failed. For example, if stock_title is absent, the five
    // earlier lookups passed, and the message names stock_title's full package:type/name resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
