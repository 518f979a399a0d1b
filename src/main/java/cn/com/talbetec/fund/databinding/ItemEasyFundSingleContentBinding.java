/*
 * Binds the item_easy_fund_single_content layout, whose root is a ConstraintLayout, to eleven
 * typed child views: ten TextViews and one plain View, priceView. The inflate overloads build the
 * views and pass the root to bind. bind finds each child by id in field order, stops at the first
 * absent one, and reports it by resource name in a NullPointerException. Only when all eleven are
 * found is the binding constructed. Fields are final, so a binding always reflects the tree it was
 * built from.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemEasyFundSingleContentBinding implements ViewBinding {
  /**
   * The only handle on the root; this class has no second field that mirrors it, unlike the
   * LinearLayout-rooted bindings.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView compareTv;

  @NonNull
  public final TextView month3Tv;

  @NonNull
  public final TextView month6Tv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView priceSubTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Declared as View, so callers get only View methods without a cast; any view class carrying
   * price_view satisfies the lookup.
   */
  @NonNull
  public final View priceView;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final TextView year1Tv;

  private ItemEasyFundSingleContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView compareTv, @NonNull TextView month3Tv, @NonNull TextView month6Tv,
      @NonNull TextView nameTv, @NonNull TextView positionTv, @NonNull TextView priceSubTv,
      @NonNull TextView priceTv, @NonNull View priceView, @NonNull TextView tagTv,
      @NonNull TextView weekTv, @NonNull TextView year1Tv) {
    this.rootView = rootView;
    this.compareTv = compareTv;
    this.month3Tv = month3Tv;
    this.month6Tv = month6Tv;
    this.nameTv = nameTv;
    this.positionTv = positionTv;
    this.priceSubTv = priceSubTv;
    this.priceTv = priceTv;
    this.priceView = priceView;
    this.tagTv = tagTv;
    this.weekTv = weekTv;
    this.year1Tv = year1Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEasyFundSingleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEasyFundSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout's own root and
    // not parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_easy_fund_single_content, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEasyFundSingleContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and falls through to the exception, with id left
    // at the first missing view. If week_tv is absent, the nine ids before it succeed, and the
    // message names week_tv; year_1_tv is not checked.
    missingId: {
      id = R.id.compare_tv;
      // The assigned type fixes the expected class: a non-TextView carrying compare_tv would throw
      // ClassCastException here rather than being treated as missing.
      TextView compareTv = ViewBindings.findChildViewById(rootView, id);
      if (compareTv == null) {
        break missingId;
      }

      id = R.id.month_3_tv;
      TextView month3Tv = ViewBindings.findChildViewById(rootView, id);
      if (month3Tv == null) {
        break missingId;
      }

      id = R.id.month_6_tv;
      TextView month6Tv = ViewBindings.findChildViewById(rootView, id);
      if (month6Tv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.price_sub_tv;
      TextView priceSubTv = ViewBindings.findChildViewById(rootView, id);
      if (priceSubTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_view;
      View priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      id = R.id.year_1_tv;
      TextView year1Tv = ViewBindings.findChildViewById(rootView, id);
      if (year1Tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemEasyFundSingleContentBinding((ConstraintLayout) rootView, compareTv, month3Tv,
          month6Tv, nameTv, positionTv, priceSubTv, priceTv, priceView, tagTv, weekTv, year1Tv);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
