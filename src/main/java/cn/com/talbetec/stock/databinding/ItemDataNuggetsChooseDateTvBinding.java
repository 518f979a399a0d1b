/*
 * Wraps the item_data_nuggets_choose_date_tv layout, whose root is a LinearLayout, together with
 * its single required TextView. inflate builds the view tree and passes the root to bind, which
 * finds the TextView by ID and throws a NullPointerException naming that ID if it is absent.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemDataNuggetsChooseDateTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, since bind fills both fields from the one rootView.
   */
  @NonNull
  public final LinearLayout itemDateLayout;

  @NonNull
  public final TextView itemTv1;

  private ItemDataNuggetsChooseDateTvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDateLayout, @NonNull TextView itemTv1) {
    this.rootView = rootView;
    this.itemDateLayout = itemDateLayout;
    this.itemTv1 = itemTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataNuggetsChooseDateTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataNuggetsChooseDateTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_nuggets_choose_date_tv, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataNuggetsChooseDateTvBinding bind(@NonNull View rootView) {
    // The root itself serves as itemDateLayout, so no lookup is needed; a root that is not a
    // LinearLayout throws ClassCastException here, before the TextView check.
    LinearLayout itemDateLayout = (LinearLayout) rootView;

    int id = R.id.item_tv1;
    TextView itemTv1 = ViewBindings.findChildViewById(rootView, id);
    if (itemTv1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDataNuggetsChooseDateTvBinding((LinearLayout) rootView, itemDateLayout, itemTv1);
  }
}
