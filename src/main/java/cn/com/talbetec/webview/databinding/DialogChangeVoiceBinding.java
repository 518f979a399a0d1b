/*
 * Wraps the dialog_change_voice layout. It inflates the layout or takes an already inflated root,
 * looks up six children by id, and keeps them as final fields so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind, which checks the children in a fixed order
 * and builds the holder only when all are found. The first absent child stops the search and is
 * reported by resource name in a NullPointerException.
 */
package cn.com.talbetec.webview.databinding;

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

import cn.com.talbetec.webview.R;

public final class DialogChangeVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView voiceBtnMan;

  @NonNull
  public final ImageView voiceBtnManCircle;

  @NonNull
  public final TextView voiceBtnManTv;

  @NonNull
  public final ImageView voiceBtnWoman;

  @NonNull
  public final ImageView voiceBtnWomanCircle;

  @NonNull
  public final TextView voiceBtnWomanTv;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private DialogChangeVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView voiceBtnMan,
      @NonNull ImageView voiceBtnManCircle, @NonNull TextView voiceBtnManTv,
      @NonNull ImageView voiceBtnWoman, @NonNull ImageView voiceBtnWomanCircle,
      @NonNull TextView voiceBtnWomanTv) {
    this.rootView = rootView;
    this.voiceBtnMan = voiceBtnMan;
    this.voiceBtnManCircle = voiceBtnManCircle;
    this.voiceBtnManTv = voiceBtnManTv;
    this.voiceBtnWoman = voiceBtnWoman;
    this.voiceBtnWomanCircle = voiceBtnWomanCircle;
    this.voiceBtnWomanTv = voiceBtnWomanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens in the
    // next step, and when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_change_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeVoiceBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's id, which skips
    // the return below.
    missingId: {
      id = R.id.voice_btn_man;
      ImageView voiceBtnMan = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtnMan == null) {
        break missingId;
      }

      id = R.id.voice_btn_man_circle;
      ImageView voiceBtnManCircle = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtnManCircle == null) {
        break missingId;
      }

      id = R.id.voice_btn_man_tv;
      TextView voiceBtnManTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtnManTv == null) {
        break missingId;
      }

      id = R.id.voice_btn_woman;
      ImageView voiceBtnWoman = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtnWoman == null) {
        break missingId;
      }

      id = R.id.voice_btn_woman_circle;
      ImageView voiceBtnWomanCircle = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtnWomanCircle == null) {
        break missingId;
      }

      id = R.id.voice_btn_woman_tv;
      TextView voiceBtnWomanTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtnWomanTv == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException even when every child exists.
      return new DialogChangeVoiceBinding((ConstraintLayout) rootView, voiceBtnMan,
          voiceBtnManCircle, voiceBtnManTv, voiceBtnWoman, voiceBtnWomanCircle, voiceBtnWomanTv);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, if only
    // voice_btn_woman_tv is absent, that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
