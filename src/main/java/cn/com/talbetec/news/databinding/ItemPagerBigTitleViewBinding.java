/*
 * Wraps the item_pager_big_title_view layout in a holder with typed references. inflate creates
 * the view tree and passes its root to bind, which finds the image child and the text child by id.
 * bind stores both, together with the ConstraintLayout root, in an instance whose fields never
 * change.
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

public final class ItemPagerBigTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pagerTitleImg;

  @NonNull
  public final TextView pagerTitleTv;

  /**
   * Private, so the only way to get an instance is through bind, after both children have passed
   * their null checks.
   */
  private ItemPagerBigTitleViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPagerBigTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerBigTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the layout root rather than the parent,
    // while a non-null parent still supplies layout params. When attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_pager_big_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerBigTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break reports the first child that is missing.
    // For example, if both children are absent, the message names pager_title_img.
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

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ItemPagerBigTitleViewBinding((ConstraintLayout) rootView, pagerTitleImg,
          pagerTitleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
