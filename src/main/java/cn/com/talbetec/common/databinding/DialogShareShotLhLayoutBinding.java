/*
 * Gives typed, non-null references to the views of the dialog_share_shot_lh_layout resource.
 * Callers get an instance from inflate, which inflates the tree and passes it on, or from bind
 * with a tree they already have. bind looks up every required child in a fixed order and either
 * builds the instance from all of them or throws, naming the first absent id. Its fields match the
 * fund variant, plus one extra View, shotLhContentBg.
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

public final class DialogShareShotLhLayoutBinding implements ViewBinding {
  /**
   * Root passed to bind and cast there to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ImageView shotFastBottomLogo;

  /**
   * A TextView here, while shotLhContentBg below is a plain View; the two ids are separate entries
   * and must both exist in the layout.
   */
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

  /**
   * The one field this variant adds over the fund variant; as a plain View, only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View shotLhContentBg;

  @NonNull
  public final ScrollView shotScrollLayout;

  @NonNull
  public final View shotWidthLine;

  /**
   * Private so that an instance can only come from bind, whose checks guarantee every argument is
   * non-null.
   */
  private DialogShareShotLhLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView shareBtn,
      @NonNull ImageView shotFastBottomLogo, @NonNull TextView shotFastContentBg,
      @NonNull TextView shotFastDesc, @NonNull TextView shotFastDescLine,
      @NonNull ImageView shotFastImg, @NonNull ConstraintLayout shotFastLook,
      @NonNull TextView shotFastQrBottom, @NonNull ImageView shotFastQrcode,
      @NonNull View shotFastRealBottom, @NonNull TextView shotFastTime,
      @NonNull TextView shotFastTimeTop, @NonNull TextView shotFastTitle,
      @NonNull ConstraintLayout shotHandleLayout, @NonNull ImageView shotHeadIcon,
      @NonNull View shotLhContentBg, @NonNull ScrollView shotScrollLayout,
      @NonNull View shotWidthLine) {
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
    this.shotLhContentBg = shotLhContentBg;
    this.shotScrollLayout = shotScrollLayout;
    this.shotWidthLine = shotWidthLine;
  }

  /**
   * Required by ViewBinding and returns the stored root without any lookup, so repeated calls are
   * cheap and return one instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, which is the only combination where a
   * null parent is valid.
   */
  @NonNull
  public static DialogShareShotLhLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call dereferences
   * it.
   */
  @NonNull
  public static DialogShareShotLhLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind expects,
    // instead of returning parent when attaching.
    View root = inflater.inflate(R.layout.dialog_share_shot_lh_layout, parent, false);
    // Attaching is a separate step that happens before binding, so a bind failure can leave the
    // root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the given tree's root to be a ConstraintLayout holding all the ids below. Nothing is
   * partially bound: it returns a full instance or throws.
   */
  @NonNull
  public static DialogShareShotLhLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then holds its resource id.
    int id;
    // The lookup order below sets which id is reported. If shot_lh_content_bg and shot_width_line
    // are both missing, the search breaks at shot_lh_content_bg, and only that id is named.
    missingId: {
      // Each step stores the id before searching, which is what lets the error path name the view
      // that could not be found.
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

      // This extra lookup sits between shot_head_icon and shot_scroll_layout, so it is reported
      // ahead of any missing view later in the order.
      id = R.id.shot_lh_content_bg;
      View shotLhContentBg = ViewBindings.findChildViewById(rootView, id);
      if (shotLhContentBg == null) {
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

      // The root cast throws ClassCastException, not the missing-view error, if the layout's root
      // element is of another type.
      return new DialogShareShotLhLayoutBinding((ConstraintLayout) rootView, cancelBtn, shareBtn,
          shotFastBottomLogo, shotFastContentBg, shotFastDesc, shotFastDescLine, shotFastImg,
          shotFastLook, shotFastQrBottom, shotFastQrcode, shotFastRealBottom, shotFastTime,
          shotFastTimeTop, shotFastTitle, shotHandleLayout, shotHeadIcon, shotLhContentBg,
          shotScrollLayout, shotWidthLine);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, thrown before any binding
    // object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
