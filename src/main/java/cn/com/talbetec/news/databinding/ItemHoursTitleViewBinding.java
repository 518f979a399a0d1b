/*
 * Binds the item_hours_title_view layout, whose ConstraintLayout root must contain one required
 * text view. inflate builds the tree and bind returns the holder, or throws if that text view is
 * absent.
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

public final class ItemHoursTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pagerTitleTv;

  private ItemHoursTitleViewBinding(@NonNull ConstraintLayout rootView,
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
   * With no parent, nothing is attached and no container layout parameters are applied.
   */
  @NonNull
  public static ItemHoursTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemHoursTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hours_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view there is no labelled block. A miss throws right away, with a
   * message naming pager_title_tv by its full resource name.
   */
  @NonNull
  public static ItemHoursTitleViewBinding bind(@NonNull View rootView) {
    int id = R.id.pager_title_tv;
    TextView pagerTitleTv = ViewBindings.findChildViewById(rootView, id);
    if (pagerTitleTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only once the title is found; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new ItemHoursTitleViewBinding((ConstraintLayout) rootView, pagerTitleTv);
  }
}
