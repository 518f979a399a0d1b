/*
 * Holds typed references to the views of the video_hor_rv layout, whose root must be a CardView.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id in turn and builds the holder only if every one is found. If a view is missing, it
 * throws a NullPointerException that carries that view's resource name.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class VideoHorRvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView horColumnTitle;

  @NonNull
  public final ImageView horVideoTitle;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final RecyclerView videoHorRv;

  @NonNull
  public final View videoMoreEnterBtn;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private VideoHorRvBinding(@NonNull CardView rootView, @NonNull ImageView horColumnTitle,
      @NonNull ImageView horVideoTitle, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull RecyclerView videoHorRv, @NonNull View videoMoreEnterBtn) {
    this.rootView = rootView;
    this.horColumnTitle = horColumnTitle;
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
  public static VideoHorRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHorRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. The parent still
    // lets layout params be created, but it must not be null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.video_hor_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHorRvBinding bind(@NonNull View rootView) {
    // Each lookup sets id before it searches, so after a break id names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block to the single error path below. The
    // constructor call is reached only when all five views are present.
    missingId: {
      id = R.id.hor_column_title;
      ImageView horColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (horColumnTitle == null) {
        break missingId;
      }

      id = R.id.hor_video_title;
      ImageView horVideoTitle = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new VideoHorRvBinding((CardView) rootView, horColumnTitle, horVideoTitle,
          newsItemContentLayout, videoHorRv, videoMoreEnterBtn);
    }
    // getResourceName returns the fully qualified form, such as package:id/video_hor_rv, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
