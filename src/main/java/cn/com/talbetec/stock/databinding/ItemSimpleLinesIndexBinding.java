/*
 * Binds an index item layout with a ConstraintLayout root, four text views and two plain views.
 * Both inflate overloads create the view tree from item_simple_lines_index and call bind. bind
 * checks six children one after another and builds a holder of final references. Passing an
 * existing view to bind applies the same checks.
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

public final class ItemSimpleLinesIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final TextView indexBottomChange;

  @NonNull
  public final TextView indexBottomChangeValue;

  @NonNull
  public final TextView indexBottomValue;

  @NonNull
  public final TextView indexTopName;

  @NonNull
  public final View itemIndexContentBg;

  private ItemSimpleLinesIndexBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView,
      @NonNull TextView indexBottomChange, @NonNull TextView indexBottomChangeValue,
      @NonNull TextView indexBottomValue, @NonNull TextView indexTopName,
      @NonNull View itemIndexContentBg) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.indexBottomChange = indexBottomChange;
    this.indexBottomChangeValue = indexBottomChangeValue;
    this.indexBottomValue = indexBottomValue;
    this.indexTopName = indexTopName;
    this.itemIndexContentBg = itemIndexContentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleLinesIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleLinesIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false, so it receives layout params from parent without
    // joining it. The explicit addView then attaches it, and works only when parent is non-null.
    View root = inflater.inflate(R.layout.item_simple_lines_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleLinesIndexBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks go click_view, index_bottom_change, index_bottom_change_value, index_bottom_value,
      // index_top_name, then item_index_content_bg, stopping at the first null.
      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.index_bottom_change;
      TextView indexBottomChange = ViewBindings.findChildViewById(rootView, id);
      if (indexBottomChange == null) {
        break missingId;
      }

      // index_bottom_change and index_bottom_change_value are separate ids, and each is looked up
      // and must exist on its own.
      id = R.id.index_bottom_change_value;
      TextView indexBottomChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (indexBottomChangeValue == null) {
        break missingId;
      }

      id = R.id.index_bottom_value;
      TextView indexBottomValue = ViewBindings.findChildViewById(rootView, id);
      if (indexBottomValue == null) {
        break missingId;
      }

      id = R.id.index_top_name;
      TextView indexTopName = ViewBindings.findChildViewById(rootView, id);
      if (indexTopName == null) {
        break missingId;
      }

      id = R.id.item_index_content_bg;
      View itemIndexContentBg = ViewBindings.findChildViewById(rootView, id);
      if (itemIndexContentBg == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout, after all six
      // lookups succeed.
      return new ItemSimpleLinesIndexBinding((ConstraintLayout) rootView, clickView,
          indexBottomChange, indexBottomChangeValue, indexBottomValue, indexTopName,
          itemIndexContentBg);
    }
    // Example: if click_view is found but index_top_name is missing, id holds R.id.index_top_name
    // at the break. item_index_content_bg is never looked up, and the message names
    // index_top_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
