/*
 * Binds the item_feature_list layout to typed fields for its image, time, title, content layout
 * and video cover views. The inflate overloads build the tree and hand it to bind. bind looks up
 * three children, reuses the root itself as the content layout, then looks up the cover view. It
 * constructs the binding only when all of these are found.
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

public final class ItemFeatureListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTime;

  @NonNull
  public final TextView articleTitle;

  /**
   * This is the same object as rootView: bind assigns the cast root to both, so this field and
   * getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * 视频覆盖层
   */
  @NonNull
  public final View videoBottomCover;

  private ItemFeatureListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView articleImage,
      @NonNull TextView articleTime, @NonNull TextView articleTitle,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull View videoBottomCover) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTime = articleTime;
    this.articleTitle = articleTitle;
    this.newsItemContentLayout = newsItemContentLayout;
    this.videoBottomCover = videoBottomCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays unattached.
   */
  @NonNull
  public static ItemFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. Example: if article_time is absent, the search stops there with id
   * set to R.id.article_time, and article_title and video_bottom_cover are never looked up.
   */
  @NonNull
  public static ItemFeatureListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_time;
      TextView articleTime = ViewBindings.findChildViewById(rootView, id);
      if (articleTime == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // No lookup happens here. Because the root is cast at this point, before the video cover
      // check, a root that is not a ConstraintLayout throws ClassCastException even when
      // video_bottom_cover is also absent.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) rootView;

      id = R.id.video_bottom_cover;
      View videoBottomCover = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomCover == null) {
        break missingId;
      }

      return new ItemFeatureListBinding((ConstraintLayout) rootView, articleImage, articleTime,
          articleTitle, newsItemContentLayout, videoBottomCover);
    }
    // The message uses the full resource name of whichever id was being looked up when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
