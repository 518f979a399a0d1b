/*
 * Gives typed, final references to the views of the item_article_video layout, including a
 * LinearLayoutCompat container and three image views. Creation always ends in bind: inflate only
 * inflates and optionally attaches, then hands the root over. bind fetches ten required children
 * by id in a set order, converts the two included layouts into nested bindings, and builds the
 * instance from them; the first absent id stops the process with an exception naming it.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemArticleVideoBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTitle;

  /**
   * The view with id article_video must be a LinearLayoutCompat or subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat articleVideo;

  @NonNull
  public final ImageView articleVideoCover;

  @NonNull
  public final ImageView articleVideoImage;

  @NonNull
  public final ImageView articleVideoPlayIcon;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final IncludeItemTopTagsBinding newsTagsTop;

  @NonNull
  public final TextView newsTopTag;

  @NonNull
  public final StubNewsItemHeadBinding stubHead;

  @NonNull
  public final TextView videoNewsTimeText;

  /**
   * Each argument is non-null because bind reaches this constructor only after all ten lookups
   * succeed.
   */
  private ItemArticleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTitle, @NonNull LinearLayoutCompat articleVideo,
      @NonNull ImageView articleVideoCover, @NonNull ImageView articleVideoImage,
      @NonNull ImageView articleVideoPlayIcon, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull IncludeItemTopTagsBinding newsTagsTop, @NonNull TextView newsTopTag,
      @NonNull StubNewsItemHeadBinding stubHead, @NonNull TextView videoNewsTimeText) {
    this.rootView = rootView;
    this.articleTitle = articleTitle;
    this.articleVideo = articleVideo;
    this.articleVideoCover = articleVideoCover;
    this.articleVideoImage = articleVideoImage;
    this.articleVideoPlayIcon = articleVideoPlayIcon;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newsTagsTop = newsTagsTop;
    this.newsTopTag = newsTopTag;
    this.stubHead = stubHead;
    this.videoNewsTimeText = videoNewsTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false inflate returns the item's own root, which bind needs; the parent
    // still decides which layout params the root gets. The branch below calls addView on parent,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_article_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleVideoBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one exit: a null result breaks out of this labeled block, skipping the
    // return, and the code after it reports the id that failed.
    missingId: {
      id = R.id.article_title;
      TextView articleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.article_video;
      // Casting happens before the null check, so a wrong view class at article_video throws
      // ClassCastException rather than the missing-view error.
      LinearLayoutCompat articleVideo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (articleVideo == null) {
        break missingId;
      }

      id = R.id.article_video_cover;
      ImageView articleVideoCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleVideoCover == null) {
        break missingId;
      }

      id = R.id.article_video_image;
      ImageView articleVideoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleVideoImage == null) {
        break missingId;
      }

      id = R.id.article_video_play_icon;
      ImageView articleVideoPlayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleVideoPlayIcon == null) {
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
      // Called only for a present include; whatever the nested bind throws passes straight
      // through.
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

      id = R.id.video_news_time_text;
      TextView videoNewsTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoNewsTimeText == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout, or this cast throws.
      return new ItemArticleVideoBinding((ConstraintLayout) rootView, articleTitle, articleVideo,
          articleVideoCover, articleVideoImage, articleVideoPlayIcon, newsItemContentLayout,
          binding_newsTagsTop, newsTopTag, binding_stubHead, videoNewsTimeText);
    }
    // Example: a layout whose only gap is video_news_time_text passes the first nine checks, so id
    // ends on video_news_time_text and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
