/*
 * Binds the item_grid_view cell, a RelativeLayout root holding one image. inflate builds the cell
 * from the layout, and bind finds the image by id, returning a binding whose Realtive field and
 * getRoot give the same RelativeLayout.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemGridViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Realtive;

  @NonNull
  public final ImageView image;

  private ItemGridViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout Realtive,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.Realtive = Realtive;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent only supplies layout parameters, and
    // addView attaches when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridViewBinding bind(@NonNull View rootView) {
    // Realtive is the root cast before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before the image is searched for.
    RelativeLayout Realtive = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemGridViewBinding((RelativeLayout) rootView, Realtive, image);
    }
    // Reached only when the image lookup returned null. id still holds R.id.image, which
    // getResourceName turns into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
