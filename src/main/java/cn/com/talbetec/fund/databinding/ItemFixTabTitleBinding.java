/*
 * Binds the item_fix_tab_title layout, whose only required child is the pager_title_tv TextView.
 * The inflate overloads create and optionally attach the layout, then delegate to bind. bind
 * returns a binding or throws if that view is missing.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFixTabTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pagerTitleTv;

  private ItemFixTabTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pagerTitleTv) {
    this.rootView = rootView;
    this.pagerTitleTv = pagerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. The parent passed here only supplies layout params.
    View root = inflater.inflate(R.layout.item_fix_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixTabTitleBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block. The null check throws directly with
    // this id's resource name.
    int id = R.id.pager_title_tv;
    TextView pagerTitleTv = ViewBindings.findChildViewById(rootView, id);
    if (pagerTitleTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemFixTabTitleBinding((ConstraintLayout) rootView, pagerTitleTv);
  }
}
