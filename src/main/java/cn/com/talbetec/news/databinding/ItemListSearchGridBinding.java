/*
 * Binds the item_list_search_grid layout: a ConstraintLayout root with a plain view head_line and
 * a TextView search_key. Either inflate overload produces the root and passes it to bind, which
 * checks head_line first and then search_key. A missing id ends in a NullPointerException that
 * carries the resource name of that id.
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

public final class ItemListSearchGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only View methods are available on this field, since it is declared as a plain View.
   */
  @NonNull
  public final View headLine;

  @NonNull
  public final TextView searchKey;

  private ItemListSearchGridBinding(@NonNull ConstraintLayout rootView, @NonNull View headLine,
      @NonNull TextView searchKey) {
    this.rootView = rootView;
    this.headLine = headLine;
    this.searchKey = searchKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSearchGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root does not get parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here. Attaching happens separately below, so
    // the value returned always wraps the item root.
    View root = inflater.inflate(R.layout.item_list_search_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSearchGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.head_line;
      View headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.search_key;
      TextView searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after both children were found.
      return new ItemListSearchGridBinding((ConstraintLayout) rootView, headLine, searchKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
