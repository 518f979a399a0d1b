/*
 * Binds the item_article_head_banner layout, which has a single looked-up child: a
 * TouchRecyclerView. Inflating creates the tree and passes it to bind. bind resolves that one id,
 * reuses the root itself for the content-layout field, and builds the holder. A missing recycler
 * id raises a NullPointerException naming it.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.TouchRecyclerView;
import cn.com.talbetec.news.R;

public final class ItemArticleHeadBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchRecyclerView bannerArticleRv;

  /**
   * Refers to the same object as the root, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  private ItemArticleHeadBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchRecyclerView bannerArticleRv,
      @NonNull ConstraintLayout newsItemContentLayout) {
    this.rootView = rootView;
    this.bannerArticleRv = bannerArticleRv;
    this.newsItemContentLayout = newsItemContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked for, is done after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHeadBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_article_rv;
      TouchRecyclerView bannerArticleRv = ViewBindings.findChildViewById(rootView, id);
      if (bannerArticleRv == null) {
        break missingId;
      }

      // No lookup is done: the root is used directly, so this step cannot fail and does not touch
      // id.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) rootView;

      return new ItemArticleHeadBannerBinding((ConstraintLayout) rootView, bannerArticleRv,
          newsItemContentLayout);
    }
    // Only one id is ever looked up, so this message can only name banner_article_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
