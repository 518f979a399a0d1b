/*
 * Wraps the item_trend_nuggets_search layout, a LinearLayout root holding a plain View,
 * bottomLine, and two TextViews, itemTv1 and itemTv2. bind finds the children in declaration order
 * and also exposes the root a second time as itemLayout.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemTrendNuggetsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * The same LinearLayout as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  private ItemTrendNuggetsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout itemLayout, @NonNull TextView itemTv1,
      @NonNull TextView itemTv2) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemLayout = itemLayout;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendNuggetsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendNuggetsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the layout root here because attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trend_nuggets_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendNuggetsSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is bottom_line, then the root cast, then item_tv1 and item_tv2; a missing
    // bottom_line is reported before the cast is tried, while a root of the wrong type with
    // bottom_line present fails with ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_tv1;
      TextView itemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.item_tv2;
      TextView itemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv2 == null) {
        break missingId;
      }

      return new ItemTrendNuggetsSearchBinding((LinearLayout) rootView, bottomLine, itemLayout,
          itemTv1, itemTv2);
    }
    // id here is bottom_line, item_tv1 or item_tv2, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
