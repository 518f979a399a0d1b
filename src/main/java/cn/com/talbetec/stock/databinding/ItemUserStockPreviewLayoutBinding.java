/*
 * Holds typed references to the views in the item_user_stock_preview_layout under a
 * ConstraintLayout root. These are five StockStatePercentViews, five TextViews, two ImageViews,
 * two RecyclerViews, a plain line View and a ConstraintLayout Group. Both inflate overloads
 * inflate the layout unattached and pass its root to bind, which can also take a root inflated
 * elsewhere. bind resolves each required child in field order and either returns a binding whose
 * public fields are all set or throws on the first absent id, so partial bindings never escape.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;
import cn.com.talbetec.stock.ui.view.StockStatePercentView;

public final class ItemUserStockPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of five StockStatePercentView fields. bind requires all five, so a layout without any one
   * of them fails to bind.
   */
  @NonNull
  public final StockStatePercentView downPercentView;

  @NonNull
  public final StockStatePercentView downStopPercentView;

  @NonNull
  public final TextView dragonTigerContent;

  /**
   * A ConstraintLayout Group, a helper that applies visibility to the views it references. It is
   * still a required child and must be present for bind to succeed.
   */
  @NonNull
  public final Group dragonTigerGroup;

  @NonNull
  public final ImageView dragonTigerIcon;

  @NonNull
  public final View dragonTigerLine;

  @NonNull
  public final TextView dragonTigerTitle;

  /**
   * The root layout itself, identical to getRoot(); bind obtains it by cast rather than by lookup.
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
   * Only bind calls this, after every argument has been found, so the constructor does no checks
   * of its own.
   */
  private ItemUserStockPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull StockStatePercentView downPercentView,
      @NonNull StockStatePercentView downStopPercentView, @NonNull TextView dragonTigerContent,
      @NonNull Group dragonTigerGroup, @NonNull ImageView dragonTigerIcon,
      @NonNull View dragonTigerLine, @NonNull TextView dragonTigerTitle,
      @NonNull ConstraintLayout groupMain, @NonNull StockStatePercentView nonePercentView,
      @NonNull RecyclerView postViewSubBottomRv, @NonNull RecyclerView postViewSubTopRv,
      @NonNull TextView stockTitle, @NonNull TextView strategySubTitle,
      @NonNull TextView strategyTitle, @NonNull ImageView topName,
      @NonNull StockStatePercentView upPercentView,
      @NonNull StockStatePercentView upStopPercentView) {
    this.rootView = rootView;
    this.downPercentView = downPercentView;
    this.downStopPercentView = downStopPercentView;
    this.dragonTigerContent = dragonTigerContent;
    this.dragonTigerGroup = dragonTigerGroup;
    this.dragonTigerIcon = dragonTigerIcon;
    this.dragonTigerLine = dragonTigerLine;
    this.dragonTigerTitle = dragonTigerTitle;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStockPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the new root layout params from it without attaching.
   * The separate addView runs only when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static ItemUserStockPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_stock_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStockPreviewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each step sets id before searching, so a break leaves id naming the child that was not
    // found, and the code after the block can report it.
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

      id = R.id.dragon_tiger_content;
      TextView dragonTigerContent = ViewBindings.findChildViewById(rootView, id);
      if (dragonTigerContent == null) {
        break missingId;
      }

      id = R.id.dragon_tiger_group;
      Group dragonTigerGroup = ViewBindings.findChildViewById(rootView, id);
      if (dragonTigerGroup == null) {
        break missingId;
      }

      id = R.id.dragon_tiger_icon;
      ImageView dragonTigerIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragonTigerIcon == null) {
        break missingId;
      }

      id = R.id.dragon_tiger_line;
      View dragonTigerLine = ViewBindings.findChildViewById(rootView, id);
      if (dragonTigerLine == null) {
        break missingId;
      }

      id = R.id.dragon_tiger_title;
      TextView dragonTigerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dragonTigerTitle == null) {
        break missingId;
      }

      // Placed between the dragon_tiger and none_percent_view lookups to keep field order. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the later children
      // are checked.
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

      // rootView is cast a second time for the root parameter, so rootView and groupMain end up as
      // the same object.
      return new ItemUserStockPreviewLayoutBinding((ConstraintLayout) rootView, downPercentView,
          downStopPercentView, dragonTigerContent, dragonTigerGroup, dragonTigerIcon, dragonTigerLine,
          dragonTigerTitle, groupMain, nonePercentView, postViewSubBottomRv, postViewSubTopRv,
          stockTitle, strategySubTitle, strategyTitle, topName, upPercentView, upStopPercentView);
    }
    // Example: if strategy_title is absent, the twelve earlier lookups succeed and id is
    // R.id.strategy_title at the break. top_name and the two up percent views are never searched,
    // and the message carries the full resource name of strategy_title.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message identifies the missing
    // id exactly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
