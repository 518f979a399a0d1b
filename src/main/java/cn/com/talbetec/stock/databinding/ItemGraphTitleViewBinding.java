/*
 * Binds the item_graph_title_view layout, whose ConstraintLayout root holds one required TextView
 * exposed as pagerTitleTv, with the root available through getRoot.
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

public final class ItemGraphTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pagerTitleTv;

  private ItemGraphTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pagerTitleTv) {
    this.rootView = rootView;
    this.pagerTitleTv = pagerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemGraphTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_graph_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphTitleViewBinding bind(@NonNull View rootView) {
    // With only one required view the lookup needs no labeled block: a null result throws at once
    // with that ID's resource name.
    int id = R.id.pager_title_tv;
    TextView pagerTitleTv = ViewBindings.findChildViewById(rootView, id);
    if (pagerTitleTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or the cast throws a ClassCastException.
    return new ItemGraphTitleViewBinding((ConstraintLayout) rootView, pagerTitleTv);
  }
}
