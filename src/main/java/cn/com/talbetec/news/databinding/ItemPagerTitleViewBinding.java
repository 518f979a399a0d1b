/*
 * Holds typed references into the item_pager_title_view layout: a ConstraintLayout root with one
 * image child and one text child. Both inflate overloads end in bind. bind either returns a holder
 * whose views are all non-null or throws, naming the first id it could not find.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemPagerTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pagerTitleImg;

  @NonNull
  public final TextView pagerTitleTv;

  /**
   * Only bind calls this, so every stored reference has already been checked for null.
   */
  private ItemPagerTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pagerTitleImg, @NonNull TextView pagerTitleTv) {
    this.rootView = rootView;
    this.pagerTitleImg = pagerTitleImg;
    this.pagerTitleTv = pagerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always sees the layout's
    // own root. A parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pager_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a failed lookup leaves this block through the break. Lookups
    // after the failing one never run.
    missingId: {
      id = R.id.pager_title_img;
      ImageView pagerTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitleImg == null) {
        break missingId;
      }

      id = R.id.pager_title_tv;
      TextView pagerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitleTv == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, otherwise this cast fails.
      return new ItemPagerTitleViewBinding((ConstraintLayout) rootView, pagerTitleImg,
          pagerTitleTv);
    }
    // The integer id becomes a readable resource name, and the bind attempt ends with a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
