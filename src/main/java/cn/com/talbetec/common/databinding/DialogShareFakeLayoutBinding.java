/*
 * Wraps the view tree of R.layout.dialog_share_fake_layout and exposes its 22 id-tagged children
 * as typed, non-null final fields, with the root kept private behind getRoot(). Both inflate
 * overloads end in bind, which finds every child by id in a fixed order. It builds an instance
 * only when all of them are present; otherwise it throws, naming the first id it could not find.
 * The private constructor sets each reference once and nothing reassigns it, so a binding stays
 * tied to the single view tree it was built from.
 */
package cn.com.talbetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.R;

/**
 * Implements ViewBinding so callers can work with it through getRoot(); because the constructor is
 * private, the static inflate and bind factories are the only way to get an instance.
 */
public final class DialogShareFakeLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type, so a layout
   * whose root is any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final View fakeDescBottomGap;

  @NonNull
  public final Barrier fakeNewsContentBarrier;

  @NonNull
  public final TextView fakeRightDesc;

  @NonNull
  public final CardView fakeRightLayout;

  @NonNull
  public final ImageView fakeRightTag;

  @NonNull
  public final TextView fakeRightTitle;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ImageView shareShotBottomQr;

  @NonNull
  public final ImageView shotFakeTag;

  @NonNull
  public final TextView shotFastDesc;

  @NonNull
  public final TextView shotFastDescRight;

  @NonNull
  public final ImageView shotFastImg;

  @NonNull
  public final ConstraintLayout shotFastLook;

  @NonNull
  public final TextView shotFastTime;

  @NonNull
  public final TextView shotFastTimeTop;

  @NonNull
  public final TextView shotFastTitle;

  @NonNull
  public final ConstraintLayout shotHandleLayout;

  @NonNull
  public final ImageView shotHeadIcon;

  @NonNull
  public final ScrollView shotScrollLayout;

  @NonNull
  public final View shotWidthLineLeft;

  @NonNull
  public final View shotWidthLineRight;

  /**
   * Only stores references, with no lookups or null checks of its own; it relies on bind having
   * already resolved every argument.
   */
  private DialogShareFakeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull View fakeDescBottomGap,
      @NonNull Barrier fakeNewsContentBarrier, @NonNull TextView fakeRightDesc,
      @NonNull CardView fakeRightLayout, @NonNull ImageView fakeRightTag,
      @NonNull TextView fakeRightTitle, @NonNull TextView shareBtn,
      @NonNull ImageView shareShotBottomQr, @NonNull ImageView shotFakeTag,
      @NonNull TextView shotFastDesc, @NonNull TextView shotFastDescRight,
      @NonNull ImageView shotFastImg, @NonNull ConstraintLayout shotFastLook,
      @NonNull TextView shotFastTime, @NonNull TextView shotFastTimeTop,
      @NonNull TextView shotFastTitle, @NonNull ConstraintLayout shotHandleLayout,
      @NonNull ImageView shotHeadIcon, @NonNull ScrollView shotScrollLayout,
      @NonNull View shotWidthLineLeft, @NonNull View shotWidthLineRight) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.fakeDescBottomGap = fakeDescBottomGap;
    this.fakeNewsContentBarrier = fakeNewsContentBarrier;
    this.fakeRightDesc = fakeRightDesc;
    this.fakeRightLayout = fakeRightLayout;
    this.fakeRightTag = fakeRightTag;
    this.fakeRightTitle = fakeRightTitle;
    this.shareBtn = shareBtn;
    this.shareShotBottomQr = shareShotBottomQr;
    this.shotFakeTag = shotFakeTag;
    this.shotFastDesc = shotFastDesc;
    this.shotFastDescRight = shotFastDescRight;
    this.shotFastImg = shotFastImg;
    this.shotFastLook = shotFastLook;
    this.shotFastTime = shotFastTime;
    this.shotFastTimeTop = shotFastTimeTop;
    this.shotFastTitle = shotFastTitle;
    this.shotHandleLayout = shotHandleLayout;
    this.shotHeadIcon = shotHeadIcon;
    this.shotScrollLayout = shotScrollLayout;
    this.shotWidthLineLeft = shotWidthLineLeft;
    this.shotWidthLineRight = shotWidthLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFakeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes from XML are not applied and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFakeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. Passing parent still lets
    // the inflater build LayoutParams from the XML, and inflate then returns the layout root
    // rather than parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_share_fake_layout, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogShareFakeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it failed on. Only the
    // first missing view in this order is reported, even if several are absent.
    missingId: {
      id = R.id.cancel_btn;
      // The generic result is cast to the declared type at this assignment, so a view with the
      // right id but the wrong class throws ClassCastException instead of being reported as
      // missing.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.fake_desc_bottom_gap;
      View fakeDescBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (fakeDescBottomGap == null) {
        break missingId;
      }

      id = R.id.fake_news_content_barrier;
      Barrier fakeNewsContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fakeNewsContentBarrier == null) {
        break missingId;
      }

      id = R.id.fake_right_desc;
      TextView fakeRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (fakeRightDesc == null) {
        break missingId;
      }

      id = R.id.fake_right_layout;
      CardView fakeRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (fakeRightLayout == null) {
        break missingId;
      }

      // Example: if fake_right_tag is absent, the break happens with id == R.id.fake_right_tag,
      // the remaining 15 lookups are skipped, and the message ends with that id's resource name in
      // package:id/fake_right_tag form.
      id = R.id.fake_right_tag;
      ImageView fakeRightTag = ViewBindings.findChildViewById(rootView, id);
      if (fakeRightTag == null) {
        break missingId;
      }

      id = R.id.fake_right_title;
      TextView fakeRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (fakeRightTitle == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_shot_bottom_qr;
      ImageView shareShotBottomQr = ViewBindings.findChildViewById(rootView, id);
      if (shareShotBottomQr == null) {
        break missingId;
      }

      id = R.id.shot_fake_tag;
      ImageView shotFakeTag = ViewBindings.findChildViewById(rootView, id);
      if (shotFakeTag == null) {
        break missingId;
      }

      id = R.id.shot_fast_desc;
      TextView shotFastDesc = ViewBindings.findChildViewById(rootView, id);
      if (shotFastDesc == null) {
        break missingId;
      }

      id = R.id.shot_fast_desc_right;
      TextView shotFastDescRight = ViewBindings.findChildViewById(rootView, id);
      if (shotFastDescRight == null) {
        break missingId;
      }

      id = R.id.shot_fast_img;
      ImageView shotFastImg = ViewBindings.findChildViewById(rootView, id);
      if (shotFastImg == null) {
        break missingId;
      }

      id = R.id.shot_fast_look;
      ConstraintLayout shotFastLook = ViewBindings.findChildViewById(rootView, id);
      if (shotFastLook == null) {
        break missingId;
      }

      id = R.id.shot_fast_time;
      TextView shotFastTime = ViewBindings.findChildViewById(rootView, id);
      if (shotFastTime == null) {
        break missingId;
      }

      id = R.id.shot_fast_time_top;
      TextView shotFastTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (shotFastTimeTop == null) {
        break missingId;
      }

      id = R.id.shot_fast_title;
      TextView shotFastTitle = ViewBindings.findChildViewById(rootView, id);
      if (shotFastTitle == null) {
        break missingId;
      }

      id = R.id.shot_handle_layout;
      ConstraintLayout shotHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (shotHandleLayout == null) {
        break missingId;
      }

      id = R.id.shot_head_icon;
      ImageView shotHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (shotHeadIcon == null) {
        break missingId;
      }

      id = R.id.shot_scroll_layout;
      ScrollView shotScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (shotScrollLayout == null) {
        break missingId;
      }

      id = R.id.shot_width_line_left;
      View shotWidthLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (shotWidthLineLeft == null) {
        break missingId;
      }

      id = R.id.shot_width_line_right;
      View shotWidthLineRight = ViewBindings.findChildViewById(rootView, id);
      if (shotWidthLineRight == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded, which matches the @NonNull fields; the cast is
      // where a root that is not a ConstraintLayout fails.
      return new DialogShareFakeLayoutBinding((ConstraintLayout) rootView, cancelBtn,
          fakeDescBottomGap, fakeNewsContentBarrier, fakeRightDesc, fakeRightLayout, fakeRightTag,
          fakeRightTitle, shareBtn, shareShotBottomQr, shotFakeTag, shotFastDesc, shotFastDescRight,
          shotFastImg, shotFastLook, shotFastTime, shotFastTimeTop, shotFastTitle, shotHandleLayout,
          shotHeadIcon, shotScrollLayout, shotWidthLineLeft, shotWidthLineRight);
    }
    // getResourceName returns the package:type/entry form; an id that has no resource name makes
    // it throw Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
