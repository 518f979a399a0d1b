/*
 * Binds the seven required children of the item_video_detail_name layout, whose root must be a
 * CardView, to final typed fields. inflate turns R.layout.item_video_detail_name into a view tree
 * and passes the root to bind. bind looks up each child by ID and calls the private constructor
 * only once all seven are found. Otherwise it throws with the first absent ID. Callers holding an
 * already inflated root may call bind directly.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemVideoDetailNameBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the layout root to that class before storing it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * timeGap and videoOpenCover are plain View fields, so only View methods are available on them
   * without a further cast.
   */
  @NonNull
  public final View timeGap;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final View videoOpenCover;

  /**
   * A ConstraintLayout Group helper, which applies its visibility to all the views it references.
   */
  @NonNull
  public final Group videoOpenGroup;

  @NonNull
  public final ImageView videoOpenTextIcon;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView videoTitle;

  private ItemVideoDetailNameBinding(@NonNull CardView rootView, @NonNull View timeGap,
      @NonNull TextView videoDesc, @NonNull View videoOpenCover, @NonNull Group videoOpenGroup,
      @NonNull ImageView videoOpenTextIcon, @NonNull TextView videoTime,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.timeGap = timeGap;
    this.videoDesc = videoDesc;
    this.videoOpenCover = videoOpenCover;
    this.videoOpenGroup = videoOpenGroup;
    this.videoOpenTextIcon = videoOpenTextIcon;
    this.videoTime = videoTime;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root, not the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.item_video_detail_name, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailNameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Checks run top to bottom, and the first null stops the rest. If both video_time and
    // video_title are absent, only video_time is reported.
    missingId: {
      id = R.id.time_gap;
      View timeGap = ViewBindings.findChildViewById(rootView, id);
      if (timeGap == null) {
        break missingId;
      }

      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_open_cover;
      View videoOpenCover = ViewBindings.findChildViewById(rootView, id);
      if (videoOpenCover == null) {
        break missingId;
      }

      id = R.id.video_open_group;
      Group videoOpenGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoOpenGroup == null) {
        break missingId;
      }

      id = R.id.video_open_text_icon;
      ImageView videoOpenTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoOpenTextIcon == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemVideoDetailNameBinding((CardView) rootView, timeGap, videoDesc, videoOpenCover,
          videoOpenGroup, videoOpenTextIcon, videoTime, videoTitle);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
