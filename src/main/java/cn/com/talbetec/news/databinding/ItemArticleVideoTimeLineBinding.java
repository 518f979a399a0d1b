/*
 * Binds the seven views of the item_article_video_time_line layout to final fields, with no
 * included sub-layouts. inflate creates the view tree and passes its root to bind; bind checks
 * each required id in turn and returns a new instance once all are present, or throws naming the
 * first id it could not find.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemArticleVideoTimeLineBinding implements ViewBinding {
  /**
   * Root handed to bind, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleImageTitle;

  @NonNull
  public final ImageView timeCircle;

  @NonNull
  public final ConstraintLayout timeContentLayout;

  /**
   * Kept as AppCompatTextView, so the view at top_time_tv must be one for the cast in bind to
   * pass.
   */
  @NonNull
  public final AppCompatTextView topTimeTv;

  @NonNull
  public final TextView videoNewsCover;

  @NonNull
  public final TextView videoNewsTimeText;

  /**
   * Only bind calls this, after every view has been looked up and checked.
   */
  private ItemArticleVideoTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleImage, @NonNull TextView articleImageTitle,
      @NonNull ImageView timeCircle, @NonNull ConstraintLayout timeContentLayout,
      @NonNull AppCompatTextView topTimeTv, @NonNull TextView videoNewsCover,
      @NonNull TextView videoNewsTimeText) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleImageTitle = articleImageTitle;
    this.timeCircle = timeCircle;
    this.timeContentLayout = timeContentLayout;
    this.topTimeTv = topTimeTv;
    this.videoNewsCover = videoNewsCover;
    this.videoNewsTimeText = videoNewsTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleVideoTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleVideoTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return this item's root for bind; a supplied
    // parent still provides layout params. attachToParent true then relies on parent being
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_article_video_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleVideoTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id it tried, so
    // the handler after the block knows which view is missing.
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_image_title;
      TextView articleImageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleImageTitle == null) {
        break missingId;
      }

      id = R.id.time_circle;
      ImageView timeCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeCircle == null) {
        break missingId;
      }

      id = R.id.time_content_layout;
      ConstraintLayout timeContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeContentLayout == null) {
        break missingId;
      }

      id = R.id.top_time_tv;
      // A view with this id of a class other than AppCompatTextView throws ClassCastException
      // before the null check.
      AppCompatTextView topTimeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topTimeTv == null) {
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

      // All seven children were found; the root must itself be a ConstraintLayout for this cast.
      return new ItemArticleVideoTimeLineBinding((ConstraintLayout) rootView, articleImage,
          articleImageTitle, timeCircle, timeContentLayout, topTimeTv, videoNewsCover,
          videoNewsTimeText);
    }
    // E.g. if time_circle is the only missing view, the two checks before it pass and the message
    // gives time_circle's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
