/*
 * Binds the item_clock layout, whose root is a CardView wrapping a ConstraintLayout. It exposes
 * the title, description, time row, share row, image section and a head group as typed fields.
 * inflate creates the layout and passes the root to bind. bind looks up the eleven children in
 * alphabetical order, stops at the first one missing and reports its resource name. The instance
 * then holds fixed references for callers to fill or toggle.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemClockBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView clockDescTv;

  /**
   * A ConstraintLayout Group has no children of its own; changing its visibility applies to every
   * view it references, so callers can hide the whole head in one call.
   */
  @NonNull
  public final Group clockHeadGroup;

  /**
   * Only the LinearLayout itself is bound; any views inside it are not exposed as fields here.
   */
  @NonNull
  public final LinearLayout clockImagesSection;

  /**
   * Kept as a plain View, so the share row can take clicks without its exact class being known.
   */
  @NonNull
  public final View clockShareBtn;

  @NonNull
  public final AppCompatImageView clockShareIcon;

  @NonNull
  public final AppCompatTextView clockShareTv;

  @NonNull
  public final View clockTimeBg;

  @NonNull
  public final AppCompatImageView clockTimeIcon;

  @NonNull
  public final AppCompatTextView clockTimeTv;

  @NonNull
  public final AppCompatTextView clockTitleTv;

  /**
   * Found by ID inside the CardView, so it is a separate object from the one getRoot returns, and
   * both must exist.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Private so that only bind, after all eleven lookups succeed, can build an instance.
   */
  private ItemClockBinding(@NonNull CardView rootView, @NonNull AppCompatTextView clockDescTv,
      @NonNull Group clockHeadGroup, @NonNull LinearLayout clockImagesSection,
      @NonNull View clockShareBtn, @NonNull AppCompatImageView clockShareIcon,
      @NonNull AppCompatTextView clockShareTv, @NonNull View clockTimeBg,
      @NonNull AppCompatImageView clockTimeIcon, @NonNull AppCompatTextView clockTimeTv,
      @NonNull AppCompatTextView clockTitleTv, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.clockDescTv = clockDescTv;
    this.clockHeadGroup = clockHeadGroup;
    this.clockImagesSection = clockImagesSection;
    this.clockShareBtn = clockShareBtn;
    this.clockShareIcon = clockShareIcon;
    this.clockShareTv = clockShareTv;
    this.clockTimeBg = clockTimeBg;
    this.clockTimeIcon = clockTimeIcon;
    this.clockTimeTv = clockTimeTv;
    this.clockTitleTv = clockTitleTv;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation without attaching; attaching happens next
    // only if asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // The first absent ID in this sequence decides the message. For example, a layout missing
      // both clock_time_tv and main_layout reports clock_time_tv.
      id = R.id.clock_desc_tv;
      AppCompatTextView clockDescTv = ViewBindings.findChildViewById(rootView, id);
      if (clockDescTv == null) {
        break missingId;
      }

      id = R.id.clock_head_group;
      // A view with this ID that is not a Group fails the assignment with ClassCastException
      // instead of returning null.
      Group clockHeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (clockHeadGroup == null) {
        break missingId;
      }

      id = R.id.clock_images_section;
      LinearLayout clockImagesSection = ViewBindings.findChildViewById(rootView, id);
      if (clockImagesSection == null) {
        break missingId;
      }

      id = R.id.clock_share_btn;
      View clockShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (clockShareBtn == null) {
        break missingId;
      }

      id = R.id.clock_share_icon;
      AppCompatImageView clockShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockShareIcon == null) {
        break missingId;
      }

      id = R.id.clock_share_tv;
      AppCompatTextView clockShareTv = ViewBindings.findChildViewById(rootView, id);
      if (clockShareTv == null) {
        break missingId;
      }

      id = R.id.clock_time_bg;
      View clockTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (clockTimeBg == null) {
        break missingId;
      }

      id = R.id.clock_time_icon;
      AppCompatImageView clockTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockTimeIcon == null) {
        break missingId;
      }

      id = R.id.clock_time_tv;
      AppCompatTextView clockTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (clockTimeTv == null) {
        break missingId;
      }

      id = R.id.clock_title_tv;
      AppCompatTextView clockTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (clockTitleTv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root is cast without an ID check, so a layout whose top view is not a CardView throws
      // ClassCastException here.
      return new ItemClockBinding((CardView) rootView, clockDescTv, clockHeadGroup,
          clockImagesSection, clockShareBtn, clockShareIcon, clockShareTv, clockTimeBg,
          clockTimeIcon, clockTimeTv, clockTitleTv, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
