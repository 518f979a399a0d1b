/*
 * Holds the item_main_top_banner layout root together with its single RecyclerView child. Both
 * inflate overloads inflate the layout and pass the root to bind. bind checks that
 * fund_main_banner exists beneath the root and returns the binding, or throws naming that ID.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemMainTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fundMainBanner;

  private ItemMainTopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fundMainBanner) {
    this.rootView = rootView;
    this.fundMainBanner = fundMainBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopBannerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits the block, leaving id set to fund_main_banner for the error message.
    missingId: {
      id = R.id.fund_main_banner;
      RecyclerView fundMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (fundMainBanner == null) {
        break missingId;
      }

      // This succeeds only when the root view is a ConstraintLayout; any other root type causes
      // ClassCastException here.
      return new ItemMainTopBannerBinding((ConstraintLayout) rootView, fundMainBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
