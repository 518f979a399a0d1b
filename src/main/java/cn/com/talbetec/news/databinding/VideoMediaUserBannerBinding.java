/*
 * Binds the video_media_user_banner layout to typed view references for five parallel slots.
 * `inflate` builds the view tree from the layout resource and hands its root to `bind`. `bind`
 * looks up fifteen child views by id and fails on the first one it cannot find. Each slot n holds
 * an icon `ImageView`, a name `TextView` and a plain `View` sharing that index. Whether the caller
 * inflates fresh or binds an already inflated root, a binding that is returned has every field
 * non-null.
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

public final class VideoMediaUserBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Slot n is filled from the ids media_icon_n, media_name_n and media_view_n, so index 1 here
   * pairs with `mediaName1` and `mediaView1`.
   */
  @NonNull
  public final ImageView mediaIcon1;

  @NonNull
  public final ImageView mediaIcon2;

  @NonNull
  public final ImageView mediaIcon3;

  @NonNull
  public final ImageView mediaIcon4;

  @NonNull
  public final ImageView mediaIcon5;

  @NonNull
  public final TextView mediaName1;

  @NonNull
  public final TextView mediaName2;

  @NonNull
  public final TextView mediaName3;

  @NonNull
  public final TextView mediaName4;

  @NonNull
  public final TextView mediaName5;

  @NonNull
  public final View mediaView1;

  @NonNull
  public final View mediaView2;

  @NonNull
  public final View mediaView3;

  @NonNull
  public final View mediaView4;

  @NonNull
  public final View mediaView5;

  /**
   * Private, so instances come only from `bind`, which has found every argument before calling
   * this.
   */
  private VideoMediaUserBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mediaIcon1, @NonNull ImageView mediaIcon2, @NonNull ImageView mediaIcon3,
      @NonNull ImageView mediaIcon4, @NonNull ImageView mediaIcon5, @NonNull TextView mediaName1,
      @NonNull TextView mediaName2, @NonNull TextView mediaName3, @NonNull TextView mediaName4,
      @NonNull TextView mediaName5, @NonNull View mediaView1, @NonNull View mediaView2,
      @NonNull View mediaView3, @NonNull View mediaView4, @NonNull View mediaView5) {
    this.rootView = rootView;
    this.mediaIcon1 = mediaIcon1;
    this.mediaIcon2 = mediaIcon2;
    this.mediaIcon3 = mediaIcon3;
    this.mediaIcon4 = mediaIcon4;
    this.mediaIcon5 = mediaIcon5;
    this.mediaName1 = mediaName1;
    this.mediaName2 = mediaName2;
    this.mediaName3 = mediaName3;
    this.mediaName4 = mediaName4;
    this.mediaName5 = mediaName5;
    this.mediaView1 = mediaView1;
    this.mediaView2 = mediaView2;
    this.mediaView3 = mediaView3;
    this.mediaView4 = mediaView4;
    this.mediaView5 = mediaView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMediaUserBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMediaUserBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with false lets the inflater size the root with the parent's layout params
    // without attaching it, so `bind` always receives the layout's own root. When `attachToParent`
    // is true, `parent` must be non-null because `addView` is called on it directly.
    View root = inflater.inflate(R.layout.video_media_user_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMediaUserBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // `id` is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found. Lookups run in field order, and the first missing view ends the search.
    missingId: {
      id = R.id.media_icon_1;
      ImageView mediaIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon1 == null) {
        break missingId;
      }

      id = R.id.media_icon_2;
      ImageView mediaIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon2 == null) {
        break missingId;
      }

      id = R.id.media_icon_3;
      ImageView mediaIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon3 == null) {
        break missingId;
      }

      id = R.id.media_icon_4;
      ImageView mediaIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon4 == null) {
        break missingId;
      }

      id = R.id.media_icon_5;
      ImageView mediaIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon5 == null) {
        break missingId;
      }

      id = R.id.media_name_1;
      TextView mediaName1 = ViewBindings.findChildViewById(rootView, id);
      if (mediaName1 == null) {
        break missingId;
      }

      id = R.id.media_name_2;
      TextView mediaName2 = ViewBindings.findChildViewById(rootView, id);
      if (mediaName2 == null) {
        break missingId;
      }

      id = R.id.media_name_3;
      TextView mediaName3 = ViewBindings.findChildViewById(rootView, id);
      if (mediaName3 == null) {
        break missingId;
      }

      id = R.id.media_name_4;
      TextView mediaName4 = ViewBindings.findChildViewById(rootView, id);
      if (mediaName4 == null) {
        break missingId;
      }

      id = R.id.media_name_5;
      TextView mediaName5 = ViewBindings.findChildViewById(rootView, id);
      if (mediaName5 == null) {
        break missingId;
      }

      id = R.id.media_view_1;
      View mediaView1 = ViewBindings.findChildViewById(rootView, id);
      if (mediaView1 == null) {
        break missingId;
      }

      id = R.id.media_view_2;
      View mediaView2 = ViewBindings.findChildViewById(rootView, id);
      if (mediaView2 == null) {
        break missingId;
      }

      id = R.id.media_view_3;
      View mediaView3 = ViewBindings.findChildViewById(rootView, id);
      if (mediaView3 == null) {
        break missingId;
      }

      id = R.id.media_view_4;
      View mediaView4 = ViewBindings.findChildViewById(rootView, id);
      if (mediaView4 == null) {
        break missingId;
      }

      id = R.id.media_view_5;
      View mediaView5 = ViewBindings.findChildViewById(rootView, id);
      if (mediaView5 == null) {
        break missingId;
      }

      // The layout's root must be a `ConstraintLayout`; any other root type would make this cast
      // throw `ClassCastException`.
      return new VideoMediaUserBannerBinding((ConstraintLayout) rootView, mediaIcon1, mediaIcon2,
          mediaIcon3, mediaIcon4, mediaIcon5, mediaName1, mediaName2, mediaName3, mediaName4,
          mediaName5, mediaView1, mediaView2, mediaView3, mediaView4, mediaView5);
    }
    // Reached only through a break. For example, if media_icon_1 to media_icon_3 are found but
    // media_icon_4 is not, `id` is `R.id.media_icon_4`, and `getResourceName` turns it into the
    // readable resource name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
