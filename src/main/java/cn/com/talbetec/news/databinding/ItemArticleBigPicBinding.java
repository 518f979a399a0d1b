/*
 * Binds the item_article_big_pic layout, holding four direct child views and two nested bindings
 * for included layouts. Inflating creates the tree, and bind fills the fields by id lookups in a
 * fixed order. For the two included layouts, bind finds each include's root by id and wraps it
 * with that layout's own binding class. A missing id, whether direct or an include root, ends
 * binding with a NullPointerException naming the resource.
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

public final class ItemArticleBigPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  /**
   * A child container found by id inside the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * Holds the included layout's binding rather than a raw View, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeItemTopTagsBinding newsTagsTop;

  @NonNull
  public final TextView newsTopTag;

  @NonNull
  public final StubNewsItemHeadBinding stubHead;

  private ItemArticleBigPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleImage, @NonNull TextView articleTitle,
      @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull IncludeItemTopTagsBinding newsTagsTop, @NonNull TextView newsTopTag,
      @NonNull StubNewsItemHeadBinding stubHead) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newsTagsTop = newsTagsTop;
    this.newsTopTag = newsTopTag;
    this.stubHead = stubHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment, if requested, happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBigPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.news_tags_top;
      // Looked up as a plain View, because only the include's root is needed here before wrapping
      // it.
      View newsTagsTop = ViewBindings.findChildViewById(rootView, id);
      if (newsTagsTop == null) {
        break missingId;
      }
      // The nested bind runs before news_top_tag is looked up, so any exception it throws
      // propagates out of this method and leaves the later ids unchecked.
      IncludeItemTopTagsBinding binding_newsTagsTop = IncludeItemTopTagsBinding.bind(newsTagsTop);

      id = R.id.news_top_tag;
      TextView newsTopTag = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag == null) {
        break missingId;
      }

      id = R.id.stub_head;
      View stubHead = ViewBindings.findChildViewById(rootView, id);
      if (stubHead == null) {
        break missingId;
      }
      // Same pattern as news_tags_top: find the include root by id, then wrap it with the included
      // layout's binding.
      StubNewsItemHeadBinding binding_stubHead = StubNewsItemHeadBinding.bind(stubHead);

      // The nested bindings, not the raw views found above, are what the constructor stores.
      return new ItemArticleBigPicBinding((ConstraintLayout) rootView, articleImage, articleTitle,
          newsItemContentLayout, binding_newsTagsTop, newsTopTag, binding_stubHead);
    }
    // Example: if every view up to news_top_tag is found but stub_head is not, id holds
    // R.id.stub_head, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
