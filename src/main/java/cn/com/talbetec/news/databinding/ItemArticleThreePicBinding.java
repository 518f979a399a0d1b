/*
 * Holds typed references to the views of the item_article_three_pic layout, three image views
 * among them. bind resolves eight required children by id, one after another, and creates the
 * immutable binding only if none is missing; inflate just produces the view tree first and then
 * calls bind. Two children are included layouts, so their views are exposed through nested binding
 * objects.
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

public final class ItemArticleThreePicBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articlePicLeft;

  @NonNull
  public final ImageView articlePicMid;

  @NonNull
  public final ImageView articlePicRight;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * Nested binding over the included news_tags_top view, made by IncludeItemTopTagsBinding.bind.
   */
  @NonNull
  public final IncludeItemTopTagsBinding newsTagsTop;

  @NonNull
  public final TextView newsTopTag;

  @NonNull
  public final StubNewsItemHeadBinding stubHead;

  private ItemArticleThreePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articlePicLeft, @NonNull ImageView articlePicMid,
      @NonNull ImageView articlePicRight, @NonNull TextView articleTitle,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull IncludeItemTopTagsBinding newsTagsTop,
      @NonNull TextView newsTopTag, @NonNull StubNewsItemHeadBinding stubHead) {
    this.rootView = rootView;
    this.articlePicLeft = articlePicLeft;
    this.articlePicMid = articlePicMid;
    this.articlePicRight = articlePicRight;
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
  public static ItemArticleThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_three_pic, parent, false);
    // Manual attach keeps bind working on the new root; passing true to inflate would return the
    // parent instead. parent must not be null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleThreePicBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups matters only for the error: the first null result breaks out, so if both
    // article_pic_mid and article_title are missing, only article_pic_mid is reported.
    missingId: {
      id = R.id.article_pic_left;
      // findChildViewById looks through rootView's descendants and yields null when the id is
      // absent.
      ImageView articlePicLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articlePicLeft == null) {
        break missingId;
      }

      id = R.id.article_pic_mid;
      ImageView articlePicMid = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articlePicMid == null) {
        break missingId;
      }

      id = R.id.article_pic_right;
      ImageView articlePicRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articlePicRight == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.news_tags_top;
      View newsTagsTop = ViewBindings.findChildViewById(rootView, id);
      if (newsTagsTop == null) {
        break missingId;
      }
      // Runs only after news_tags_top is found; any failure inside the nested bind propagates out
      // of this method.
      IncludeItemTopTagsBinding binding_newsTagsTop = IncludeItemTopTagsBinding.bind(newsTagsTop);

      id = R.id.news_top_tag;
      TextView newsTopTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag == null) {
        break missingId;
      }

      id = R.id.stub_head;
      View stubHead = ViewBindings.findChildViewById(rootView, id);
      if (stubHead == null) {
        break missingId;
      }
      StubNewsItemHeadBinding binding_stubHead = StubNewsItemHeadBinding.bind(stubHead);

      return new ItemArticleThreePicBinding((ConstraintLayout) rootView, articlePicLeft,
          articlePicMid, articlePicRight, articleTitle, newsItemContentLayout, binding_newsTagsTop,
          newsTopTag, binding_stubHead);
    }
    // id is left on the lookup that failed; its resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
