/*
 * Binds the item_article_hor_commons layout to a TouchRecyclerView child and the root layout. The
 * inflate overloads build the tree and call bind. bind finds the recycler by id and reuses the
 * root as the content-layout field. If the recycler is missing, binding ends with a
 * NullPointerException carrying its resource name.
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

public final class ItemArticleHorCommonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchRecyclerView commonHorRv;

  /**
   * The same object as the root passed to bind, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  private ItemArticleHorCommonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchRecyclerView commonHorRv,
      @NonNull ConstraintLayout newsItemContentLayout) {
    this.rootView = rootView;
    this.commonHorRv = commonHorRv;
    this.newsItemContentLayout = newsItemContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHorCommonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHorCommonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the caller's flag decides whether it is added to the
    // parent just after.
    View root = inflater.inflate(R.layout.item_article_hor_commons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHorCommonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_hor_rv;
      TouchRecyclerView commonHorRv = ViewBindings.findChildViewById(rootView, id);
      if (commonHorRv == null) {
        break missingId;
      }

      // Cast from the root instead of found by id, so there is no null check and no entry on the
      // error path.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) rootView;

      return new ItemArticleHorCommonsBinding((ConstraintLayout) rootView, commonHorRv,
          newsItemContentLayout);
    }
    // Only common_hor_rv can reach this point, since it is the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
