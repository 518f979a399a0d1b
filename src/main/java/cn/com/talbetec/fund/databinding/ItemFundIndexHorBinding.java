/*
 * Wraps the item_fund_index_hor layout, whose root is a ConstraintLayout, and exposes its barrier
 * plus three name and three value text views as final fields. The static inflate methods build the
 * view tree and hand its root to bind. bind resolves every child by ID in a fixed order and calls
 * the private constructor only after all lookups succeed, so a returned binding never holds a null
 * view.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFundIndexHorBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier leftNameBarrier;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemFundIndexHorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier leftNameBarrier, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull TextView name3, @NonNull TextView value1, @NonNull TextView value2,
      @NonNull TextView value3) {
    this.rootView = rootView;
    this.leftNameBarrier = leftNameBarrier;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundIndexHorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundIndexHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is left false here and done
    // by hand below, so bind always receives the inflated root itself. Setting attachToParent to
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_index_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundIndexHorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    // id is declared outside this block so that after a break it still holds the ID that failed.
    // For example, if name_2 is absent, id stays R.id.name_2 and the lookups for name_3 onward are
    // skipped.
    missingId: {
      id = R.id.left_name_barrier;
      Barrier leftNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftNameBarrier == null) {
        break missingId;
      }

      id = R.id.name_1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name_3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemFundIndexHorBinding((ConstraintLayout) rootView, leftNameBarrier, name1,
          name2, name3, value1, value2, value3);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
