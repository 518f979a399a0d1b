/*
 * Binds a preview grid item whose ConstraintLayout root holds three text views and one plain view.
 * The inflate overloads build the tree from item_preview_grid_item and hand it to bind. bind
 * resolves the four children in a fixed order and returns a holder, or throws an exception naming
 * the first child it could not find.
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

public final class ItemPreviewGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomCode;

  @NonNull
  public final TextView bottomName;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView topName;

  private ItemPreviewGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomCode, @NonNull TextView bottomName, @NonNull View bottomView,
      @NonNull TextView topName) {
    this.rootView = rootView;
    this.bottomCode = bottomCode;
    this.bottomName = bottomName;
    this.bottomView = bottomView;
    this.topName = topName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so inflation only borrows parent's layout params. When
    // attachToParent is true the view is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewGridItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run bottom_code, bottom_name, bottom_view, then top_name. For example, with
      // bottom_name and top_name both missing, only bottom_name is reported.
      id = R.id.bottom_code;
      TextView bottomCode = ViewBindings.findChildViewById(rootView, id);
      if (bottomCode == null) {
        break missingId;
      }

      id = R.id.bottom_name;
      TextView bottomName = ViewBindings.findChildViewById(rootView, id);
      if (bottomName == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout, after all
      // four children were found.
      return new ItemPreviewGridItemBinding((ConstraintLayout) rootView, bottomCode, bottomName,
          bottomView, topName);
    }
    // id holds whichever lookup returned null, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
