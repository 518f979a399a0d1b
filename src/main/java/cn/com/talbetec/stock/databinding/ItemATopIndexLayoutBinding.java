/*
 * Holds typed references into the item_a_top_index_layout layout, whose root RelativeLayout also
 * serves as the main click view and contains a RecyclerView and a separate click view. inflate
 * builds the tree and passes it to bind. bind looks up the two required children and throws
 * NullPointerException naming the first one that is missing.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemATopIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View clickItemView;

  @NonNull
  public final RelativeLayout mainClickView;

  @NonNull
  public final RecyclerView topIndexRv;

  private ItemATopIndexLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View clickItemView,
      @NonNull RelativeLayout mainClickView, @NonNull RecyclerView topIndexRv) {
    this.rootView = rootView;
    this.clickItemView = clickItemView;
    this.mainClickView = mainClickView;
    this.topIndexRv = topIndexRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemATopIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemATopIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params are built from it, but never attaches during
    // inflation, so root is the layout's own RelativeLayout; attaching, when asked for, is done
    // through addView.
    View root = inflater.inflate(R.layout.item_a_top_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemATopIndexLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.click_item_view;
      View clickItemView = ViewBindings.findChildViewById(rootView, id);
      if (clickItemView == null) {
        break missingId;
      }

      // No lookup is needed here: mainClickView is the root itself, so it can never be missing,
      // and it and getRoot() return the same object.
      RelativeLayout mainClickView = (RelativeLayout) rootView;

      id = R.id.top_index_rv;
      RecyclerView topIndexRv = ViewBindings.findChildViewById(rootView, id);
      if (topIndexRv == null) {
        break missingId;
      }

      return new ItemATopIndexLayoutBinding((RelativeLayout) rootView, clickItemView,
          mainClickView, topIndexRv);
    }
    // Example: in a tree without top_index_rv, id still holds R.id.top_index_rv here, so the
    // exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
