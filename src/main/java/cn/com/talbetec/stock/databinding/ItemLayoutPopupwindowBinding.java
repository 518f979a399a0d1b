/*
 * Wraps the item_layout_popupwindow layout, whose LinearLayout root holds a single
 * SwipeRecyclerView, in a binding that exposes both. inflate creates the tree, and bind checks
 * that the list view is present before constructing the object.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemLayoutPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id searchRecyclerView; bind throws rather than leaving this null.
   */
  @NonNull
  public final SwipeRecyclerView searchRecyclerView;

  private ItemLayoutPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens manually below, so bind receives the inflated LinearLayout and not the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPopupwindowBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.searchRecyclerView;
      SwipeRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ItemLayoutPopupwindowBinding((LinearLayout) rootView, searchRecyclerView);
    }
    // Only one id is looked up, so a failure here always names searchRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
