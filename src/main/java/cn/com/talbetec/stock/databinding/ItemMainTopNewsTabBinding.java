/*
 * Binds a news tab item layout whose root is a ConstraintLayout. The inflate methods build the
 * view tree from item_main_top_news_tab and pass it to bind. bind finds the three required
 * children and wraps them, together with the root, in a holder of final references. Callers can
 * either inflate through this class or pass an already inflated view to bind, and both paths end
 * in bind, so a layout missing a child fails the same way.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemMainTopNewsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View columnBottomTail;

  @NonNull
  public final TextView columnItemTv;

  @NonNull
  public final ImageView columnSortIcon;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one cast root view.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  private ItemMainTopNewsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View columnBottomTail, @NonNull TextView columnItemTv,
      @NonNull ImageView columnSortIcon,
      @NonNull ConstraintLayout newsItemContentLayout) {
    this.rootView = rootView;
    this.columnBottomTail = columnBottomTail;
    this.columnItemTv = columnItemTv;
    this.columnSortIcon = columnSortIcon;
    this.newsItemContentLayout = newsItemContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTopNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root takes its layout params from it, but never attaches
    // here, which leaves the addView below as the only place the view is attached. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_main_top_news_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopNewsTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.column_bottom_tail;
      View columnBottomTail = ViewBindings.findChildViewById(rootView, id);
      if (columnBottomTail == null) {
        break missingId;
      }

      id = R.id.column_item_tv;
      TextView columnItemTv = ViewBindings.findChildViewById(rootView, id);
      if (columnItemTv == null) {
        break missingId;
      }

      id = R.id.column_sort_icon;
      ImageView columnSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (columnSortIcon == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, and only after
      // all three child lookups have passed.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) rootView;

      return new ItemMainTopNewsTabBinding((ConstraintLayout) rootView, columnBottomTail,
          columnItemTv, columnSortIcon, newsItemContentLayout);
    }
    // Reached only through break, with id still holding the lookup that failed. For example, a
    // missing column_item_tv leaves id at that value, and column_sort_icon is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
