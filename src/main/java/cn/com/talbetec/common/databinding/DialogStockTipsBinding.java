/*
 * Holds typed references to the views of the dialog_stock_tips layout under a ConstraintLayout
 * root: a clear button, a text input, two text buttons and two background views. Callers either
 * inflate the layout through an inflate overload or pass an existing view to bind. Both paths end
 * in bind, which looks up each required child by id and builds the immutable holder. If any child
 * is absent, bind stops at the first missing id and throws, so a holder never carries a null
 * field.
 */
package cn.com.talbetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.R;

public final class DialogStockTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final View mainContentBg;

  @NonNull
  public final TextView negativeTv;

  @NonNull
  public final TextView positiveTv;

  @NonNull
  public final AppCompatEditText stockTipsEt;

  @NonNull
  public final View tipsInputBg;

  private DialogStockTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearBtn,
      @NonNull View mainContentBg, @NonNull TextView negativeTv, @NonNull TextView positiveTv,
      @NonNull AppCompatEditText stockTipsEt, @NonNull View tipsInputBg) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.mainContentBg = mainContentBg;
    this.negativeTv = negativeTv;
    this.positiveTv = positiveTv;
    this.stockTipsEt = stockTipsEt;
    this.tipsInputBg = tipsInputBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is left to the next step so that bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_stock_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // that failed. For example, if clear_btn and main_content_bg are found but negative_tv is
      // not, the exception names negative_tv.
      id = R.id.clear_btn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.main_content_bg;
      View mainContentBg = ViewBindings.findChildViewById(rootView, id);
      if (mainContentBg == null) {
        break missingId;
      }

      id = R.id.negative_tv;
      TextView negativeTv = ViewBindings.findChildViewById(rootView, id);
      if (negativeTv == null) {
        break missingId;
      }

      id = R.id.positive_tv;
      TextView positiveTv = ViewBindings.findChildViewById(rootView, id);
      if (positiveTv == null) {
        break missingId;
      }

      id = R.id.stock_tips_et;
      AppCompatEditText stockTipsEt = ViewBindings.findChildViewById(rootView, id);
      if (stockTipsEt == null) {
        break missingId;
      }

      id = R.id.tips_input_bg;
      View tipsInputBg = ViewBindings.findChildViewById(rootView, id);
      if (tipsInputBg == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new DialogStockTipsBinding((ConstraintLayout) rootView, clearBtn, mainContentBg,
          negativeTv, positiveTv, stockTipsEt, tipsInputBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
