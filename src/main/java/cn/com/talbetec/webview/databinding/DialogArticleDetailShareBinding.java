/*
 * Wraps the dialog layout `R.layout.dialog_article_detail_share` in one object that holds a typed
 * reference to its root and to each of its id-carrying children. The path is always the same:
 * `inflate` creates the view tree from the layout resource, optionally adds it to a parent, then
 * hands it to `bind`. `bind` looks up every required child by id, one after another, and calls the
 * private constructor only when all of them are found. If a lookup fails, no object is built and
 * the first missing id is reported by name. Because the fields are final and set once, every
 * reference on a returned instance is non-null for its whole life.
 */
package cn.com.talbetec.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.webview.R;

/**
 * Instances come only from `bind`, since the constructor is private. Callers read the public final
 * fields directly to reach child views, and `getRoot` to reach the top-level container.
 */
public final class DialogArticleDetailShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomEditorNames;

  @NonNull
  public final TextView bottomEditorTitle;

  @NonNull
  public final ConstraintLayout bottomHandleLayout;

  @NonNull
  public final TextView bottomIntervieweeNames;

  @NonNull
  public final TextView bottomIntervieweeTitle;

  @NonNull
  public final ImageView contentBottomHead;

  @NonNull
  public final ImageView contentTopHead;

  /**
   * Declared as plain `View`, so the lookup in `bind` accepts any `View` subclass carrying this id
   * without a narrowing cast. The same holds for the other `View`-typed fields.
   */
  @NonNull
  public final View contentTopHeadDepend;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView copyName;

  @NonNull
  public final ImageView friendIcon;

  /**
   * A `ConstraintLayout` `Group` holds no children of its own. It refers to sibling views by id,
   * and a visibility change on the group is applied to every view it refers to.
   */
  @NonNull
  public final Group imageContentGroup;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final TextView qrBottomText;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final ImageView saveIcon;

  /**
   * Also a `Group`, so it toggles the views it references together, independently of
   * `imageContentGroup`.
   */
  @NonNull
  public final Group saveImgGroup;

  @NonNull
  public final TextView saveName;

  @NonNull
  public final View shareBottomFun1;

  @NonNull
  public final View shareBottomFun2;

  @NonNull
  public final View shareBottomFun2Top;

  @NonNull
  public final View shareBottomFun3;

  @NonNull
  public final TextView shareCancelBtn;

  @NonNull
  public final ImageView shareImgCover;

  @NonNull
  public final TextView shareImgTitle;

  @NonNull
  public final View shareImgTitleLeft;

  @NonNull
  public final View shareImgTitleRight;

  @NonNull
  public final View shareTopFun1;

  @NonNull
  public final View shareTopFun2;

  @NonNull
  public final View shareTopFun3;

  @NonNull
  public final View shareTopFun4;

  @NonNull
  public final View shotContentBg;

  @NonNull
  public final View shotDescBottom;

  @NonNull
  public final TextView shotFastContentBg;

  @NonNull
  public final TextView shotFastDesc;

  @NonNull
  public final TextView shotFastDescLine;

  @NonNull
  public final ImageView shotFastImg;

  /**
   * A nested `ConstraintLayout` inside the root. Its own children are still found by `bind`,
   * because the lookup searches below the root, not just its direct children.
   */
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
  public final TextView shotFastTitle;

  @NonNull
  public final ImageView shotHeadIcon;

  @NonNull
  public final TextView shotImgOri;

  @NonNull
  public final View shotImgWidthDepend;

  /**
   * Typed as `ScrollView`. If the layout put another view type under this id, the typed assignment
   * in `bind` would throw `ClassCastException` rather than take the missing-id path.
   */
  @NonNull
  public final ScrollView shotScrollLayout;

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

  private DialogArticleDetailShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomEditorNames, @NonNull TextView bottomEditorTitle,
      @NonNull ConstraintLayout bottomHandleLayout, @NonNull TextView bottomIntervieweeNames,
      @NonNull TextView bottomIntervieweeTitle, @NonNull ImageView contentBottomHead,
      @NonNull ImageView contentTopHead, @NonNull View contentTopHeadDepend,
      @NonNull ImageView copyIcon, @NonNull TextView copyName, @NonNull ImageView friendIcon,
      @NonNull Group imageContentGroup, @NonNull ImageView qqIcon, @NonNull TextView qrBottomText,
      @NonNull ImageView reportIcon, @NonNull ImageView saveIcon, @NonNull Group saveImgGroup,
      @NonNull TextView saveName, @NonNull View shareBottomFun1, @NonNull View shareBottomFun2,
      @NonNull View shareBottomFun2Top, @NonNull View shareBottomFun3,
      @NonNull TextView shareCancelBtn, @NonNull ImageView shareImgCover,
      @NonNull TextView shareImgTitle, @NonNull View shareImgTitleLeft,
      @NonNull View shareImgTitleRight, @NonNull View shareTopFun1, @NonNull View shareTopFun2,
      @NonNull View shareTopFun3, @NonNull View shareTopFun4, @NonNull View shotContentBg,
      @NonNull View shotDescBottom, @NonNull TextView shotFastContentBg,
      @NonNull TextView shotFastDesc, @NonNull TextView shotFastDescLine,
      @NonNull ImageView shotFastImg, @NonNull ConstraintLayout shotFastLook,
      @NonNull TextView shotFastQrBottom, @NonNull ImageView shotFastQrcode,
      @NonNull View shotFastRealBottom, @NonNull TextView shotFastTime,
      @NonNull TextView shotFastTitle, @NonNull ImageView shotHeadIcon,
      @NonNull TextView shotImgOri, @NonNull View shotImgWidthDepend,
      @NonNull ScrollView shotScrollLayout, @NonNull ImageView sinaIcon,
      @NonNull TextView topWayTitle, @NonNull View topWayTitleLeft,
      @NonNull View topWayTitleRight, @NonNull ImageView wechatIcon,
      @NonNull ImageView zoneIcon) {
    // Plain one-to-one stores with no validation. Any null guarantee comes from `bind`, not from
    // here, and the order of the assignments has no effect.
    this.rootView = rootView;
    this.bottomEditorNames = bottomEditorNames;
    this.bottomEditorTitle = bottomEditorTitle;
    this.bottomHandleLayout = bottomHandleLayout;
    this.bottomIntervieweeNames = bottomIntervieweeNames;
    this.bottomIntervieweeTitle = bottomIntervieweeTitle;
    this.contentBottomHead = contentBottomHead;
    this.contentTopHead = contentTopHead;
    this.contentTopHeadDepend = contentTopHeadDepend;
    this.copyIcon = copyIcon;
    this.copyName = copyName;
    this.friendIcon = friendIcon;
    this.imageContentGroup = imageContentGroup;
    this.qqIcon = qqIcon;
    this.qrBottomText = qrBottomText;
    this.reportIcon = reportIcon;
    this.saveIcon = saveIcon;
    this.saveImgGroup = saveImgGroup;
    this.saveName = saveName;
    this.shareBottomFun1 = shareBottomFun1;
    this.shareBottomFun2 = shareBottomFun2;
    this.shareBottomFun2Top = shareBottomFun2Top;
    this.shareBottomFun3 = shareBottomFun3;
    this.shareCancelBtn = shareCancelBtn;
    this.shareImgCover = shareImgCover;
    this.shareImgTitle = shareImgTitle;
    this.shareImgTitleLeft = shareImgTitleLeft;
    this.shareImgTitleRight = shareImgTitleRight;
    this.shareTopFun1 = shareTopFun1;
    this.shareTopFun2 = shareTopFun2;
    this.shareTopFun3 = shareTopFun3;
    this.shareTopFun4 = shareTopFun4;
    this.shotContentBg = shotContentBg;
    this.shotDescBottom = shotDescBottom;
    this.shotFastContentBg = shotFastContentBg;
    this.shotFastDesc = shotFastDesc;
    this.shotFastDescLine = shotFastDescLine;
    this.shotFastImg = shotFastImg;
    this.shotFastLook = shotFastLook;
    this.shotFastQrBottom = shotFastQrBottom;
    this.shotFastQrcode = shotFastQrcode;
    this.shotFastRealBottom = shotFastRealBottom;
    this.shotFastTime = shotFastTime;
    this.shotFastTitle = shotFastTitle;
    this.shotHeadIcon = shotHeadIcon;
    this.shotImgOri = shotImgOri;
    this.shotImgWidthDepend = shotImgWidthDepend;
    this.shotScrollLayout = shotScrollLayout;
    this.sinaIcon = sinaIcon;
    this.topWayTitle = topWayTitle;
    this.topWayTitleLeft = topWayTitleLeft;
    this.topWayTitleRight = topWayTitleRight;
    this.wechatIcon = wechatIcon;
    this.zoneIcon = zoneIcon;
  }

  /**
   * Implements `ViewBinding.getRoot`. It returns the same root instance on every call, and that
   * instance is the view that was passed to `bind`.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers that will place the view themselves. With a null parent,
   * `LayoutInflater` cannot build layout params for the root, so the `layout_` attributes on the
   * layout's top element are not applied until the view is added somewhere.
   */
  @NonNull
  public static DialogArticleDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * `parent` may be null only when `attachToParent` is false. With `attachToParent` true,
   * `parent.addView` runs on it directly.
   */
  @NonNull
  public static DialogArticleDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes `false` to the inflater, even when the caller wants attachment. This way the
    // returned value is the inflated root itself rather than the parent, and a non-null `parent`
    // is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.dialog_article_detail_share, parent, false);
    // Attachment happens here, by hand, before `bind`. The root is therefore already in the
    // parent's hierarchy when the child lookups run, though `bind` does not depend on that.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same `bind` used for views inflated elsewhere. A layout missing a required id fails here
    // with the exception from `bind`, after the root may already have been added to `parent`.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries all the required ids and whose root is a
   * `ConstraintLayout`. Missing ids produce `NullPointerException`, and a wrong root or child type
   * produces `ClassCastException`.
   */
  @NonNull
  public static DialogArticleDetailShareBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. After a `break`, it therefore names the exact
    // view that was not found, and the code below the block turns it into a message.
    int id;
    // Labeled block used as an early exit. Every failed lookup breaks out of it, and the only
    // normal way to leave it is the `return` at its end, so reaching the code after the block
    // always means some id was missing.
    missingId: {
      id = R.id.bottom_editor_names;
      // `ViewBindings.findChildViewById` searches the descendants of `rootView` and returns null
      // when nothing carries the id. The target type comes from the variable's declared type, so a
      // view of the wrong class fails with `ClassCastException` at this assignment. No null check
      // is involved in that failure.
      TextView bottomEditorNames = ViewBindings.findChildViewById(rootView, id);
      // Checks run in the order the ids are listed, and the first miss wins. For example, if only
      // `R.id.copy_icon` were absent, the eight lookups before it succeed, `id` becomes
      // `R.id.copy_icon`, and the break skips all later lookups.
      if (bottomEditorNames == null) {
        break missingId;
      }

      id = R.id.bottom_editor_title;
      TextView bottomEditorTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditorTitle == null) {
        break missingId;
      }

      id = R.id.bottom_handle_layout;
      ConstraintLayout bottomHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomHandleLayout == null) {
        break missingId;
      }

      id = R.id.bottom_interviewee_names;
      TextView bottomIntervieweeNames = ViewBindings.findChildViewById(rootView, id);
      if (bottomIntervieweeNames == null) {
        break missingId;
      }

      id = R.id.bottom_interviewee_title;
      TextView bottomIntervieweeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomIntervieweeTitle == null) {
        break missingId;
      }

      id = R.id.content_bottom_head;
      ImageView contentBottomHead = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomHead == null) {
        break missingId;
      }

      id = R.id.content_top_head;
      ImageView contentTopHead = ViewBindings.findChildViewById(rootView, id);
      if (contentTopHead == null) {
        break missingId;
      }

      id = R.id.content_top_head_depend;
      View contentTopHeadDepend = ViewBindings.findChildViewById(rootView, id);
      if (contentTopHeadDepend == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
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

      id = R.id.image_content_group;
      // A `Group` is itself a view in the hierarchy, so it is looked up like any other child even
      // though it renders nothing.
      Group imageContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageContentGroup == null) {
        break missingId;
      }

      id = R.id.qq_icon;
      ImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.qr_bottom_text;
      TextView qrBottomText = ViewBindings.findChildViewById(rootView, id);
      if (qrBottomText == null) {
        break missingId;
      }

      id = R.id.report_icon;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      // Second `Group` lookup, checked independently. Both groups must be present for a binding to
      // be built.
      id = R.id.save_img_group;
      Group saveImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (saveImgGroup == null) {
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

      id = R.id.share_bottom_fun_2_top;
      View shareBottomFun2Top = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomFun2Top == null) {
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

      id = R.id.share_img_cover;
      ImageView shareImgCover = ViewBindings.findChildViewById(rootView, id);
      if (shareImgCover == null) {
        break missingId;
      }

      id = R.id.share_img_title;
      TextView shareImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareImgTitle == null) {
        break missingId;
      }

      id = R.id.share_img_title_left;
      View shareImgTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (shareImgTitleLeft == null) {
        break missingId;
      }

      id = R.id.share_img_title_right;
      View shareImgTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (shareImgTitleRight == null) {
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

      id = R.id.shot_content_bg;
      View shotContentBg = ViewBindings.findChildViewById(rootView, id);
      if (shotContentBg == null) {
        break missingId;
      }

      id = R.id.shot_desc_bottom;
      View shotDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (shotDescBottom == null) {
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

      // The nested `ConstraintLayout` is matched by its own id here. Its children are matched
      // separately by theirs, so it must carry this id even though its children are also required.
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

      id = R.id.shot_img_ori;
      TextView shotImgOri = ViewBindings.findChildViewById(rootView, id);
      if (shotImgOri == null) {
        break missingId;
      }

      id = R.id.shot_img_width_depend;
      View shotImgWidthDepend = ViewBindings.findChildViewById(rootView, id);
      if (shotImgWidthDepend == null) {
        break missingId;
      }

      id = R.id.shot_scroll_layout;
      // Like the fields, this is typed as `ScrollView`. A view under this id that is not a
      // `ScrollView` throws `ClassCastException` here.
      ScrollView shotScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (shotScrollLayout == null) {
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

      // Last required id. Once this check passes, every local in the block is non-null.
      id = R.id.zone_icon;
      ImageView zoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoneIcon == null) {
        break missingId;
      }

      // The root cast happens only after all the lookups succeed. A root that is not a
      // `ConstraintLayout` therefore throws `ClassCastException` here even when every child was
      // found. The argument order must match the constructor's parameter order exactly.
      return new DialogArticleDetailShareBinding((ConstraintLayout) rootView, bottomEditorNames,
          bottomEditorTitle, bottomHandleLayout, bottomIntervieweeNames, bottomIntervieweeTitle,
          contentBottomHead, contentTopHead, contentTopHeadDepend, copyIcon, copyName, friendIcon,
          imageContentGroup, qqIcon, qrBottomText, reportIcon, saveIcon, saveImgGroup, saveName,
          shareBottomFun1, shareBottomFun2, shareBottomFun2Top, shareBottomFun3, shareCancelBtn,
          shareImgCover, shareImgTitle, shareImgTitleLeft, shareImgTitleRight, shareTopFun1,
          shareTopFun2, shareTopFun3, shareTopFun4, shotContentBg, shotDescBottom,
          shotFastContentBg, shotFastDesc, shotFastDescLine, shotFastImg, shotFastLook,
          shotFastQrBottom, shotFastQrcode, shotFastRealBottom, shotFastTime, shotFastTitle,
          shotHeadIcon, shotImgOri, shotImgWidthDepend, shotScrollLayout, sinaIcon, topWayTitle,
          topWayTitleLeft, topWayTitleRight, wechatIcon, zoneIcon);
    }
    // Reached only through a `break`. `getResourceName` turns the numeric id into a readable name
    // of the form `package:id/entry`, for example `…:id/copy_icon` in the case traced above. It
    // throws `Resources.NotFoundException` if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a `NullPointerException` whose message ends with the resource
    // name. Callers that catch failures must catch this type, and no partially built binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
