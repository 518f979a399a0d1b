/*
 * Holds the views of one item_column_video row: the article image and title, a cover label, and
 * icon/text pairs for the time and watch details. A guideline and a barrier are bound alongside
 * them. Both inflate methods delegate to bind, which resolves each child by ID in a fixed order
 * and throws on the first one it cannot find, so a returned instance has every field non-null.
 * newsItemContentLayout and the private root are the same ConstraintLayout object, so callers can
 * reach the root under its layout name.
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

public final class ItemColumnVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final Guideline imageGl7;

  /**
   * Same object as rootView. It is not looked up among the children because it is the root itself.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * A Barrier draws nothing; its position follows the edges of the views it references in the
   * layout.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView videoNewsCover;

  @NonNull
  public final TextView videoNewsTimeText;

  @NonNull
  public final TextView videoPugcTv;

  @NonNull
  public final ImageView videoTimeIcon;

  @NonNull
  public final ImageView videoTimeIconDepend;

  @NonNull
  public final TextView videoTimeTv;

  @NonNull
  public final ImageView videoWatchIcon;

  @NonNull
  public final TextView videoWatchTv;

  private ItemColumnVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleImage, @NonNull TextView articleTitle, @NonNull Guideline imageGl7,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull Barrier topBarrier,
      @NonNull TextView videoNewsCover, @NonNull TextView videoNewsTimeText,
      @NonNull TextView videoPugcTv, @NonNull ImageView videoTimeIcon,
      @NonNull ImageView videoTimeIconDepend, @NonNull TextView videoTimeTv,
      @NonNull ImageView videoWatchIcon, @NonNull TextView videoWatchTv) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.imageGl7 = imageGl7;
    this.newsItemContentLayout = newsItemContentLayout;
    this.topBarrier = topBarrier;
    this.videoNewsCover = videoNewsCover;
    this.videoNewsTimeText = videoNewsTimeText;
    this.videoPugcTv = videoPugcTv;
    this.videoTimeIcon = videoTimeIcon;
    this.videoTimeIconDepend = videoTimeIconDepend;
    this.videoTimeTv = videoTimeTv;
    this.videoWatchIcon = videoWatchIcon;
    this.videoWatchTv = videoWatchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params when it
    // is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root, while the parent
    // still supplies layout params. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_column_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnVideoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so when a view is missing the break leaves id naming exactly that
    // view for the error message.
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

      id = R.id.image_gl_7;
      Guideline imageGl7 = ViewBindings.findChildViewById(rootView, id);
      if (imageGl7 == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root cannot be found
      // by ID this way and is cast directly instead. If rootView is not a ConstraintLayout, this
      // cast throws ClassCastException before any later lookup runs.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) rootView;

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.video_news_cover;
      TextView videoNewsCover = ViewBindings.findChildViewById(rootView, id);
      if (videoNewsCover == null) {
        break missingId;
      }

      id = R.id.video_news_time_text;
      TextView videoNewsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (videoNewsTimeText == null) {
        break missingId;
      }

      id = R.id.video_pugc_tv;
      TextView videoPugcTv = ViewBindings.findChildViewById(rootView, id);
      if (videoPugcTv == null) {
        break missingId;
      }

      id = R.id.video_time_icon;
      ImageView videoTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeIcon == null) {
        break missingId;
      }

      id = R.id.video_time_icon_depend;
      ImageView videoTimeIconDepend = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeIconDepend == null) {
        break missingId;
      }

      id = R.id.video_time_tv;
      TextView videoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeTv == null) {
        break missingId;
      }

      id = R.id.video_watch_icon;
      ImageView videoWatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoWatchIcon == null) {
        break missingId;
      }

      id = R.id.video_watch_tv;
      TextView videoWatchTv = ViewBindings.findChildViewById(rootView, id);
      if (videoWatchTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as newsItemContentLayout, so
      // the two fields always refer to the same view.
      return new ItemColumnVideoBinding((ConstraintLayout) rootView, articleImage, articleTitle,
          imageGl7, newsItemContentLayout, topBarrier, videoNewsCover, videoNewsTimeText,
          videoPugcTv, videoTimeIcon, videoTimeIconDepend, videoTimeTv, videoWatchIcon,
          videoWatchTv);
    }
    // Reached only through a break. The message carries the resource name of the first missing ID,
    // not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
