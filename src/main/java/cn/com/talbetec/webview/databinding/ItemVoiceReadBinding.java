/*
 * Wraps the item_voice_read layout, exposing a title text, a plain view and a loading indicator as
 * final fields. Both inflate overloads feed bind, which finds the three children by id in order.
 * It builds the holder only if all are present; otherwise it throws a NullPointerException with
 * the missing id's resource name.
 */
package cn.com.talbetec.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.webview.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class ItemVoiceReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so any widget type under this id is accepted, while the next two
   * lookups are cast to AVLoadingIndicatorView and TextView on assignment.
   */
  @NonNull
  public final View articleNormalState;

  @NonNull
  public final AVLoadingIndicatorView articleReadingState;

  @NonNull
  public final TextView articleTitle;

  private ItemVoiceReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View articleNormalState,
      @NonNull AVLoadingIndicatorView articleReadingState, @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.articleNormalState = articleNormalState;
    this.articleReadingState = articleReadingState;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceReadBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.article_normal_state;
      View articleNormalState = ViewBindings.findChildViewById(rootView, id);
      if (articleNormalState == null) {
        break missingId;
      }

      id = R.id.article_reading_state;
      AVLoadingIndicatorView articleReadingState = ViewBindings.findChildViewById(rootView, id);
      if (articleReadingState == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemVoiceReadBinding((ConstraintLayout) rootView, articleNormalState,
          articleReadingState, articleTitle);
    }
    // Reached only through a break, with id naming the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
