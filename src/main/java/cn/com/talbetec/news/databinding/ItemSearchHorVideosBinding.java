/*
 * Binds the item_search_hor_videos layout, whose root is a CardView rather than a
 * ConstraintLayout. The root holds a title TextView, an inner ConstraintLayout and a
 * TouchRecyclerView. inflate builds the tree and defers to bind, which checks all three children
 * before building an immutable holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.TouchRecyclerView;
import cn.com.talbetec.news.R;

public final class ItemSearchHorVideosBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and callers can use CardView methods on the
   * root without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView horVideoTitle;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final TouchRecyclerView videoHorRv;

  /**
   * Only bind calls this, after confirming that none of the three children is null.
   */
  private ItemSearchHorVideosBinding(@NonNull CardView rootView, @NonNull TextView horVideoTitle,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull TouchRecyclerView videoHorRv) {
    this.rootView = rootView;
    this.horVideoTitle = horVideoTitle;
    this.newsItemContentLayout = newsItemContentLayout;
    this.videoHorRv = videoHorRv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHorVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHorVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, so root is always the layout root. Calling with
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_search_hor_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHorVideosBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order hor_video_title, news_item_content_layout, video_hor_rv.
    // When several are missing, the error names the earliest of them in this order.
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
      // Typed as TouchRecyclerView. A view with this id of any other type fails with
      // ClassCastException, not through the missing-id path.
      TouchRecyclerView videoHorRv = ViewBindings.findChildViewById(rootView, id);
      if (videoHorRv == null) {
        break missingId;
      }

      // Unlike the other item bindings, this cast expects a CardView root and throws
      // ClassCastException for any other root type.
      return new ItemSearchHorVideosBinding((CardView) rootView, horVideoTitle,
          newsItemContentLayout, videoHorRv);
    }
    // id still holds the lookup that failed. Its resource name forms the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
