/*
 * Holds typed references to the views of one inflated layout and hands them out as public final
 * fields. Both inflate methods create the view tree from the layout resource, optionally add it to
 * a parent, and pass the root to bind. bind looks up every child by id in a fixed order. It either
 * returns a complete binding or throws, naming the first id it could not find, so a caller never
 * gets a binding with a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

/**
 * Instances are immutable, and only bind creates them because the constructor is private, so every
 * field is set once and all of them are non-null for the binding's lifetime.
 */
public final class ItemAbroadIndexHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top element must be one or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abroadPercent;

  @NonNull
  public final ImageView abroadPercentAngle;

  @NonNull
  public final TextView abroadPercentScale;

  @NonNull
  public final ImageView abroadPriceAngle;

  @NonNull
  public final TextView abroadPriceScale;

  @NonNull
  public final TextView abroadTitlePrice;

  @NonNull
  public final TextView abroadTitleValue;

  @NonNull
  public final ImageView abroadValueAngle;

  @NonNull
  public final TextView abroadValueScale;

  @NonNull
  public final TextView nameTitleTv;

  /**
   * The view with this id must be a Guideline. The generic lookup in bind only checks the type
   * when it assigns the result, so a different class surfaces as a ClassCastException rather than
   * as a missing-view error.
   */
  @NonNull
  public final Guideline nameValueLine;

  @NonNull
  public final TextView nbdTypeHk;

  @NonNull
  public final TextView nbdTypeHkBaseline;

  /**
   * This field and the other View-typed fields accept any view class, so changing the element type
   * in the layout does not break binding for them.
   */
  @NonNull
  public final View nbdTypeHkLine;

  @NonNull
  public final TextView nbdTypeUs;

  @NonNull
  public final View nbdTypeUsLine;

  @NonNull
  public final View titleLeftBtn;

  @NonNull
  public final View titleMidBtn;

  @NonNull
  public final View titleRightBtn;

  @NonNull
  public final View topGap;

  /**
   * Parameters follow the field order one to one. Non-null arguments are guaranteed only because
   * bind returns before calling this when any lookup fails.
   */
  private ItemAbroadIndexHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abroadPercent, @NonNull ImageView abroadPercentAngle,
      @NonNull TextView abroadPercentScale, @NonNull ImageView abroadPriceAngle,
      @NonNull TextView abroadPriceScale, @NonNull TextView abroadTitlePrice,
      @NonNull TextView abroadTitleValue, @NonNull ImageView abroadValueAngle,
      @NonNull TextView abroadValueScale, @NonNull TextView nameTitleTv,
      @NonNull Guideline nameValueLine, @NonNull TextView nbdTypeHk,
      @NonNull TextView nbdTypeHkBaseline, @NonNull View nbdTypeHkLine,
      @NonNull TextView nbdTypeUs, @NonNull View nbdTypeUsLine, @NonNull View titleLeftBtn,
      @NonNull View titleMidBtn, @NonNull View titleRightBtn, @NonNull View topGap) {
    this.rootView = rootView;
    this.abroadPercent = abroadPercent;
    this.abroadPercentAngle = abroadPercentAngle;
    this.abroadPercentScale = abroadPercentScale;
    this.abroadPriceAngle = abroadPriceAngle;
    this.abroadPriceScale = abroadPriceScale;
    this.abroadTitlePrice = abroadTitlePrice;
    this.abroadTitleValue = abroadTitleValue;
    this.abroadValueAngle = abroadValueAngle;
    this.abroadValueScale = abroadValueScale;
    this.nameTitleTv = nameTitleTv;
    this.nameValueLine = nameValueLine;
    this.nbdTypeHk = nbdTypeHk;
    this.nbdTypeHkBaseline = nbdTypeHkBaseline;
    this.nbdTypeHkLine = nbdTypeHkLine;
    this.nbdTypeUs = nbdTypeUs;
    this.nbdTypeUsLine = nbdTypeUsLine;
    this.titleLeftBtn = titleLeftBtn;
    this.titleMidBtn = titleMidBtn;
    this.titleRightBtn = titleRightBtn;
    this.topGap = topGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not generated against any container, and the
   * returned view tree is left unattached.
   */
  @NonNull
  public static ItemAbroadIndexHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbroadIndexHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that LayoutInflater returns the layout's own root
    // rather than the parent. The parent, when given, is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_abroad_index_head, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      // The root is added after inflation and before bind, so bind runs on a view that is already
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbroadIndexHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and past the return, landing on the
    // throw below; reaching the end of the block is the only way to return a binding.
    missingId: {
      // Lookups run in field order and stop at the first gap. For example, if both
      // abroad_percent_angle and top_gap are absent, the exception names abroad_percent_angle,
      // because the second lookup breaks out before top_gap is tried.
      id = R.id.abroad_percent;
      // findChildViewById searches below rootView and returns null when no view there carries the
      // id, which triggers the break.
      TextView abroadPercent = ViewBindings.findChildViewById(rootView, id);
      if (abroadPercent == null) {
        break missingId;
      }

      id = R.id.abroad_percent_angle;
      ImageView abroadPercentAngle = ViewBindings.findChildViewById(rootView, id);
      if (abroadPercentAngle == null) {
        break missingId;
      }

      id = R.id.abroad_percent_scale;
      TextView abroadPercentScale = ViewBindings.findChildViewById(rootView, id);
      if (abroadPercentScale == null) {
        break missingId;
      }

      id = R.id.abroad_price_angle;
      ImageView abroadPriceAngle = ViewBindings.findChildViewById(rootView, id);
      if (abroadPriceAngle == null) {
        break missingId;
      }

      id = R.id.abroad_price_scale;
      TextView abroadPriceScale = ViewBindings.findChildViewById(rootView, id);
      if (abroadPriceScale == null) {
        break missingId;
      }

      id = R.id.abroad_title_price;
      TextView abroadTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (abroadTitlePrice == null) {
        break missingId;
      }

      id = R.id.abroad_title_value;
      TextView abroadTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (abroadTitleValue == null) {
        break missingId;
      }

      id = R.id.abroad_value_angle;
      ImageView abroadValueAngle = ViewBindings.findChildViewById(rootView, id);
      if (abroadValueAngle == null) {
        break missingId;
      }

      id = R.id.abroad_value_scale;
      TextView abroadValueScale = ViewBindings.findChildViewById(rootView, id);
      if (abroadValueScale == null) {
        break missingId;
      }

      id = R.id.name_title_tv;
      TextView nameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = R.id.name_value_line;
      Guideline nameValueLine = ViewBindings.findChildViewById(rootView, id);
      if (nameValueLine == null) {
        break missingId;
      }

      id = R.id.nbd_type_hk;
      TextView nbdTypeHk = ViewBindings.findChildViewById(rootView, id);
      if (nbdTypeHk == null) {
        break missingId;
      }

      id = R.id.nbd_type_hk_baseline;
      TextView nbdTypeHkBaseline = ViewBindings.findChildViewById(rootView, id);
      if (nbdTypeHkBaseline == null) {
        break missingId;
      }

      id = R.id.nbd_type_hk_line;
      View nbdTypeHkLine = ViewBindings.findChildViewById(rootView, id);
      if (nbdTypeHkLine == null) {
        break missingId;
      }

      id = R.id.nbd_type_us;
      TextView nbdTypeUs = ViewBindings.findChildViewById(rootView, id);
      if (nbdTypeUs == null) {
        break missingId;
      }

      id = R.id.nbd_type_us_line;
      View nbdTypeUsLine = ViewBindings.findChildViewById(rootView, id);
      if (nbdTypeUsLine == null) {
        break missingId;
      }

      id = R.id.title_left_btn;
      View titleLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftBtn == null) {
        break missingId;
      }

      id = R.id.title_mid_btn;
      View titleMidBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleMidBtn == null) {
        break missingId;
      }

      id = R.id.title_right_btn;
      View titleRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleRightBtn == null) {
        break missingId;
      }

      id = R.id.top_gap;
      View topGap = ViewBindings.findChildViewById(rootView, id);
      if (topGap == null) {
        break missingId;
      }

      // Runs only when all twenty lookups succeeded, so every argument is non-null.
      return new ItemAbroadIndexHeadBinding((ConstraintLayout) rootView, abroadPercent,
          abroadPercentAngle, abroadPercentScale, abroadPriceAngle, abroadPriceScale,
          abroadTitlePrice, abroadTitleValue, abroadValueAngle, abroadValueScale, nameTitleTv,
          nameValueLine, nbdTypeHk, nbdTypeHkBaseline, nbdTypeHkLine, nbdTypeUs, nbdTypeUsLine,
          titleLeftBtn, titleMidBtn, titleRightBtn, topGap);
    }
    // id still holds the value from the lookup that broke out, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the required view that is absent, so a layout that drops or
    // renames one of these ids fails here rather than later at the field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
