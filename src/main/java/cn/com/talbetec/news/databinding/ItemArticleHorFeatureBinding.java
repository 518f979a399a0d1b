/*
 * Binds the item_article_hor_feature layout, exposing three looked-up children and the root as a
 * content-layout field. Inflating creates the tree, and bind resolves hor_video_title,
 * video_hor_rv and video_more_enter_btn in that order. Between those lookups it takes the content
 * layout from the root. The first missing id makes bind throw a NullPointerException with that
 * id's resource name.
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

public final class ItemArticleHorFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView horVideoTitle;

  /**
   * The same object as the root, set without a lookup.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final TouchRecyclerView videoHorRv;

  /**
   * Plain View, so it offers View members such as click handling with no narrower type.
   */
  @NonNull
  public final View videoMoreEnterBtn;

  private ItemArticleHorFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView horVideoTitle, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull TouchRecyclerView videoHorRv, @NonNull View videoMoreEnterBtn) {
    this.rootView = rootView;
    this.horVideoTitle = horVideoTitle;
    this.newsItemContentLayout = newsItemContentLayout;
    this.videoHorRv = videoHorRv;
    this.videoMoreEnterBtn = videoMoreEnterBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHorFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_article_hor_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHorFeatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hor_video_title;
      ImageView horVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (horVideoTitle == null) {
        break missingId;
      }

      // Placed between lookups to follow field order. Because it performs no lookup, id keeps the
      // previous value, which is then overwritten before the next check.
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

      return new ItemArticleHorFeatureBinding((ConstraintLayout) rootView, horVideoTitle,
          newsItemContentLayout, videoHorRv, videoMoreEnterBtn);
    }
    // Example: if hor_video_title and video_hor_rv are found but video_more_enter_btn is not, id
    // holds R.id.video_more_enter_btn, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
