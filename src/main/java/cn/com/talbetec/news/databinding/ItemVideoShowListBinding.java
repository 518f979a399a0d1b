/*
 * Binds the item_video_show_list layout, a ConstraintLayout with eight required children, to typed
 * fields. The inflate overloads build the layout and pass its root to bind, and bind can also wrap
 * a view that already exists. bind looks up each child, constructs the instance only if all eight
 * are found, and otherwise throws with the name of the missing id. One child is a
 * loading-indicator view from the com.wang.avi library, so that library is needed on the classpath
 * for this class to bind.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class ItemVideoShowListBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View showLeftCircle;

  @NonNull
  public final View showLeftLine;

  @NonNull
  public final View showMidLine;

  @NonNull
  public final TextView showNameTv;

  @NonNull
  public final View showRightCircle;

  @NonNull
  public final View showRightLine;

  @NonNull
  public final TextView showTimeTv;

  /**
   * An AVLoadingIndicatorView from the com.wang.avi library. The lookup assigns whatever view
   * carries this id to this type, so the layout must declare that class for it.
   */
  @NonNull
  public final AVLoadingIndicatorView showTopVoiceAnim;

  /**
   * Private and reached only after bind has checked all eight children for null, so every public
   * field is always set.
   */
  private ItemVideoShowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View showLeftCircle, @NonNull View showLeftLine, @NonNull View showMidLine,
      @NonNull TextView showNameTv, @NonNull View showRightCircle, @NonNull View showRightLine,
      @NonNull TextView showTimeTv, @NonNull AVLoadingIndicatorView showTopVoiceAnim) {
    this.rootView = rootView;
    this.showLeftCircle = showLeftCircle;
    this.showLeftLine = showLeftLine;
    this.showMidLine = showMidLine;
    this.showNameTv = showNameTv;
    this.showRightCircle = showRightCircle;
    this.showRightLine = showRightLine;
    this.showTimeTv = showTimeTv;
    this.showTopVoiceAnim = showTopVoiceAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes take effect only once a container adds
   * it.
   */
  @NonNull
  public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand through parent.addView, so attachToParent true with a null parent
   * ends in a NullPointerException.
   */
  @NonNull
  public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root rather than parent, which is what bind
    // takes.
    View root = inflater.inflate(R.layout.item_video_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoShowListBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup jumps past the return to the error code, with id naming the child that
    // was not found.
    missingId: {
      // The first absent id in this order is the one reported. For example, if show_name_tv and
      // show_top_voice_anim are both missing, the message names show_name_tv.
      id = R.id.show_left_circle;
      View showLeftCircle = ViewBindings.findChildViewById(rootView, id);
      if (showLeftCircle == null) {
        break missingId;
      }

      id = R.id.show_left_line;
      View showLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (showLeftLine == null) {
        break missingId;
      }

      id = R.id.show_mid_line;
      View showMidLine = ViewBindings.findChildViewById(rootView, id);
      if (showMidLine == null) {
        break missingId;
      }

      id = R.id.show_name_tv;
      TextView showNameTv = ViewBindings.findChildViewById(rootView, id);
      if (showNameTv == null) {
        break missingId;
      }

      id = R.id.show_right_circle;
      View showRightCircle = ViewBindings.findChildViewById(rootView, id);
      if (showRightCircle == null) {
        break missingId;
      }

      id = R.id.show_right_line;
      View showRightLine = ViewBindings.findChildViewById(rootView, id);
      if (showRightLine == null) {
        break missingId;
      }

      id = R.id.show_time_tv;
      TextView showTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (showTimeTv == null) {
        break missingId;
      }

      id = R.id.show_top_voice_anim;
      AVLoadingIndicatorView showTopVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (showTopVoiceAnim == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eight
      // children have been found.
      return new ItemVideoShowListBinding((ConstraintLayout) rootView, showLeftCircle, showLeftLine,
          showMidLine, showNameTv, showRightCircle, showRightLine, showTimeTv, showTopVoiceAnim);
    }
    // Converts the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
