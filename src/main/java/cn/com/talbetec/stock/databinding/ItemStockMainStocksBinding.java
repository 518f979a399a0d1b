/*
 * Gives typed access to the views of the item_stock_main_stocks layout so callers do not repeat ID
 * lookups. Both inflate overloads build the view tree and then hand its root to bind, which is
 * also the entry point for a root that is already inflated. bind searches below the root for
 * thirteen required IDs in a fixed order and throws at the first one it cannot find; otherwise it
 * passes every view to the private constructor. The root must be a ConstraintLayout: getRoot
 * returns it, and the stockMain field holds the same object.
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

public final class ItemStockMainStocksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View enterBtn;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final TextView enterTv;

  @NonNull
  public final View innerTitleGap;

  @NonNull
  public final View nameEditBtn;

  @NonNull
  public final ImageView nameEditIcon;

  @NonNull
  public final TextView nameEditTv;

  @NonNull
  public final RecyclerView stockLeftNameRv;

  /**
   * Holds the root view itself rather than a child found by ID, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout stockMain;

  @NonNull
  public final RecyclerView stockRightContentRv;

  @NonNull
  public final View stockTipsBtn;

  @NonNull
  public final ImageView stockTipsIcon;

  @NonNull
  public final RecyclerView stockTopNameRv;

  @NonNull
  public final ImageView titleImg;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of an existing
   * binding is null.
   */
  private ItemStockMainStocksBinding(@NonNull ConstraintLayout rootView, @NonNull View enterBtn,
      @NonNull ImageView enterIcon, @NonNull TextView enterTv, @NonNull View innerTitleGap,
      @NonNull View nameEditBtn, @NonNull ImageView nameEditIcon, @NonNull TextView nameEditTv,
      @NonNull RecyclerView stockLeftNameRv, @NonNull ConstraintLayout stockMain,
      @NonNull RecyclerView stockRightContentRv, @NonNull View stockTipsBtn,
      @NonNull ImageView stockTipsIcon, @NonNull RecyclerView stockTopNameRv,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.enterTv = enterTv;
    this.innerTitleGap = innerTitleGap;
    this.nameEditBtn = nameEditBtn;
    this.nameEditIcon = nameEditIcon;
    this.nameEditTv = nameEditTv;
    this.stockLeftNameRv = stockLeftNameRv;
    this.stockMain = stockMain;
    this.stockRightContentRv = stockRightContentRv;
    this.stockTipsBtn = stockTipsBtn;
    this.stockTipsIcon = stockTipsIcon;
    this.stockTopNameRv = stockTopNameRv;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockMainStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockMainStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_stock_main_stocks, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockMainStocksBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each lookup sets id before searching, and a miss breaks straight out. Only the first missing
    // view in this order is reported, and the IDs after it are never tried.
    missingId: {
      id = R.id.enter_btn;
      View enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.enter_icon;
      ImageView enterIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.enter_tv;
      TextView enterTv = ViewBindings.findChildViewById(rootView, id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.inner_title_gap;
      View innerTitleGap = ViewBindings.findChildViewById(rootView, id);
      if (innerTitleGap == null) {
        break missingId;
      }

      id = R.id.name_edit_btn;
      View nameEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (nameEditBtn == null) {
        break missingId;
      }

      id = R.id.name_edit_icon;
      ImageView nameEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameEditIcon == null) {
        break missingId;
      }

      id = R.id.name_edit_tv;
      TextView nameEditTv = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTv == null) {
        break missingId;
      }

      id = R.id.stock_left_name_rv;
      RecyclerView stockLeftNameRv = ViewBindings.findChildViewById(rootView, id);
      if (stockLeftNameRv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookups only cover views below it.
      // A root that is not a ConstraintLayout throws ClassCastException here, before the last five
      // lookups run.
      ConstraintLayout stockMain = (ConstraintLayout) rootView;

      id = R.id.stock_right_content_rv;
      RecyclerView stockRightContentRv = ViewBindings.findChildViewById(rootView, id);
      if (stockRightContentRv == null) {
        break missingId;
      }

      id = R.id.stock_tips_btn;
      View stockTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockTipsBtn == null) {
        break missingId;
      }

      id = R.id.stock_tips_icon;
      ImageView stockTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockTipsIcon == null) {
        break missingId;
      }

      id = R.id.stock_top_name_rv;
      RecyclerView stockTopNameRv = ViewBindings.findChildViewById(rootView, id);
      if (stockTopNameRv == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root is cast again for the
      // rootView field.
      return new ItemStockMainStocksBinding((ConstraintLayout) rootView, enterBtn, enterIcon,
          enterTv, innerTitleGap, nameEditBtn, nameEditIcon, nameEditTv, stockLeftNameRv, stockMain,
          stockRightContentRv, stockTipsBtn, stockTipsIcon, stockTopNameRv, titleImg);
    }
    // For example, if enter_btn and enter_icon exist but enter_tv does not, id still holds
    // R.id.enter_tv, and getResourceName turns it into the full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that lacks a required view, even though no null
    // reference was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
