/*
 * Wraps the dialog_share_image_with_link layout and gives callers typed, final references to 45 of
 * its descendant views, so they need no repeated lookups. Control runs from either inflate
 * overload into bind, and bind is the only code that calls the private constructor. bind looks up
 * every required id under the given root. It fails with an exception on the first view it cannot
 * find, so a partly filled binding is never returned. The binding holds references only; the views
 * stay owned by the hierarchy rooted at getRoot().
 */
package cn.com.talbetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.R;
import cn.com.talbetec.common.weight.views.FlowLayout;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the layout's root
 * through getRoot() without knowing the concrete class.
 */
public final class DialogShareImageWithLinkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It holds the same object that was passed to
   * bind, narrowed to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds this view by searching the root's descendants, so the view may sit at any nesting
   * depth inside the layout.
   */
  @NonNull
  public final ConstraintLayout bottomHandleLayout;

  @NonNull
  public final ImageView copyIcon;

  /**
   * A ConstraintLayout Group draws nothing itself. Visibility set on it is applied to the views it
   * references, so showing or hiding this one field toggles a whole set of views.
   */
  @NonNull
  public final Group copyLinkGroup;

  @NonNull
  public final TextView copyName;

  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final ImageView linkShare;

  @NonNull
  public final Group linkShareGroup;

  @NonNull
  public final TextView linkShareName;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final ImageView reportIconCover;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView reportTextCover;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final TextView saveName;

  /**
   * Typed as plain View, so only View methods are available without a cast; the layout may declare
   * any view class for this id.
   */
  @NonNull
  public final View shareBottomFun1;

  @NonNull
  public final View shareBottomFun2;

  @NonNull
  public final View shareBottomFun2Cover;

  @NonNull
  public final View shareBottomFun3;

  @NonNull
  public final View shareBottomFun3Cover;

  @NonNull
  public final View shareBottomFun4;

  @NonNull
  public final TextView shareCancelBtn;

  @NonNull
  public final ImageView shareShotBottomQr;

  @NonNull
  public final View shareTopFun1;

  @NonNull
  public final View shareTopFun2;

  @NonNull
  public final View shareTopFun3;

  @NonNull
  public final View shareTopFun4;

  /**
   * The type comes from the project's weight.views package. bind assigns the lookup result to this
   * type, so the layout must declare a FlowLayout under this id.
   */
  @NonNull
  public final FlowLayout shotBottomFundTags;

  @NonNull
  public final TextView shotFastDesc;

  @NonNull
  public final TextView shotFastDescRight;

  @NonNull
  public final ConstraintLayout shotFastLook;

  @NonNull
  public final TextView shotFastTime;

  @NonNull
  public final TextView shotFastTimeTop;

  @NonNull
  public final TextView shotFastTitle;

  @NonNull
  public final ImageView shotHeadIcon;

  @NonNull
  public final LinearLayout shotImgsContainer;

  @NonNull
  public final ScrollView shotScrollLayout;

  @NonNull
  public final View shotWidthLineLeft;

  @NonNull
  public final View shotWidthLineRight;

  @NonNull
  public final ImageView sinaIcon;

  @NonNull
  public final TextView topWayTitle;

  @NonNull
  public final View topWayTitleLeft;

  @NonNull
  public final View topWayTitleRight;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ImageView zoneIcon;

  private DialogShareImageWithLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomHandleLayout, @NonNull ImageView copyIcon,
      @NonNull Group copyLinkGroup, @NonNull TextView copyName, @NonNull ImageView friendIcon,
      @NonNull ImageView linkShare, @NonNull Group linkShareGroup, @NonNull TextView linkShareName,
      @NonNull ImageView qqIcon, @NonNull ImageView reportIcon, @NonNull ImageView reportIconCover,
      @NonNull TextView reportText, @NonNull TextView reportTextCover, @NonNull ImageView saveIcon,
      @NonNull TextView saveName, @NonNull View shareBottomFun1, @NonNull View shareBottomFun2,
      @NonNull View shareBottomFun2Cover, @NonNull View shareBottomFun3,
      @NonNull View shareBottomFun3Cover, @NonNull View shareBottomFun4,
      @NonNull TextView shareCancelBtn, @NonNull ImageView shareShotBottomQr,
      @NonNull View shareTopFun1, @NonNull View shareTopFun2, @NonNull View shareTopFun3,
      @NonNull View shareTopFun4, @NonNull FlowLayout shotBottomFundTags,
      @NonNull TextView shotFastDesc, @NonNull TextView shotFastDescRight,
      @NonNull ConstraintLayout shotFastLook, @NonNull TextView shotFastTime,
      @NonNull TextView shotFastTimeTop, @NonNull TextView shotFastTitle,
      @NonNull ImageView shotHeadIcon, @NonNull LinearLayout shotImgsContainer,
      @NonNull ScrollView shotScrollLayout, @NonNull View shotWidthLineLeft,
      @NonNull View shotWidthLineRight, @NonNull ImageView sinaIcon, @NonNull TextView topWayTitle,
      @NonNull View topWayTitleLeft, @NonNull View topWayTitleRight, @NonNull ImageView wechatIcon,
      @NonNull ImageView zoneIcon) {
    this.rootView = rootView;
    this.bottomHandleLayout = bottomHandleLayout;
    this.copyIcon = copyIcon;
    this.copyLinkGroup = copyLinkGroup;
    this.copyName = copyName;
    this.friendIcon = friendIcon;
    this.linkShare = linkShare;
    this.linkShareGroup = linkShareGroup;
    this.linkShareName = linkShareName;
    this.qqIcon = qqIcon;
    this.reportIcon = reportIcon;
    this.reportIconCover = reportIconCover;
    this.reportText = reportText;
    this.reportTextCover = reportTextCover;
    this.saveIcon = saveIcon;
    this.saveName = saveName;
    this.shareBottomFun1 = shareBottomFun1;
    this.shareBottomFun2 = shareBottomFun2;
    this.shareBottomFun2Cover = shareBottomFun2Cover;
    this.shareBottomFun3 = shareBottomFun3;
    this.shareBottomFun3Cover = shareBottomFun3Cover;
    this.shareBottomFun4 = shareBottomFun4;
    this.shareCancelBtn = shareCancelBtn;
    this.shareShotBottomQr = shareShotBottomQr;
    this.shareTopFun1 = shareTopFun1;
    this.shareTopFun2 = shareTopFun2;
    this.shareTopFun3 = shareTopFun3;
    this.shareTopFun4 = shareTopFun4;
    this.shotBottomFundTags = shotBottomFundTags;
    this.shotFastDesc = shotFastDesc;
    this.shotFastDescRight = shotFastDescRight;
    this.shotFastLook = shotFastLook;
    this.shotFastTime = shotFastTime;
    this.shotFastTimeTop = shotFastTimeTop;
    this.shotFastTitle = shotFastTitle;
    this.shotHeadIcon = shotHeadIcon;
    this.shotImgsContainer = shotImgsContainer;
    this.shotScrollLayout = shotScrollLayout;
    this.shotWidthLineLeft = shotWidthLineLeft;
    this.shotWidthLineRight = shotWidthLineRight;
    this.sinaIcon = sinaIcon;
    this.topWayTitle = topWayTitle;
    this.topWayTitleLeft = topWayTitleLeft;
    this.topWayTitleRight = topWayTitleRight;
    this.wechatIcon = wechatIcon;
    this.zoneIcon = zoneIcon;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, which is safe because bind casts
   * the root to that type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root element's layout_ attributes
   * against, so the returned root carries no LayoutParams from them.
   */
  @NonNull
  public static DialogShareImageWithLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareImageWithLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams suited to it, while
    // attachToParent is forced false here so attachment happens only in the explicit addView
    // below. bind then runs on the inflated root, not on the parent.
    View root = inflater.inflate(R.layout.dialog_share_image_with_link, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated root, for example one built by a dialog or adapter, and resolves
   * each id in a fixed order. Either every view is found and a binding is returned, or an
   * exception naming the first missing id is thrown.
   */
  @NonNull
  public static DialogShareImageWithLinkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Every break out of this labeled block skips the return and lands on the error path after the
    // block. At that point id still holds the value assigned just before the failed lookup.
    missingId: {
      // id is assigned before each lookup on purpose, so that on a null result the error path
      // reports that exact view rather than an earlier one.
      id = R.id.bottom_handle_layout;
      ConstraintLayout bottomHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomHandleLayout == null) {
        break missingId;
      }

      // Trace: if bottom_handle_layout is found but copy_icon is absent, id becomes
      // R.id.copy_icon, the lookup returns null, the break fires, and the exception message names
      // copy_icon. Later ids are never examined.
      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.copy_link_group;
      // Groups are looked up like any other view because a Group is itself a View placed in the
      // ConstraintLayout.
      Group copyLinkGroup = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkGroup == null) {
        break missingId;
      }

      id = R.id.copy_name;
      TextView copyName = ViewBindings.findChildViewById(rootView, id);
      if (copyName == null) {
        break missingId;
      }

      id = R.id.friend_icon;
      ImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.link_share;
      ImageView linkShare = ViewBindings.findChildViewById(rootView, id);
      if (linkShare == null) {
        break missingId;
      }

      id = R.id.link_share_group;
      Group linkShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkShareGroup == null) {
        break missingId;
      }

      id = R.id.link_share_name;
      TextView linkShareName = ViewBindings.findChildViewById(rootView, id);
      if (linkShareName == null) {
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

      id = R.id.report_icon_cover;
      ImageView reportIconCover = ViewBindings.findChildViewById(rootView, id);
      if (reportIconCover == null) {
        break missingId;
      }

      id = R.id.report_text;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.report_text_cover;
      TextView reportTextCover = ViewBindings.findChildViewById(rootView, id);
      if (reportTextCover == null) {
        break missingId;
      }

      id = R.id.save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.save_name;
      TextView saveName = ViewBindings.findChildViewById(rootView, id);
      if (saveName == null) {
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

      id = R.id.share_bottom_fun_2_cover;
      View shareBottomFun2Cover = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomFun2Cover == null) {
        break missingId;
      }

      id = R.id.share_bottom_fun_3;
      View shareBottomFun3 = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomFun3 == null) {
        break missingId;
      }

      id = R.id.share_bottom_fun_3_cover;
      View shareBottomFun3Cover = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomFun3Cover == null) {
        break missingId;
      }

      id = R.id.share_bottom_fun_4;
      View shareBottomFun4 = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomFun4 == null) {
        break missingId;
      }

      id = R.id.share_cancel_btn;
      TextView shareCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCancelBtn == null) {
        break missingId;
      }

      id = R.id.share_shot_bottom_qr;
      ImageView shareShotBottomQr = ViewBindings.findChildViewById(rootView, id);
      if (shareShotBottomQr == null) {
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

      id = R.id.shot_bottom_fund_tags;
      // The lookup's generic result is cast to FlowLayout when it is assigned here. A view of
      // another class under this id therefore raises ClassCastException rather than the
      // missing-view exception.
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

      id = R.id.shot_head_icon;
      ImageView shotHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (shotHeadIcon == null) {
        break missingId;
      }

      id = R.id.shot_imgs_container;
      LinearLayout shotImgsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shotImgsContainer == null) {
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

      id = R.id.sina_icon;
      ImageView sinaIcon = ViewBindings.findChildViewById(rootView, id);
      if (sinaIcon == null) {
        break missingId;
      }

      id = R.id.top_way_title;
      TextView topWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (topWayTitle == null) {
        break missingId;
      }

      id = R.id.top_way_title_left;
      View topWayTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (topWayTitleLeft == null) {
        break missingId;
      }

      id = R.id.top_way_title_right;
      View topWayTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (topWayTitleRight == null) {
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

      // Reached only when all 45 lookups returned non-null. The root itself is cast to
      // ConstraintLayout here, so a root of any other class fails with ClassCastException even
      // though every child was found.
      return new DialogShareImageWithLinkBinding((ConstraintLayout) rootView, bottomHandleLayout,
          copyIcon, copyLinkGroup, copyName, friendIcon, linkShare, linkShareGroup, linkShareName,
          qqIcon, reportIcon, reportIconCover, reportText, reportTextCover, saveIcon, saveName,
          shareBottomFun1, shareBottomFun2, shareBottomFun2Cover, shareBottomFun3,
          shareBottomFun3Cover, shareBottomFun4, shareCancelBtn, shareShotBottomQr, shareTopFun1,
          shareTopFun2, shareTopFun3, shareTopFun4, shotBottomFundTags, shotFastDesc,
          shotFastDescRight, shotFastLook, shotFastTime, shotFastTimeTop, shotFastTitle,
          shotHeadIcon, shotImgsContainer, shotScrollLayout, shotWidthLineLeft, shotWidthLineRight,
          sinaIcon, topWayTitle, topWayTitleLeft, topWayTitleRight, wechatIcon, zoneIcon);
    }
    // getResourceName turns the numeric id into its package:id/entry form for a readable message.
    // It throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with missing
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
