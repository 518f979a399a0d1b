/*
 * Wraps the dialog_share_layout layout and gives callers typed, final references to 15 descendant
 * views plus the root. Either inflate overload inflates the layout and hands the root to bind.
 * bind resolves each id in a fixed order and calls the private constructor only when all are
 * present. Otherwise it throws an exception naming the first missing id.
 */
package cn.com.talbetec.common.databinding;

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

import cn.com.talbetec.common.R;

public final class DialogShareLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). It holds the root passed to bind, cast to ConstraintLayout
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView reportIcon;

  /**
   * Typed as plain View, so the layout may declare any view class for this id and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View shareBottomFun1;

  @NonNull
  public final View shareBottomFun2;

  @NonNull
  public final View shareBottomFun3;

  @NonNull
  public final TextView shareCancelBtn;

  @NonNull
  public final View shareTopFun1;

  @NonNull
  public final View shareTopFun2;

  @NonNull
  public final View shareTopFun3;

  @NonNull
  public final View shareTopFun4;

  @NonNull
  public final ImageView sinaIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ImageView zoneIcon;

  private DialogShareLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyIcon,
      @NonNull ImageView friendIcon, @NonNull ImageView qqIcon, @NonNull ImageView reportIcon,
      @NonNull View shareBottomFun1, @NonNull View shareBottomFun2, @NonNull View shareBottomFun3,
      @NonNull TextView shareCancelBtn, @NonNull View shareTopFun1, @NonNull View shareTopFun2,
      @NonNull View shareTopFun3, @NonNull View shareTopFun4, @NonNull ImageView sinaIcon,
      @NonNull ImageView wechatIcon, @NonNull ImageView zoneIcon) {
    this.rootView = rootView;
    this.copyIcon = copyIcon;
    this.friendIcon = friendIcon;
    this.qqIcon = qqIcon;
    this.reportIcon = reportIcon;
    this.shareBottomFun1 = shareBottomFun1;
    this.shareBottomFun2 = shareBottomFun2;
    this.shareBottomFun3 = shareBottomFun3;
    this.shareCancelBtn = shareCancelBtn;
    this.shareTopFun1 = shareTopFun1;
    this.shareTopFun2 = shareTopFun2;
    this.shareTopFun3 = shareTopFun3;
    this.shareTopFun4 = shareTopFun4;
    this.sinaIcon = sinaIcon;
    this.wechatIcon = wechatIcon;
    this.zoneIcon = zoneIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce matching LayoutParams. Attachment is
    // left to the explicit addView below, and bind then works on the inflated root.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Trace: if copy_icon and friend_icon are found but qq_icon is absent, id is R.id.qq_icon when
   * the break fires. The exception then names qq_icon, and the remaining ids are not looked up.
   */
  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // A break from this labeled block jumps past the return to the error path, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.friend_icon;
      ImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.qq_icon;
      ImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.report_icon;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.share_bottom_fun_1;
      View shareBottomFun1 = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomFun1 == null) {
        break missingId;
      }

      id = R.id.share_bottom_fun_2;
      View shareBottomFun2 = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomFun2 == null) {
        break missingId;
      }

      id = R.id.share_bottom_fun_3;
      View shareBottomFun3 = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomFun3 == null) {
        break missingId;
      }

      id = R.id.share_cancel_btn;
      TextView shareCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCancelBtn == null) {
        break missingId;
      }

      id = R.id.share_top_fun_1;
      View shareTopFun1 = ViewBindings.findChildViewById(rootView, id);
      if (shareTopFun1 == null) {
        break missingId;
      }

      id = R.id.share_top_fun_2;
      View shareTopFun2 = ViewBindings.findChildViewById(rootView, id);
      if (shareTopFun2 == null) {
        break missingId;
      }

      id = R.id.share_top_fun_3;
      View shareTopFun3 = ViewBindings.findChildViewById(rootView, id);
      if (shareTopFun3 == null) {
        break missingId;
      }

      id = R.id.share_top_fun_4;
      View shareTopFun4 = ViewBindings.findChildViewById(rootView, id);
      if (shareTopFun4 == null) {
        break missingId;
      }

      id = R.id.sina_icon;
      ImageView sinaIcon = ViewBindings.findChildViewById(rootView, id);
      if (sinaIcon == null) {
        break missingId;
      }

      id = R.id.wechat_icon;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.zone_icon;
      ImageView zoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoneIcon == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogShareLayoutBinding((ConstraintLayout) rootView, copyIcon, friendIcon,
          qqIcon, reportIcon, shareBottomFun1, shareBottomFun2, shareBottomFun3, shareCancelBtn,
          shareTopFun1, shareTopFun2, shareTopFun3, shareTopFun4, sinaIcon, wechatIcon, zoneIcon);
    }
    // getResourceName gives the id's package:id/entry name for the message and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
