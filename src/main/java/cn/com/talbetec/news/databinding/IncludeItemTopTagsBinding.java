/*
 * Binds the five TextViews of the include_item_top_tags layout, news_top_tag_1 through
 * news_top_tag_5, under a ConstraintLayout root. inflate creates the tree and calls bind. bind
 * resolves the five ids in numeric order and throws on the first one missing, so a binding always
 * holds all five views. The private constructor only copies the resolved views into final fields.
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

public final class IncludeItemTopTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsTopTag1;

  @NonNull
  public final TextView newsTopTag2;

  @NonNull
  public final TextView newsTopTag3;

  @NonNull
  public final TextView newsTopTag4;

  @NonNull
  public final TextView newsTopTag5;

  private IncludeItemTopTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsTopTag1, @NonNull TextView newsTopTag2, @NonNull TextView newsTopTag3,
      @NonNull TextView newsTopTag4, @NonNull TextView newsTopTag5) {
    this.rootView = rootView;
    this.newsTopTag1 = newsTopTag1;
    this.newsTopTag2 = newsTopTag2;
    this.newsTopTag3 = newsTopTag3;
    this.newsTopTag4 = newsTopTag4;
    this.newsTopTag5 = newsTopTag5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemTopTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemTopTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that inflation is the same either way; parent must exist
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_item_top_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemTopTagsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout lacks only news_top_tag_4, the first three lookups succeed but their
    // views are discarded, id stays at news_top_tag_4, and the throw below names it; tag 5 is
    // never searched.
    missingId: {
      id = R.id.news_top_tag_1;
      TextView newsTopTag1 = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag1 == null) {
        break missingId;
      }

      id = R.id.news_top_tag_2;
      TextView newsTopTag2 = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag2 == null) {
        break missingId;
      }

      id = R.id.news_top_tag_3;
      TextView newsTopTag3 = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag3 == null) {
        break missingId;
      }

      id = R.id.news_top_tag_4;
      TextView newsTopTag4 = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag4 == null) {
        break missingId;
      }

      id = R.id.news_top_tag_5;
      TextView newsTopTag5 = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag5 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, and the cast needs a ConstraintLayout
      // root.
      return new IncludeItemTopTagsBinding((ConstraintLayout) rootView, newsTopTag1, newsTopTag2,
          newsTopTag3, newsTopTag4, newsTopTag5);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
