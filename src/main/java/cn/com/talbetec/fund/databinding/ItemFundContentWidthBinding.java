/*
 * Holds direct references to the two text views of the item_fund_content_width layout, whose root
 * is a ConstraintLayout. Each inflate overload builds the view tree and hands it to bind. bind
 * finds every required child by id and builds the holder through the private constructor. bind can
 * also be called on a tree inflated elsewhere.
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

public final class ItemFundContentWidthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentSubTv;

  @NonNull
  public final TextView contentTv;

  private ItemFundContentWidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentSubTv, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentSubTv = contentSubTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundContentWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundContentWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only supplies layout params, and addView
    // does any attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_content_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundContentWidthBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. id is declared
    // outside the block, so it still holds the id that failed.
    missingId: {
      id = R.id.content_sub_tv;
      TextView contentSubTv = ViewBindings.findChildViewById(rootView, id);
      if (contentSubTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new ItemFundContentWidthBinding((ConstraintLayout) rootView, contentSubTv, contentTv);
    }
    // getResourceName returns the package:type/entry form. A missing content_tv therefore gives a
    // message ending in id/content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
