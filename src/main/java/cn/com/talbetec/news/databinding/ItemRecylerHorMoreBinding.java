/*
 * Binds the item_recyler_hor_more layout: a ConstraintLayout root holding a RecyclerView, a title
 * TextView, a plain View and a DispatchTouchView. inflate builds the tree and hands its root to
 * bind. bind resolves the four children in a fixed order and stops at the first one it cannot
 * find.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.weight.viewpager.DispatchTouchView;
import cn.com.talbetec.news.R;

public final class ItemRecylerHorMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemHorRv;

  @NonNull
  public final TextView itemHorRvTitle;

  /**
   * Typed only as View, so callers get the View methods and nothing more specific.
   */
  @NonNull
  public final View topDiv;

  @NonNull
  public final DispatchTouchView touchIntercepte;

  /**
   * Reachable only from bind, which guarantees that all four arguments are non-null.
   */
  private ItemRecylerHorMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemHorRv, @NonNull TextView itemHorRvTitle, @NonNull View topDiv,
      @NonNull DispatchTouchView touchIntercepte) {
    this.rootView = rootView;
    this.itemHorRv = itemHorRv;
    this.itemHorRvTitle = itemHorRvTitle;
    this.topDiv = topDiv;
    this.touchIntercepte = touchIntercepte;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecylerHorMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecylerHorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to the inflater stays false whatever the caller asked for. Attaching
    // happens by hand just below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_recyler_hor_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecylerHorMoreBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: item_hor_rv, item_hor_rv_title, top_div, touch_intercepte. If
    // both the title and touch_intercepte are missing, the error names item_hor_rv_title, because
    // the search stops at the first gap.
    missingId: {
      id = R.id.item_hor_rv;
      RecyclerView itemHorRv = ViewBindings.findChildViewById(rootView, id);
      if (itemHorRv == null) {
        break missingId;
      }

      id = R.id.item_hor_rv_title;
      TextView itemHorRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHorRvTitle == null) {
        break missingId;
      }

      id = R.id.top_div;
      View topDiv = ViewBindings.findChildViewById(rootView, id);
      if (topDiv == null) {
        break missingId;
      }

      id = R.id.touch_intercepte;
      DispatchTouchView touchIntercepte = ViewBindings.findChildViewById(rootView, id);
      if (touchIntercepte == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root view is not a ConstraintLayout.
      return new ItemRecylerHorMoreBinding((ConstraintLayout) rootView, itemHorRv, itemHorRvTitle,
          topDiv, touchIntercepte);
    }
    // Only a break gets here, and id is still the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
