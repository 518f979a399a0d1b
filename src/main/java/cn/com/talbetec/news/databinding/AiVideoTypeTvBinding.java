/*
 * Binds the TV-style video layout: inflate builds it from its resource, and bind collects a
 * RecyclerView, a linear container and a plain view from beneath the ConstraintLayout root. Each
 * field is resolved once at bind time and never reassigned, so a holder keeps these references for
 * the life of the inflated view. A missing child aborts binding with an exception that names the
 * absent id.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class AiVideoTypeTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aiTvShowRv;

  @NonNull
  public final LinearLayoutCompat videoContainer;

  @NonNull
  public final View videoView;

  private AiVideoTypeTvBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView aiTvShowRv,
      @NonNull LinearLayoutCompat videoContainer, @NonNull View videoView) {
    this.rootView = rootView;
    this.aiTvShowRv = aiTvShowRv;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiVideoTypeTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiVideoTypeTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself. When requested, it is
    // added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.ai_video_type_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiVideoTypeTvBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ai_tv_show_rv;
      RecyclerView aiTvShowRv = ViewBindings.findChildViewById(rootView, id);
      if (aiTvShowRv == null) {
        break missingId;
      }

      id = R.id.video_container;
      LinearLayoutCompat videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the cast needs the layout root to be a
      // ConstraintLayout.
      return new AiVideoTypeTvBinding((ConstraintLayout) rootView, aiTvShowRv, videoContainer,
          videoView);
    }
    // id still holds the failed lookup, for example video_container when the list was found but
    // the container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
