/*
 * Gives typed access to the view tree of R.layout.dialog_share_grey_shot_layout, holding 15
 * required children and a private ConstraintLayout root. The inflate overloads and bind work the
 * same way as in the fake-layout binding: inflate detached, attach on request, then resolve every
 * id in a fixed order and fail on the first one that is absent. The child ids are a subset of the
 * fake layout's ids; the seven fake_* and shot_fake_tag views are not looked up here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.R;

/**
 * Instances come only from inflate or bind, since the constructor is private; getRoot() gives back
 * the exact root those factories were handed.
 */
public final class DialogShareGreyShotLayoutBinding implements ViewBinding {
  /**
   * bind casts the incoming root to this type, so the layout's top-level element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ImageView shareShotBottomQr;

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
   * Assigns all 16 references as given; null-checking them is left to bind.
   */
  private DialogShareGreyShotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView shareBtn,
      @NonNull ImageView shareShotBottomQr, @NonNull TextView shotFastDesc,
      @NonNull TextView shotFastDescRight, @NonNull ImageView shotFastImg,
      @NonNull ConstraintLayout shotFastLook, @NonNull TextView shotFastTime,
      @NonNull TextView shotFastTimeTop, @NonNull TextView shotFastTitle,
      @NonNull ConstraintLayout shotHandleLayout, @NonNull ImageView shotHeadIcon,
      @NonNull ScrollView shotScrollLayout, @NonNull View shotWidthLineLeft,
      @NonNull View shotWidthLineRight) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.shareBtn = shareBtn;
    this.shareShotBottomQr = shareShotBottomQr;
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
  public static DialogShareGreyShotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without LayoutParams derived from its
    // XML layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareGreyShotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields LayoutParams suited to that parent
    // while still returning the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_share_grey_shot_layout, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareGreyShotLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null ends the block, so id names the earliest
    // missing view in this order rather than every missing one.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Example: a tree that has cancel_btn but no share_btn leaves id == R.id.share_btn at the
      // break, and none of the 13 later views are searched for.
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

      // All 15 children are non-null here, and the cast is where a root of another class would
      // throw ClassCastException.
      return new DialogShareGreyShotLayoutBinding((ConstraintLayout) rootView, cancelBtn, shareBtn,
          shareShotBottomQr, shotFastDesc, shotFastDescRight, shotFastImg, shotFastLook,
          shotFastTime, shotFastTimeTop, shotFastTitle, shotHandleLayout, shotHeadIcon,
          shotScrollLayout, shotWidthLineLeft, shotWidthLineRight);
    }
    // The id is turned into its package:id/entry name so the message names the view; an id with no
    // resource name throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
