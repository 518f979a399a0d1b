/*
 * Binds the item_video_hor_videos layout, a CardView root holding a title, a content
 * ConstraintLayout, a RecyclerView and a more-entry view. Inflate builds the tree and passes it to
 * bind, which requires all four children by id before calling the private constructor, so an
 * instance never holds a null view.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemVideoHorVideosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView horVideoTitle;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final RecyclerView videoHorRv;

  @NonNull
  public final View videoMoreEnterBtn;

  private ItemVideoHorVideosBinding(@NonNull CardView rootView, @NonNull TextView horVideoTitle,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull RecyclerView videoHorRv,
      @NonNull View videoMoreEnterBtn) {
    this.rootView = rootView;
    this.horVideoTitle = horVideoTitle;
    this.newsItemContentLayout = newsItemContentLayout;
    this.videoHorRv = videoHorRv;
    this.videoMoreEnterBtn = videoMoreEnterBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHorVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHorVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card rather than parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_hor_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHorVideosBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.hor_video_title;
      TextView horVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (horVideoTitle == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.video_hor_rv;
      RecyclerView videoHorRv = ViewBindings.findChildViewById(rootView, id);
      if (videoHorRv == null) {
        break missingId;
      }

      id = R.id.video_more_enter_btn;
      View videoMoreEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreEnterBtn == null) {
        break missingId;
      }

      return new ItemVideoHorVideosBinding((CardView) rootView, horVideoTitle,
          newsItemContentLayout, videoHorRv, videoMoreEnterBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
