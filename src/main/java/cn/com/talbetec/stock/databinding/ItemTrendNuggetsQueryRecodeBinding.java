/*
 * Wraps the item_trend_nuggets_query_recode layout, a LinearLayout root that contains a TextView,
 * itemTv1. inflate creates the tree, and bind builds the binding, throwing if itemTv1 cannot be
 * found.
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

public final class ItemTrendNuggetsQueryRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind stores the root in both.
   */
  @NonNull
  public final LinearLayout itemDateLayout;

  @NonNull
  public final TextView itemTv1;

  private ItemTrendNuggetsQueryRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDateLayout, @NonNull TextView itemTv1) {
    this.rootView = rootView;
    this.itemDateLayout = itemDateLayout;
    this.itemTv1 = itemTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendNuggetsQueryRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendNuggetsQueryRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the LinearLayout itself; attaching to a non-null parent
    // happens next.
    View root = inflater.inflate(R.layout.item_trend_nuggets_query_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendNuggetsQueryRecodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the view exposed as itemDateLayout; findChildViewById only searches
      // below the root, so it is cast instead of looked up, and this step can fail only with
      // ClassCastException.
      LinearLayout itemDateLayout = (LinearLayout) rootView;

      id = R.id.item_tv1;
      TextView itemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv1 == null) {
        break missingId;
      }

      return new ItemTrendNuggetsQueryRecodeBinding((LinearLayout) rootView, itemDateLayout,
          itemTv1);
    }
    // Only itemTv1 can be missing, so id always holds R.id.item_tv1 at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
