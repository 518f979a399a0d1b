/*
 * Binds the item_stock_fast_news layout, whose ConstraintLayout root carries two text views. bind
 * looks up the two children by id, and the root itself also fills newsItemContentLayout, so that
 * field and getRoot return the same object. inflate creates the view and always goes through bind,
 * which throws with the missing id's name if either text view is absent.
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

public final class ItemStockFastNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a separate child, because bind assigns it from the root.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final TextView stockFastItemTime;

  @NonNull
  public final TextView stockFastItemTitle;

  private ItemStockFastNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull TextView stockFastItemTime,
      @NonNull TextView stockFastItemTitle) {
    this.rootView = rootView;
    this.newsItemContentLayout = newsItemContentLayout;
    this.stockFastItemTime = stockFastItemTime;
    this.stockFastItemTitle = stockFastItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockFastNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout's own root, which it needs because it
    // casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_stock_fast_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockFastNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done for this field, so it can never trigger the missing-view throw. A root
      // that is not a ConstraintLayout throws ClassCastException on this line instead.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) rootView;

      id = R.id.stock_fast_item_time;
      TextView stockFastItemTime = ViewBindings.findChildViewById(rootView, id);
      if (stockFastItemTime == null) {
        break missingId;
      }

      id = R.id.stock_fast_item_title;
      TextView stockFastItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockFastItemTitle == null) {
        break missingId;
      }

      return new ItemStockFastNewsBinding((ConstraintLayout) rootView, newsItemContentLayout,
          stockFastItemTime, stockFastItemTitle);
    }
    // id here is whichever of the two text view ids failed, since only those lookups can break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
