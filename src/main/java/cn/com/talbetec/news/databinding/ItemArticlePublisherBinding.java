/*
 * Gives typed access to the views of the item_article_publisher layout. Either inflate creates the
 * layout and passes its root to bind, or bind is called on a view that already holds it. bind
 * looks up nine required children by id in a fixed order and builds an instance only when every
 * one is found, wrapping two included sub-layouts in their own binding classes; otherwise it
 * throws. Instances never change and keep the root for getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemArticlePublisherBinding implements ViewBinding {
  /**
   * The bound root; bind casts it to ConstraintLayout, so the layout's top view must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final Barrier bottomTagBarrier;

  @NonNull
  public final Guideline imageGl7;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * Wraps the included view found under news_tags_top, whose own children are reached through this
   * nested binding.
   */
  @NonNull
  public final IncludeItemTopTagsBinding newsTagsTop;

  @NonNull
  public final StubNewsItemHeadBinding stubHead;

  /**
   * Stored as a plain View because bind applies no cast for voice_play_img.
   */
  @NonNull
  public final View voicePlayImg;

  @NonNull
  public final ImageView voicePlayImgSrc;

  private ItemArticlePublisherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleImage, @NonNull TextView articleTitle,
      @NonNull Barrier bottomTagBarrier, @NonNull Guideline imageGl7,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull IncludeItemTopTagsBinding newsTagsTop,
      @NonNull StubNewsItemHeadBinding stubHead, @NonNull View voicePlayImg,
      @NonNull ImageView voicePlayImgSrc) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.bottomTagBarrier = bottomTagBarrier;
    this.imageGl7 = imageGl7;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newsTagsTop = newsTagsTop;
    this.stubHead = stubHead;
    this.voicePlayImg = voicePlayImg;
    this.voicePlayImgSrc = voicePlayImgSrc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlePublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlePublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and inflate returns the
    // layout's own root; attaching is done by addView instead, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_publisher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePublisherBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block as single failure exit: id is set before each lookup and a null result breaks
    // out, leaving id on the missing view. With article_image present but article_title absent,
    // the break comes from the second check and the message names article_title.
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

      id = R.id.bottom_tag_barrier;
      Barrier bottomTagBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomTagBarrier == null) {
        break missingId;
      }

      id = R.id.image_gl_7;
      Guideline imageGl7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (imageGl7 == null) {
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
      // Only called once the included view is known to exist; the nested bind can still throw for
      // views missing inside it.
      IncludeItemTopTagsBinding binding_newsTagsTop = IncludeItemTopTagsBinding.bind(newsTagsTop);

      id = R.id.stub_head;
      View stubHead = ViewBindings.findChildViewById(rootView, id);
      if (stubHead == null) {
        break missingId;
      }
      StubNewsItemHeadBinding binding_stubHead = StubNewsItemHeadBinding.bind(stubHead);

      id = R.id.voice_play_img;
      View voicePlayImg = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayImg == null) {
        break missingId;
      }

      id = R.id.voice_play_img_src;
      ImageView voicePlayImgSrc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voicePlayImgSrc == null) {
        break missingId;
      }

      return new ItemArticlePublisherBinding((ConstraintLayout) rootView, articleImage, articleTitle,
          bottomTagBarrier, imageGl7, newsItemContentLayout, binding_newsTagsTop, binding_stubHead,
          voicePlayImg, voicePlayImgSrc);
    }
    // Reached only by a break; getResourceName turns the failed id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
