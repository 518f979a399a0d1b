/*
 * Binds the seven required child views of the item_full_video layout to typed fields, with the
 * ConstraintLayout root exposed through getRoot. Compared with ItemFullVideoAiBinding, it binds a
 * share text but no collect icon, user name, user head, source layout or tips views. Callers
 * inflate through either overload, which delegates to bind. bind looks up the children in order
 * and throws on the first one that is absent.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

/**
 * 全屏视频
 */
public final class ItemFullVideoBinding implements ViewBinding {
  /**
   * Stored after bind casts the inflated root to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ImageView coverImag;

  @NonNull
  public final ImageView dyVideoShareIcon;

  @NonNull
  public final TextView dyVideoShareTv;

  @NonNull
  public final ImageView dyVideoSupportIcon;

  @NonNull
  public final TextView dyVideoSupportTv;

  /**
   * The layout must declare LinearLayoutCompat for this id, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat videoContainer;

  /**
   * Called only from bind after every lookup succeeds, so no field is null.
   */
  private ItemFullVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomTitle,
      @NonNull ImageView coverImag, @NonNull ImageView dyVideoShareIcon,
      @NonNull TextView dyVideoShareTv, @NonNull ImageView dyVideoSupportIcon,
      @NonNull TextView dyVideoSupportTv, @NonNull LinearLayoutCompat videoContainer) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.coverImag = coverImag;
    this.dyVideoShareIcon = dyVideoShareIcon;
    this.dyVideoShareTv = dyVideoShareTv;
    this.dyVideoSupportIcon = dyVideoSupportIcon;
    this.dyVideoSupportTv = dyVideoSupportTv;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given: the root gets no container layout parameters and is left unattached for
   * the caller to add.
   */
  @NonNull
  public static ItemFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. If attachToParent is true, the
   * root is added afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if cover_imag is absent, bottom_title is found first, the second check breaks with id
   * equal to R.id.cover_imag, and the five later lookups never run.
   */
  @NonNull
  public static ItemFullVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labelled block by break skips the return and reaches the exception.
    missingId: {
      id = R.id.bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.cover_imag;
      ImageView coverImag = ViewBindings.findChildViewById(rootView, id);
      if (coverImag == null) {
        break missingId;
      }

      id = R.id.dy_video_share_icon;
      ImageView dyVideoShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (dyVideoShareIcon == null) {
        break missingId;
      }

      id = R.id.dy_video_share_tv;
      TextView dyVideoShareTv = ViewBindings.findChildViewById(rootView, id);
      if (dyVideoShareTv == null) {
        break missingId;
      }

      id = R.id.dy_video_support_icon;
      ImageView dyVideoSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (dyVideoSupportIcon == null) {
        break missingId;
      }

      id = R.id.dy_video_support_tv;
      TextView dyVideoSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (dyVideoSupportTv == null) {
        break missingId;
      }

      id = R.id.video_container;
      LinearLayoutCompat videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root of another class throws
      // ClassCastException.
      return new ItemFullVideoBinding((ConstraintLayout) rootView, bottomTitle, coverImag,
          dyVideoShareIcon, dyVideoShareTv, dyVideoSupportIcon, dyVideoSupportTv, videoContainer);
    }
    // Names the absent view by the full resource name of the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
