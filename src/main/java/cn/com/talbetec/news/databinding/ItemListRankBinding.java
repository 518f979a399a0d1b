/*
 * Binds the item_list_rank layout: a ConstraintLayout root that holds a view with id
 * hot_new_top_num_icon and a TextView with id hot_new_top_text. Both inflate overloads end in
 * bind, which resolves the two ids in order and throws NullPointerException naming the first one
 * it cannot find. A successful call yields a binding whose fields are all non-null.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemListRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View hotNewTopNumIcon;

  @NonNull
  public final TextView hotNewTopText;

  private ItemListRankBinding(@NonNull ConstraintLayout rootView, @NonNull View hotNewTopNumIcon,
      @NonNull TextView hotNewTopText) {
    this.rootView = rootView;
    this.hotNewTopNumIcon = hotNewTopNumIcon;
    this.hotNewTopText = hotNewTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The optional addView below means bind works on the inflated
    // root, never on the parent.
    View root = inflater.inflate(R.layout.item_list_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // If both ids are absent, this one is reported, because it is checked first.
      id = R.id.hot_new_top_num_icon;
      View hotNewTopNumIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotNewTopNumIcon == null) {
        break missingId;
      }

      id = R.id.hot_new_top_text;
      TextView hotNewTopText = ViewBindings.findChildViewById(rootView, id);
      if (hotNewTopText == null) {
        break missingId;
      }

      // The cast comes only after both lookups succeed; a root of any other type throws
      // ClassCastException.
      return new ItemListRankBinding((ConstraintLayout) rootView, hotNewTopNumIcon, hotNewTopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
