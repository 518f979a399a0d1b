/*
 * Gives typed, non-null references to the views of the dialog_share_shot_fund_layout resource so
 * callers can reach them without repeated id lookups. A caller either inflates the layout through
 * one of the inflate overloads, which pass the new tree to bind, or hands an already inflated tree
 * straight to bind. bind looks up each required child id in a fixed order. The private constructor
 * only ever receives views that were all found, so once an instance exists every field it exposes
 * is set. The instance holds only these references and changes none of the views.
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

public final class DialogShareShotFundLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it comes from the cast in bind, so it is the
   * same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ImageView shotFastBottomLogo;

  @NonNull
  public final TextView shotFastContentBg;

  @NonNull
  public final TextView shotFastDesc;

  @NonNull
  public final TextView shotFastDescLine;

  @NonNull
  public final ImageView shotFastImg;

  @NonNull
  public final ConstraintLayout shotFastLook;

  @NonNull
  public final TextView shotFastQrBottom;

  @NonNull
  public final ImageView shotFastQrcode;

  /**
   * Typed as plain View, like shotWidthLine, so only View methods are available on it without a
   * further cast.
   */
  @NonNull
  public final View shotFastRealBottom;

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
  public final View shotWidthLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what lets each field
   * keep the promise of its NonNull annotation.
   */
  private DialogShareShotFundLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView shareBtn,
      @NonNull ImageView shotFastBottomLogo, @NonNull TextView shotFastContentBg,
      @NonNull TextView shotFastDesc, @NonNull TextView shotFastDescLine,
      @NonNull ImageView shotFastImg, @NonNull ConstraintLayout shotFastLook,
      @NonNull TextView shotFastQrBottom, @NonNull ImageView shotFastQrcode,
      @NonNull View shotFastRealBottom, @NonNull TextView shotFastTime,
      @NonNull TextView shotFastTimeTop, @NonNull TextView shotFastTitle,
      @NonNull ConstraintLayout shotHandleLayout, @NonNull ImageView shotHeadIcon,
      @NonNull ScrollView shotScrollLayout, @NonNull View shotWidthLine) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.shareBtn = shareBtn;
    this.shotFastBottomLogo = shotFastBottomLogo;
    this.shotFastContentBg = shotFastContentBg;
    this.shotFastDesc = shotFastDesc;
    this.shotFastDescLine = shotFastDescLine;
    this.shotFastImg = shotFastImg;
    this.shotFastLook = shotFastLook;
    this.shotFastQrBottom = shotFastQrBottom;
    this.shotFastQrcode = shotFastQrcode;
    this.shotFastRealBottom = shotFastRealBottom;
    this.shotFastTime = shotFastTime;
    this.shotFastTimeTop = shotFastTimeTop;
    this.shotFastTitle = shotFastTitle;
    this.shotHandleLayout = shotHandleLayout;
    this.shotHeadIcon = shotHeadIcon;
    this.shotScrollLayout = shotScrollLayout;
    this.shotWidthLine = shotWidthLine;
  }

  /**
   * Satisfies ViewBinding and returns the same root instance on every call, narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from and attaches the
   * root nowhere; placing it is left to the caller.
   */
  @NonNull
  public static DialogShareShotFundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static DialogShareShotFundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size layout params for parent while
    // still returning the layout's own root rather than parent. Attaching happens in the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_share_shot_fund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, bind throws here even though the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. Its root must be a ConstraintLayout that contains
   * every id below, or this throws instead of returning a partial binding.
   */
  @NonNull
  public static DialogShareShotFundLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then holds its resource id.
    int id;
    // Lookups follow a fixed order, and that order decides which id the error names. If both
    // share_btn and shot_fast_img are missing, the search stops at share_btn and the message names
    // only that id.
    missingId: {
      // id is overwritten before each lookup, so at any break it still holds the id that failed.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shot_fast_bottom_logo;
      ImageView shotFastBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (shotFastBottomLogo == null) {
        break missingId;
      }

      id = R.id.shot_fast_content_bg;
      TextView shotFastContentBg = ViewBindings.findChildViewById(rootView, id);
      if (shotFastContentBg == null) {
        break missingId;
      }

      id = R.id.shot_fast_desc;
      TextView shotFastDesc = ViewBindings.findChildViewById(rootView, id);
      if (shotFastDesc == null) {
        break missingId;
      }

      id = R.id.shot_fast_desc_line;
      TextView shotFastDescLine = ViewBindings.findChildViewById(rootView, id);
      if (shotFastDescLine == null) {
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

      id = R.id.shot_fast_qr_bottom;
      TextView shotFastQrBottom = ViewBindings.findChildViewById(rootView, id);
      if (shotFastQrBottom == null) {
        break missingId;
      }

      id = R.id.shot_fast_qrcode;
      ImageView shotFastQrcode = ViewBindings.findChildViewById(rootView, id);
      if (shotFastQrcode == null) {
        break missingId;
      }

      id = R.id.shot_fast_real_bottom;
      View shotFastRealBottom = ViewBindings.findChildViewById(rootView, id);
      if (shotFastRealBottom == null) {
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

      id = R.id.shot_width_line;
      View shotWidthLine = ViewBindings.findChildViewById(rootView, id);
      if (shotWidthLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException rather than the missing-view error.
      return new DialogShareShotFundLayoutBinding((ConstraintLayout) rootView, cancelBtn, shareBtn,
          shotFastBottomLogo, shotFastContentBg, shotFastDesc, shotFastDescLine, shotFastImg,
          shotFastLook, shotFastQrBottom, shotFastQrcode, shotFastRealBottom, shotFastTime,
          shotFastTimeTop, shotFastTitle, shotHandleLayout, shotHeadIcon, shotScrollLayout,
          shotWidthLine);
    }
    // Reached only through a break. The label and this local share the name missingId, which Java
    // allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry name, so the message ends with something
    // like id/cancel_btn rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
