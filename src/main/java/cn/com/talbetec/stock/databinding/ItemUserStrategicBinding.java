/*
 * Gives typed access to the single child view of the item_user_strategic layout, with a
 * ConstraintLayout root. inflate builds the layout and hands its root to bind. bind either finds
 * strategic_name or throws an exception naming it.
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

public final class ItemUserStrategicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView strategicName;

  /**
   * Private, so the only way to get an instance is bind, which has already checked the text view
   * for null.
   */
  private ItemUserStrategicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView strategicName) {
    this.rootView = rootView;
    this.strategicName = strategicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStrategicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserStrategicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. parent only supplies LayoutParams unless the
    // attach below runs, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_strategic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStrategicBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labelled block still funnels a missing view to the shared throw
    // below.
    missingId: {
      id = R.id.strategic_name;
      TextView strategicName = ViewBindings.findChildViewById(rootView, id);
      if (strategicName == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws a ClassCastException
      // here.
      return new ItemUserStrategicBinding((ConstraintLayout) rootView, strategicName);
    }
    // id can only be R.id.strategic_name here, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
