/*
 * Holds references to the ten named child views of the item_fund_head layout under a CardView
 * root. These are four image views, a marquee view with its close button, close icon and Group, a
 * top icon and a Guideline. Both inflate overloads funnel into bind. bind resolves each child by
 * id in declaration order and builds the holder through the private constructor only if all ten
 * exist. Otherwise it throws a NullPointerException carrying the resource name of the first id not
 * found.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

import com.sunfusheng.marqueeview.MarqueeView;

public final class ItemFundHeadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fundMainFuncLeft;

  @NonNull
  public final ImageView fundMainFuncRb;

  @NonNull
  public final ImageView fundMainFuncRm;

  @NonNull
  public final ImageView fundMainFuncRt;

  /**
   * Comes from the com.sunfusheng marqueeview library. Its class is checked only by the cast at
   * the assignment in bind.
   */
  @NonNull
  public final MarqueeView fundMainMarquee;

  /**
   * Plain View type, so any view with this id passes. It is kept separate from the close icon
   * below.
   */
  @NonNull
  public final View fundMarqueeCloseBtn;

  @NonNull
  public final ImageView fundMarqueeCloseIcon;

  /**
   * A ConstraintLayout Group, which sets the visibility of its referenced views together. It is
   * found and required like any other child.
   */
  @NonNull
  public final Group fundMarqueeGroup;

  @NonNull
  public final ImageView fundTopTextIcon;

  /**
   * A Guideline only positions other views and is not drawn. It still counts as a required child,
   * so binding fails if it is absent.
   */
  @NonNull
  public final Guideline midLine;

  private ItemFundHeadBinding(@NonNull CardView rootView, @NonNull ImageView fundMainFuncLeft,
      @NonNull ImageView fundMainFuncRb, @NonNull ImageView fundMainFuncRm,
      @NonNull ImageView fundMainFuncRt, @NonNull MarqueeView fundMainMarquee,
      @NonNull View fundMarqueeCloseBtn, @NonNull ImageView fundMarqueeCloseIcon,
      @NonNull Group fundMarqueeGroup, @NonNull ImageView fundTopTextIcon,
      @NonNull Guideline midLine) {
    this.rootView = rootView;
    this.fundMainFuncLeft = fundMainFuncLeft;
    this.fundMainFuncRb = fundMainFuncRb;
    this.fundMainFuncRm = fundMainFuncRm;
    this.fundMainFuncRt = fundMainFuncRt;
    this.fundMainMarquee = fundMainMarquee;
    this.fundMarqueeCloseBtn = fundMarqueeCloseBtn;
    this.fundMarqueeCloseIcon = fundMarqueeCloseIcon;
    this.fundMarqueeGroup = fundMarqueeGroup;
    this.fundTopTextIcon = fundTopTextIcon;
    this.midLine = midLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only supplies layout params, and addView
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundHeadBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the id of the first missing one is reported.
    int id;
    // A break from any check below skips the constructor. id remains set to the child that failed.
    missingId: {
      id = R.id.fund_main_func_left;
      ImageView fundMainFuncLeft = ViewBindings.findChildViewById(rootView, id);
      if (fundMainFuncLeft == null) {
        break missingId;
      }

      id = R.id.fund_main_func_rb;
      ImageView fundMainFuncRb = ViewBindings.findChildViewById(rootView, id);
      if (fundMainFuncRb == null) {
        break missingId;
      }

      id = R.id.fund_main_func_rm;
      ImageView fundMainFuncRm = ViewBindings.findChildViewById(rootView, id);
      if (fundMainFuncRm == null) {
        break missingId;
      }

      id = R.id.fund_main_func_rt;
      ImageView fundMainFuncRt = ViewBindings.findChildViewById(rootView, id);
      if (fundMainFuncRt == null) {
        break missingId;
      }

      // Lookups continue in this order. If fund_main_marquee and mid_line were both absent, the
      // message would name fund_main_marquee, because mid_line is never reached.
      id = R.id.fund_main_marquee;
      MarqueeView fundMainMarquee = ViewBindings.findChildViewById(rootView, id);
      if (fundMainMarquee == null) {
        break missingId;
      }

      id = R.id.fund_marquee_close_btn;
      View fundMarqueeCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fundMarqueeCloseBtn == null) {
        break missingId;
      }

      id = R.id.fund_marquee_close_icon;
      ImageView fundMarqueeCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundMarqueeCloseIcon == null) {
        break missingId;
      }

      id = R.id.fund_marquee_group;
      Group fundMarqueeGroup = ViewBindings.findChildViewById(rootView, id);
      if (fundMarqueeGroup == null) {
        break missingId;
      }

      id = R.id.fund_top_text_icon;
      ImageView fundTopTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundTopTextIcon == null) {
        break missingId;
      }

      id = R.id.mid_line;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a CardView, which is
      // separate from the missing-view path.
      return new ItemFundHeadBinding((CardView) rootView, fundMainFuncLeft, fundMainFuncRb,
          fundMainFuncRm, fundMainFuncRt, fundMainMarquee, fundMarqueeCloseBtn, fundMarqueeCloseIcon,
          fundMarqueeGroup, fundTopTextIcon, midLine);
    }
    // Resolves the failed id to package:type/entry form. A missing mid_line gives a message ending
    // in id/mid_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
