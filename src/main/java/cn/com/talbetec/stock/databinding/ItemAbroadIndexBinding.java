/*
 * Holds typed references into the item_abroad_index layout: a ConstraintLayout with the text views
 * stockName, stockCode, stockPrice, stockValue and stockPercent, plus leftView, rightView and a
 * guideline. Both inflate overloads create the tree without attaching it during inflation and end
 * in bind. bind resolves each child, stops at the first missing one, and otherwise builds the
 * binding through the private constructor. getRoot returns the ConstraintLayout so the item can be
 * added to a container.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemAbroadIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View leftView;

  /**
   * A Guideline is a ConstraintLayout helper that only positions other children and draws nothing,
   * yet bind requires it like any other view.
   */
  @NonNull
  public final Guideline nameValueLine;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockPercent;

  @NonNull
  public final TextView stockPrice;

  @NonNull
  public final TextView stockValue;

  /**
   * Private, so every instance comes from bind, which calls it only after all eight children have
   * been found.
   */
  private ItemAbroadIndexBinding(@NonNull ConstraintLayout rootView, @NonNull View leftView,
      @NonNull Guideline nameValueLine, @NonNull View rightView, @NonNull TextView stockCode,
      @NonNull TextView stockName, @NonNull TextView stockPercent, @NonNull TextView stockPrice,
      @NonNull TextView stockValue) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.nameValueLine = nameValueLine;
    this.rightView = rightView;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.stockPercent = stockPercent;
    this.stockPrice = stockPrice;
    this.stockValue = stockValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbroadIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false, so this form never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbroadIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but returns the layout's own root, because
    // attachToRoot is false; attaching, if asked for, happens by addView next.
    View root = inflater.inflate(R.layout.item_abroad_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbroadIndexBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // id is assigned before each search, so a break leaves it holding the identifier that failed.
    missingId: {
      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.name_value_line;
      Guideline nameValueLine = ViewBindings.findChildViewById(rootView, id);
      if (nameValueLine == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_percent;
      TextView stockPercent = ViewBindings.findChildViewById(rootView, id);
      if (stockPercent == null) {
        break missingId;
      }

      id = R.id.stock_price;
      TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.stock_value;
      TextView stockValue = ViewBindings.findChildViewById(rootView, id);
      if (stockValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a view of another type
      // passed to bind throws ClassCastException here.
      return new ItemAbroadIndexBinding((ConstraintLayout) rootView, leftView, nameValueLine,
          rightView, stockCode, stockName, stockPercent, stockPrice, stockValue);
    }
    // Example: a tree holding every child except stock_percent passes the first five lookups and
    // breaks at the sixth with id equal to R.id.stock_percent. The exception text then ends with
    // that resource's full name, the package followed by :id/stock_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
