/*
 * Gives typed, non-null references to the views of the dialog_share_shot_layout resource. The
 * inflate overloads build the tree and pass it to bind, or a caller passes an existing tree to
 * bind directly. bind resolves each required id in turn and throws on the first one that is
 * absent, so an instance exists only when all of them were found. Unlike the fund variant, it
 * exposes a FlowLayout for tags and a pair of left and right width lines instead of a single line.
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
import cn.com.talbetec.common.weight.views.FlowLayout;

public final class DialogShareShotLayoutBinding implements ViewBinding {
  /**
   * Root view handed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ImageView shareShotBottomQr;

  /**
   * Declared as the project's FlowLayout, so the element at shot_bottom_fund_tags must be that
   * class or a subclass. Otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FlowLayout shotBottomFundTags;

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

  /**
   * Both width lines are plain Views, and both must be present for bind to succeed.
   */
  @NonNull
  public final View shotWidthLineLeft;

  @NonNull
  public final View shotWidthLineRight;

  /**
   * Reached only from bind, after every lookup has returned a view, so no argument is null.
   */
  private DialogShareShotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView shareBtn,
      @NonNull ImageView shareShotBottomQr, @NonNull FlowLayout shotBottomFundTags,
      @NonNull TextView shotFastDesc, @NonNull TextView shotFastDescRight,
      @NonNull ImageView shotFastImg, @NonNull ConstraintLayout shotFastLook,
      @NonNull TextView shotFastTime, @NonNull TextView shotFastTimeTop,
      @NonNull TextView shotFastTitle, @NonNull ConstraintLayout shotHandleLayout,
      @NonNull ImageView shotHeadIcon, @NonNull ScrollView shotScrollLayout,
      @NonNull View shotWidthLineLeft, @NonNull View shotWidthLineRight) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.shareBtn = shareBtn;
    this.shareShotBottomQr = shareShotBottomQr;
    this.shotBottomFundTags = shotBottomFundTags;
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

  /**
   * Same as calling the three-argument overload with no parent and no attaching; the returned root
   * has no parent.
   */
  @NonNull
  public static DialogShareShotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so a parent is required whenever
   * attaching is asked for.
   */
  @NonNull
  public static DialogShareShotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose: the parent only supplies layout params, and the explicit
    // addView below decides whether to attach.
    View root = inflater.inflate(R.layout.dialog_share_shot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after any attaching, so a missing id leaves the root already inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Fails fast on the first absent id in the order below, so a layout edit that drops or renames
   * any one of these ids breaks every caller at bind time.
   */
  @NonNull
  public static DialogShareShotLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then holds its resource id.
    int id;
    // Falling out of this block through a break is the only way to reach the error path; the
    // normal path returns from inside it.
    missingId: {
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

      // Apart from the root, each lookup has the same shape: set id, search, break on null. A new
      // view only needs one more step here and a matching constructor argument.
      id = R.id.share_shot_bottom_qr;
      ImageView shareShotBottomQr = ViewBindings.findChildViewById(rootView, id);
      if (shareShotBottomQr == null) {
        break missingId;
      }

      id = R.id.shot_bottom_fund_tags;
      FlowLayout shotBottomFundTags = ViewBindings.findChildViewById(rootView, id);
      if (shotBottomFundTags == null) {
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

      // The ConstraintLayout cast throws ClassCastException if the layout's root element is of
      // another type.
      return new DialogShareShotLayoutBinding((ConstraintLayout) rootView, cancelBtn, shareBtn,
          shareShotBottomQr, shotBottomFundTags, shotFastDesc, shotFastDescRight, shotFastImg,
          shotFastLook, shotFastTime, shotFastTimeTop, shotFastTitle, shotHandleLayout,
          shotHeadIcon, shotScrollLayout, shotWidthLineLeft, shotWidthLineRight);
    }
    // Resolves id to its full resource name for the message; this relies on id still holding the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
