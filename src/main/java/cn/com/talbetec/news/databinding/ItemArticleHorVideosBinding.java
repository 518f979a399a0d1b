/*
 * Holds typed references to the views of a horizontal video row so callers need not look each one
 * up by id. Both inflate overloads end in bind, and a caller can also pass an already inflated
 * root to bind directly. bind checks the required children in a fixed order and throws at the
 * first one it cannot find, naming that view's resource. The content layout field is the root view
 * itself, so the layout's root must be a ConstraintLayout.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.TouchRecyclerView;
import cn.com.talbetec.news.R;

public final class ItemArticleHorVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView horVideoTitle;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final TouchRecyclerView videoHorRv;

  @NonNull
  public final View videoMoreEnterBtn;

  @NonNull
  public final ImageView videoTopIcon;

  private ItemArticleHorVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView horVideoTitle, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull TouchRecyclerView videoHorRv, @NonNull View videoMoreEnterBtn,
      @NonNull ImageView videoTopIcon) {
    this.rootView = rootView;
    this.horVideoTitle = horVideoTitle;
    this.newsItemContentLayout = newsItemContentLayout;
    this.videoHorRv = videoHorRv;
    this.videoMoreEnterBtn = videoMoreEnterBtn;
    this.videoTopIcon = videoTopIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHorVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, so the root
    // keeps only what its own layout declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHorVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, even when a parent is given; the parent only
    // supplies layout params. Attaching happens below, so bind always receives the layout's own
    // root. When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_article_hor_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHorVideosBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves the id that failed
    // for the error message below.
    missingId: {
      id = R.id.hor_video_title;
      ImageView horVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (horVideoTitle == null) {
        break missingId;
      }

      // No lookup here: this field and getRoot refer to the same object. The cast throws
      // ClassCastException if the root is some other view type.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) rootView;

      id = R.id.video_hor_rv;
      TouchRecyclerView videoHorRv = ViewBindings.findChildViewById(rootView, id);
      if (videoHorRv == null) {
        break missingId;
      }

      id = R.id.video_more_enter_btn;
      View videoMoreEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreEnterBtn == null) {
        break missingId;
      }

      id = R.id.video_top_icon;
      ImageView videoTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoTopIcon == null) {
        break missingId;
      }

      return new ItemArticleHorVideosBinding((ConstraintLayout) rootView, horVideoTitle,
          newsItemContentLayout, videoHorRv, videoMoreEnterBtn, videoTopIcon);
    }
    // getResourceName turns the numeric id into a readable name, so a row without its title image
    // fails with a message ending in id/hor_video_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
