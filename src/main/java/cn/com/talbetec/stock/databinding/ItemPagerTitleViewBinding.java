/*
 * Binds the pager title item layout: a ConstraintLayout root with a required image view and a
 * required text view. Both inflate overloads funnel into bind, which resolves the children and
 * returns a holder. A view passed straight to bind must already have that structure.
 */
package cn.com.talbetec.stock.databinding;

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

import cn.com.talbetec.stock.R;

public final class ItemPagerTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pagerTitleImg;

  @NonNull
  public final TextView pagerTitleTv;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false during inflation, so the root gets parent's layout params but is
    // only added by the step below. When attachToParent is true, that step adds the view and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_pager_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerTitleViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The image is checked before the text, so if both are missing the error names
      // pager_title_img.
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

      // Throws ClassCastException when the root is not a ConstraintLayout, even if both children
      // were found.
      return new ItemPagerTitleViewBinding((ConstraintLayout) rootView, pagerTitleImg,
          pagerTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
