/*
 * Binds the item_column_grid layout, exposing a delete icon, a label and a view inside a
 * ConstraintLayout root. inflate creates the layout and sends the root to bind. bind finds three
 * children by ID and reuses the root itself as the content-layout field.
 */
package cn.com.talbetec.news.databinding;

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

import cn.com.talbetec.news.R;

public final class ItemColumnGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView columnDeleteIcon;

  @NonNull
  public final TextView columnItemTv;

  @NonNull
  public final View columnItemView;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  private ItemColumnGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView columnDeleteIcon, @NonNull TextView columnItemTv,
      @NonNull View columnItemView, @NonNull ConstraintLayout newsItemContentLayout) {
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
  public static ItemColumnGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params; it is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_column_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnGridBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.column_delete_icon;
      // Lookups run icon, label, view; the first one missing ends the block, so only that ID
      // appears in the thrown message.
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

      // The content layout is the root itself, taken by cast rather than searched for, so it can
      // never be reported missing and is the same object getRoot returns.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) rootView;

      // The same cast root fills two fields, so changes made through newsItemContentLayout apply
      // to the root view.
      return new ItemColumnGridBinding((ConstraintLayout) rootView, columnDeleteIcon, columnItemTv,
          columnItemView, newsItemContentLayout);
    }
    // id keeps the last ID assigned, which is the failed lookup, because the block is left right
    // after the miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
