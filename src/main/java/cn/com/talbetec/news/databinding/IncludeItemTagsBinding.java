/*
 * Binds the three TextViews of include_item_tags, whose root is a FlexboxLayout rather than a
 * ConstraintLayout, so getRoot returns that type. inflate builds the tree and bind resolves
 * article_tag_1 through article_tag_3 by id, failing on the first one absent.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

import com.google.android.flexbox.FlexboxLayout;

public final class IncludeItemTagsBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView articleTag1;

  @NonNull
  public final TextView articleTag2;

  @NonNull
  public final TextView articleTag3;

  private IncludeItemTagsBinding(@NonNull FlexboxLayout rootView, @NonNull TextView articleTag1,
      @NonNull TextView articleTag2, @NonNull TextView articleTag3) {
    this.rootView = rootView;
    this.articleTag1 = articleTag1;
    this.articleTag2 = articleTag2;
    this.articleTag3 = articleTag3;
  }

  /**
   * Returns the layout's own root; the three tag views that bind found are among its descendants.
   */
  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added to parent only afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemTagsBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in order 1, 2, 3; for example, if only article_tag_2 is absent, the first
    // lookup succeeds, id stays at article_tag_2 and the throw below names it.
    missingId: {
      id = R.id.article_tag_1;
      TextView articleTag1 = ViewBindings.findChildViewById(rootView, id);
      if (articleTag1 == null) {
        break missingId;
      }

      id = R.id.article_tag_2;
      TextView articleTag2 = ViewBindings.findChildViewById(rootView, id);
      if (articleTag2 == null) {
        break missingId;
      }

      id = R.id.article_tag_3;
      TextView articleTag3 = ViewBindings.findChildViewById(rootView, id);
      if (articleTag3 == null) {
        break missingId;
      }

      // The cast fails if the inflated root is not a FlexboxLayout.
      return new IncludeItemTagsBinding((FlexboxLayout) rootView, articleTag1, articleTag2,
          articleTag3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
