/*
 * Gives typed access to the views of the dialog_version_update layout: the root ConstraintLayout,
 * also exposed as alrltDialogLayout, and twelve children found by id. inflate creates the tree
 * without attaching, adds it to the parent only when asked, and passes it to bind. bind checks
 * each id in turn and either builds the binding or throws NullPointerException naming the first id
 * it could not find. Callers therefore get either a binding with every field set or an exception,
 * never a binding with some fields null.
 */
package cn.com.talbetec.nbdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.nbdmobile.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the single cast of the root view.
   */
  @NonNull
  public final ConstraintLayout alrltDialogLayout;

  @NonNull
  public final ProgressBar downApkProgress;

  @NonNull
  public final View updateBottomLayout;

  @NonNull
  public final TextView updateBottomPercent;

  @NonNull
  public final ImageView updateCheckIcon;

  @NonNull
  public final TextView updateCheckText;

  @NonNull
  public final View updateContentBg;

  @NonNull
  public final TextView updateLeftBtn;

  @NonNull
  public final View updateMainBottom;

  @NonNull
  public final TextView updateNoticeInfo;

  @NonNull
  public final ScrollView updateNoticeScroll;

  @NonNull
  public final TextView updateNoticeTitle;

  @NonNull
  public final TextView updateRightBtn;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private DialogVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alrltDialogLayout, @NonNull ProgressBar downApkProgress,
      @NonNull View updateBottomLayout, @NonNull TextView updateBottomPercent,
      @NonNull ImageView updateCheckIcon, @NonNull TextView updateCheckText,
      @NonNull View updateContentBg, @NonNull TextView updateLeftBtn,
      @NonNull View updateMainBottom, @NonNull TextView updateNoticeInfo,
      @NonNull ScrollView updateNoticeScroll, @NonNull TextView updateNoticeTitle,
      @NonNull TextView updateRightBtn) {
    this.rootView = rootView;
    this.alrltDialogLayout = alrltDialogLayout;
    this.downApkProgress = downApkProgress;
    this.updateBottomLayout = updateBottomLayout;
    this.updateBottomPercent = updateBottomPercent;
    this.updateCheckIcon = updateCheckIcon;
    this.updateCheckText = updateCheckText;
    this.updateContentBg = updateContentBg;
    this.updateLeftBtn = updateLeftBtn;
    this.updateMainBottom = updateMainBottom;
    this.updateNoticeInfo = updateNoticeInfo;
    this.updateNoticeScroll = updateNoticeScroll;
    this.updateNoticeTitle = updateNoticeTitle;
    this.updateRightBtn = updateRightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params here and the view is added at most once, by the next step.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the missing view;
    // lookups run in this fixed order and stop at the first failure.
    missingId: {
      // The root is the view itself, so it needs no lookup and cannot reach the missing-id path; a
      // root of another type throws ClassCastException here instead.
      ConstraintLayout alrltDialogLayout = (ConstraintLayout) rootView;

      id = R.id.down_apk_progress;
      ProgressBar downApkProgress = ViewBindings.findChildViewById(rootView, id);
      if (downApkProgress == null) {
        break missingId;
      }

      id = R.id.update_bottom_layout;
      View updateBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateBottomLayout == null) {
        break missingId;
      }

      id = R.id.update_bottom_percent;
      TextView updateBottomPercent = ViewBindings.findChildViewById(rootView, id);
      if (updateBottomPercent == null) {
        break missingId;
      }

      id = R.id.update_check_icon;
      ImageView updateCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateCheckIcon == null) {
        break missingId;
      }

      id = R.id.update_check_text;
      TextView updateCheckText = ViewBindings.findChildViewById(rootView, id);
      if (updateCheckText == null) {
        break missingId;
      }

      id = R.id.update_content_bg;
      View updateContentBg = ViewBindings.findChildViewById(rootView, id);
      if (updateContentBg == null) {
        break missingId;
      }

      id = R.id.update_left_btn;
      TextView updateLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateLeftBtn == null) {
        break missingId;
      }

      id = R.id.update_main_bottom;
      View updateMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (updateMainBottom == null) {
        break missingId;
      }

      id = R.id.update_notice_info;
      TextView updateNoticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateNoticeInfo == null) {
        break missingId;
      }

      id = R.id.update_notice_scroll;
      ScrollView updateNoticeScroll = ViewBindings.findChildViewById(rootView, id);
      if (updateNoticeScroll == null) {
        break missingId;
      }

      id = R.id.update_notice_title;
      TextView updateNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateNoticeTitle == null) {
        break missingId;
      }

      id = R.id.update_right_btn;
      TextView updateRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateRightBtn == null) {
        break missingId;
      }

      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, alrltDialogLayout,
          downApkProgress, updateBottomLayout, updateBottomPercent, updateCheckIcon,
          updateCheckText, updateContentBg, updateLeftBtn, updateMainBottom, updateNoticeInfo,
          updateNoticeScroll, updateNoticeTitle, updateRightBtn);
    }
    // For example, if update_left_btn is absent, the six earlier lookups succeed, id holds
    // R.id.update_left_btn, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
