/*
 * Binds the item_fund_grid_tag layout: a ConstraintLayout root with a delete icon, a text view and
 * a plain View. inflate builds the tree and passes it to bind. bind looks up those three children
 * in order and reuses the root as the newsItemContentLayout field. A failed lookup ends in a
 * NullPointerException naming the first id not found.
 */
package cn.com.talbetec.fund.databinding;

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

import cn.com.talbetec.fund.R;

public final class ItemFundGridTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView columnDeleteIcon;

  @NonNull
  public final TextView columnItemTv;

  @NonNull
  public final View columnItemView;

  /**
   * Holds the same object as getRoot(). It is the root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  private ItemFundGridTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView columnDeleteIcon, @NonNull TextView columnItemTv, @NonNull View columnItemView,
      @NonNull ConstraintLayout newsItemContentLayout) {
    this.rootView = rootView;
    this.columnDeleteIcon = columnDeleteIcon;
    this.columnItemTv = columnItemTv;
    this.columnItemView = columnItemView;
    this.newsItemContentLayout = newsItemContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundGridTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundGridTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. addView attaches afterwards when asked, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.item_fund_grid_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundGridTagBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the id of the first missing one is reported.
    int id;
    // The labeled block exits early at the first null lookup. id keeps that child's id for the
    // message below.
    missingId: {
      id = R.id.column_delete_icon;
      ImageView columnDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (columnDeleteIcon == null) {
        break missingId;
      }

      id = R.id.column_item_tv;
      TextView columnItemTv = ViewBindings.findChildViewById(rootView, id);
      if (columnItemTv == null) {
        break missingId;
      }

      id = R.id.column_item_view;
      View columnItemView = ViewBindings.findChildViewById(rootView, id);
      if (columnItemView == null) {
        break missingId;
      }

      // Needs no lookup, so it can never be the missing view. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) rootView;

      return new ItemFundGridTagBinding((ConstraintLayout) rootView, columnDeleteIcon, columnItemTv,
          columnItemView, newsItemContentLayout);
    }
    // If column_delete_icon and column_item_view are both absent, the message names
    // column_delete_icon, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
