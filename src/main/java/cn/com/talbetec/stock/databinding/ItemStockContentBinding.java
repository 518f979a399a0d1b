/*
 * Binds the item_stock_content layout, a ConstraintLayout root holding a plain View and two text
 * views, to typed final fields. inflate creates the view and passes it to bind. bind looks up the
 * three children in order and either constructs the binding or throws an exception naming the
 * first id it could not find.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemStockContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contentLine;

  @NonNull
  public final TextView contentSubTv;

  @NonNull
  public final TextView contentTv;

  private ItemStockContentBinding(@NonNull ConstraintLayout rootView, @NonNull View contentLine,
      @NonNull TextView contentSubTv, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentLine = contentLine;
    this.contentSubTv = contentSubTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachment happens in the branch below. If
    // attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.item_stock_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw with id holding the missing view's id. For example,
    // a layout lacking content_tv passes the first two checks and reports content_tv.
    missingId: {
      id = R.id.content_line;
      View contentLine = ViewBindings.findChildViewById(rootView, id);
      if (contentLine == null) {
        break missingId;
      }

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

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemStockContentBinding((ConstraintLayout) rootView, contentLine, contentSubTv,
          contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
