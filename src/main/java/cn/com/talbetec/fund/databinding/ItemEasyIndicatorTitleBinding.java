/*
 * Connects the item_easy_indicator_title layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the two TextViews under that root by id and stores them,
 * with the root, in an immutable holder. If a view is absent, bind throws an exception that names
 * the first id it could not find.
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

public final class ItemEasyIndicatorTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pagerBottomTv;

  @NonNull
  public final TextView pagerTitleTv;

  private ItemEasyIndicatorTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pagerBottomTv, @NonNull TextView pagerTitleTv) {
    this.rootView = rootView;
    this.pagerBottomTv = pagerBottomTv;
    this.pagerTitleTv = pagerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEasyIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEasyIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and not the
    // parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_easy_indicator_title, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEasyIndicatorTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pager_bottom_tv;
      TextView pagerBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (pagerBottomTv == null) {
        break missingId;
      }

      id = R.id.pager_title_tv;
      TextView pagerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitleTv == null) {
        break missingId;
      }

      return new ItemEasyIndicatorTitleBinding((ConstraintLayout) rootView, pagerBottomTv,
          pagerTitleTv);
    }
    // This is reached only by a break, so id still holds the lookup that failed. For example, if
    // both views are absent, pager_bottom_tv is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
