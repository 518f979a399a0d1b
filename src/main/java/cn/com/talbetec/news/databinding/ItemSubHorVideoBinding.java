/*
 * Binds the four views of the item_sub_hor_video layout to typed fields. inflate creates the
 * layout from a LayoutInflater and hands its root to bind. bind checks head_view, hor_video_cover,
 * video_time_icon and video_time_tv in that order. Only when all four are found does bind
 * construct the binding; otherwise it throws with the name of the first missing id.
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

public final class ItemSubHorVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headView;

  @NonNull
  public final ImageView horVideoCover;

  /**
   * videoTimeIcon and videoTimeTv are two separate views, so an icon and a text are set
   * independently.
   */
  @NonNull
  public final ImageView videoTimeIcon;

  @NonNull
  public final TextView videoTimeTv;

  private ItemSubHorVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View headView,
      @NonNull ImageView horVideoCover, @NonNull ImageView videoTimeIcon,
      @NonNull TextView videoTimeTv) {
    this.rootView = rootView;
    this.headView = headView;
    this.horVideoCover = horVideoCover;
    this.videoTimeIcon = videoTimeIcon;
    this.videoTimeTv = videoTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubHorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubHorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; a non-null parent only supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_sub_hor_video, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubHorVideoBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; on the first missing one, id holds its id for the error below.
    int id;
    missingId: {
      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.hor_video_cover;
      ImageView horVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (horVideoCover == null) {
        break missingId;
      }

      id = R.id.video_time_icon;
      ImageView videoTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeIcon == null) {
        break missingId;
      }

      id = R.id.video_time_tv;
      TextView videoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSubHorVideoBinding((ConstraintLayout) rootView, headView, horVideoCover,
          videoTimeIcon, videoTimeTv);
    }
    // id holds the failed lookup; a missing video_time_tv, for example, is reported as
    // cn.com.talbetec.news:id/video_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
