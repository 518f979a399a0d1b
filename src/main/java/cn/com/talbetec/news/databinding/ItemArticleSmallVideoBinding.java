/*
 * Maps the item_article_small_video layout onto final, typed fields. inflate builds the view tree
 * and delegates to bind, which checks nine required children in declaration order, wraps the
 * news_tags_top and stub_head includes in their nested bindings, and either returns a fully
 * populated instance or throws naming the first missing id. A caller can also call bind alone on a
 * view already inflated from this layout.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemArticleSmallVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final IncludeItemTopTagsBinding newsTagsTop;

  @NonNull
  public final TextView newsTopTag;

  /**
   * Built from the view under stub_head by StubNewsItemHeadBinding.bind, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final StubNewsItemHeadBinding stubHead;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView videoNewsCover;

  @NonNull
  public final TextView videoNewsTimeText;

  /**
   * Private so that every instance comes from bind with all ten arguments already checked against
   * null.
   */
  private ItemArticleSmallVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleImage, @NonNull TextView articleTitle,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull IncludeItemTopTagsBinding newsTagsTop,
      @NonNull TextView newsTopTag, @NonNull StubNewsItemHeadBinding stubHead,
      @NonNull Barrier topBarrier, @NonNull TextView videoNewsCover,
      @NonNull TextView videoNewsTimeText) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newsTagsTop = newsTagsTop;
    this.newsTopTag = newsTopTag;
    this.stubHead = stubHead;
    this.topBarrier = topBarrier;
    this.videoNewsCover = videoNewsCover;
    this.videoNewsTimeText = videoNewsTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout attributes on the XML root are
    // ignored because there is no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here; attaching is left to addView so
    // bind is handed the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_article_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleSmallVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block instead of returning, and id still holds the last
    // id tried, which is the one that was not found.
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      // A view found with this id but of another class fails the cast with ClassCastException
      // before the null check is reached.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.news_tags_top;
      View newsTagsTop = ViewBindings.findChildViewById(rootView, id);
      if (newsTagsTop == null) {
        break missingId;
      }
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

      id = R.id.top_barrier;
      Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.video_news_cover;
      TextView videoNewsCover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoNewsCover == null) {
        break missingId;
      }

      id = R.id.video_news_time_text;
      TextView videoNewsTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoNewsTimeText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast; its children were checked above.
      return new ItemArticleSmallVideoBinding((ConstraintLayout) rootView, articleImage,
          articleTitle, newsItemContentLayout, binding_newsTagsTop, newsTopTag, binding_stubHead,
          topBarrier, videoNewsCover, videoNewsTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, e.g. a layout lacking
    // video_news_time_text passes all eight earlier checks and reports that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
