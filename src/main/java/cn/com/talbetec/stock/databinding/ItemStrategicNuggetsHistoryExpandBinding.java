/*
 * Binds the item_strategic_nuggets_history_expand layout to two typed children, an
 * AppCompatImageView and a TextView, found below a ConstraintLayout root. inflate builds the tree
 * and may attach it to a parent, then defers to bind. bind checks the two IDs in order and throws
 * with the name of the first missing one.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemStrategicNuggetsHistoryExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tv;

  private ItemStrategicNuggetsHistoryExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategicNuggetsHistoryExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategicNuggetsHistoryExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the layout root as the return value, so bind receives the root and
    // not parent.
    View root = inflater.inflate(R.layout.item_strategic_nuggets_history_expand, parent, false);
    // If this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategicNuggetsHistoryExpandBinding bind(@NonNull View rootView) {
    int id;
    // Only the first ID that is missing is reported, because its break skips the second lookup.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; a root that is not a ConstraintLayout fails on the
      // cast with ClassCastException.
      return new ItemStrategicNuggetsHistoryExpandBinding((ConstraintLayout) rootView, iv, tv);
    }
    // Runs only after a break, when id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
