/*
 * Wraps the dialog_close_timer layout, binding its four text children by id onto final fields.
 * inflate builds the view tree and hands it to bind. bind looks the children up in order and
 * returns the holder once all exist; otherwise it throws a NullPointerException naming the first
 * id not found.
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

public final class DialogCloseTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timer120;

  @NonNull
  public final TextView timer30;

  @NonNull
  public final TextView timer60;

  @NonNull
  public final TextView timerClose;

  private DialogCloseTimerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView timer120,
      @NonNull TextView timer30, @NonNull TextView timer60, @NonNull TextView timerClose) {
    this.rootView = rootView;
    this.timer120 = timer120;
    this.timer30 = timer30;
    this.timer60 = timer60;
    this.timerClose = timerClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_close_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseTimerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding that resource id; for example, if timer_30 is
    // absent the search stops there and timer_60 is never looked up.
    missingId: {
      id = R.id.timer_120;
      TextView timer120 = ViewBindings.findChildViewById(rootView, id);
      if (timer120 == null) {
        break missingId;
      }

      id = R.id.timer_30;
      TextView timer30 = ViewBindings.findChildViewById(rootView, id);
      if (timer30 == null) {
        break missingId;
      }

      id = R.id.timer_60;
      TextView timer60 = ViewBindings.findChildViewById(rootView, id);
      if (timer60 == null) {
        break missingId;
      }

      id = R.id.timer_close;
      TextView timerClose = ViewBindings.findChildViewById(rootView, id);
      if (timerClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new DialogCloseTimerBinding((ConstraintLayout) rootView, timer120, timer30, timer60,
          timerClose);
    }
    // Reached only after a break, so id here is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
