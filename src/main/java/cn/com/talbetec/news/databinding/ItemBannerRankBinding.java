/*
 * Gives typed access to the item_banner_rank layout, which holds four entries named top, mid,
 * bottom and four. Each entry has a container View, a number ImageView and two TextViews for tag
 * and text. The layout also has an enter button with an icon, two gap views and a background
 * image. inflate builds the layout under an optional parent and hands the root to bind. bind looks
 * up all twenty-one children in one fixed order and creates the object with a single constructor
 * call. After that every field is final and non-null.
 */
package cn.com.talbetec.news.databinding;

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

import cn.com.talbetec.news.R;

public final class ItemBannerRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so just View methods such as setting a click listener are available
   * without a cast.
   */
  @NonNull
  public final View enterBtn;

  @NonNull
  public final ImageView enterIcon;

  /**
   * Bottom entry: the container view, then its number image, tag text and title text, all found by
   * separate IDs.
   */
  @NonNull
  public final View hotNewBottom;

  @NonNull
  public final ImageView hotNewBottomNum;

  @NonNull
  public final TextView hotNewBottomTag;

  @NonNull
  public final TextView hotNewBottomText;

  /**
   * Entry named four, laid out the same way as the bottom entry: container, number image, tag and
   * text.
   */
  @NonNull
  public final View hotNewFour;

  @NonNull
  public final ImageView hotNewFourNum;

  @NonNull
  public final TextView hotNewFourTag;

  @NonNull
  public final TextView hotNewFourText;

  /**
   * Mid entry, with the same four-part shape as the other entries.
   */
  @NonNull
  public final View hotNewMid;

  @NonNull
  public final ImageView hotNewMidNum;

  @NonNull
  public final TextView hotNewMidTag;

  @NonNull
  public final TextView hotNewMidText;

  /**
   * Top entry, with the same container, number, tag and text fields as the other three.
   */
  @NonNull
  public final View hotNewTop;

  @NonNull
  public final ImageView hotNewTopNum;

  @NonNull
  public final TextView hotNewTopTag;

  @NonNull
  public final TextView hotNewTopText;

  /**
   * bind requires this plain spacer like any other child, so removing it or rightGap from the
   * layout makes binding throw.
   */
  @NonNull
  public final View leftGap;

  @NonNull
  public final ImageView rankContentBg;

  @NonNull
  public final View rightGap;

  /**
   * Private so instances come only from bind after every lookup succeeds. Parameters follow the
   * alphabetical field order, and tag and text share the TextView type, so swapping those two
   * arguments would still compile.
   */
  private ItemBannerRankBinding(@NonNull ConstraintLayout rootView, @NonNull View enterBtn,
      @NonNull ImageView enterIcon, @NonNull View hotNewBottom, @NonNull ImageView hotNewBottomNum,
      @NonNull TextView hotNewBottomTag, @NonNull TextView hotNewBottomText,
      @NonNull View hotNewFour, @NonNull ImageView hotNewFourNum, @NonNull TextView hotNewFourTag,
      @NonNull TextView hotNewFourText, @NonNull View hotNewMid, @NonNull ImageView hotNewMidNum,
      @NonNull TextView hotNewMidTag, @NonNull TextView hotNewMidText, @NonNull View hotNewTop,
      @NonNull ImageView hotNewTopNum, @NonNull TextView hotNewTopTag,
      @NonNull TextView hotNewTopText, @NonNull View leftGap, @NonNull ImageView rankContentBg,
      @NonNull View rightGap) {
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.hotNewBottom = hotNewBottom;
    this.hotNewBottomNum = hotNewBottomNum;
    this.hotNewBottomTag = hotNewBottomTag;
    this.hotNewBottomText = hotNewBottomText;
    this.hotNewFour = hotNewFour;
    this.hotNewFourNum = hotNewFourNum;
    this.hotNewFourTag = hotNewFourTag;
    this.hotNewFourText = hotNewFourText;
    this.hotNewMid = hotNewMid;
    this.hotNewMidNum = hotNewMidNum;
    this.hotNewMidTag = hotNewMidTag;
    this.hotNewMidText = hotNewMidText;
    this.hotNewTop = hotNewTop;
    this.hotNewTopNum = hotNewTopNum;
    this.hotNewTopTag = hotNewTopTag;
    this.hotNewTopText = hotNewTopText;
    this.leftGap = leftGap;
    this.rankContentBg = rankContentBg;
    this.rightGap = rightGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is only attached to below, so passing
    // true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_banner_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerRankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, so if several IDs are absent the first one is
      // reported. For example, with both enter_icon and right_gap gone the message names
      // enter_icon.
      id = R.id.enter_btn;
      View enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.enter_icon;
      // The declared local type drives the cast, so a view with this ID that is not an ImageView
      // throws ClassCastException rather than reaching the null check.
      ImageView enterIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.hot_new_bottom;
      View hotNewBottom = ViewBindings.findChildViewById(rootView, id);
      if (hotNewBottom == null) {
        break missingId;
      }

      id = R.id.hot_new_bottom_num;
      ImageView hotNewBottomNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNewBottomNum == null) {
        break missingId;
      }

      id = R.id.hot_new_bottom_tag;
      TextView hotNewBottomTag = ViewBindings.findChildViewById(rootView, id);
      if (hotNewBottomTag == null) {
        break missingId;
      }

      id = R.id.hot_new_bottom_text;
      TextView hotNewBottomText = ViewBindings.findChildViewById(rootView, id);
      if (hotNewBottomText == null) {
        break missingId;
      }

      id = R.id.hot_new_four;
      View hotNewFour = ViewBindings.findChildViewById(rootView, id);
      if (hotNewFour == null) {
        break missingId;
      }

      id = R.id.hot_new_four_num;
      ImageView hotNewFourNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNewFourNum == null) {
        break missingId;
      }

      id = R.id.hot_new_four_tag;
      TextView hotNewFourTag = ViewBindings.findChildViewById(rootView, id);
      if (hotNewFourTag == null) {
        break missingId;
      }

      id = R.id.hot_new_four_text;
      TextView hotNewFourText = ViewBindings.findChildViewById(rootView, id);
      if (hotNewFourText == null) {
        break missingId;
      }

      id = R.id.hot_new_mid;
      View hotNewMid = ViewBindings.findChildViewById(rootView, id);
      if (hotNewMid == null) {
        break missingId;
      }

      id = R.id.hot_new_mid_num;
      ImageView hotNewMidNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNewMidNum == null) {
        break missingId;
      }

      id = R.id.hot_new_mid_tag;
      TextView hotNewMidTag = ViewBindings.findChildViewById(rootView, id);
      if (hotNewMidTag == null) {
        break missingId;
      }

      id = R.id.hot_new_mid_text;
      TextView hotNewMidText = ViewBindings.findChildViewById(rootView, id);
      if (hotNewMidText == null) {
        break missingId;
      }

      id = R.id.hot_new_top;
      View hotNewTop = ViewBindings.findChildViewById(rootView, id);
      if (hotNewTop == null) {
        break missingId;
      }

      id = R.id.hot_new_top_num;
      ImageView hotNewTopNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNewTopNum == null) {
        break missingId;
      }

      id = R.id.hot_new_top_tag;
      TextView hotNewTopTag = ViewBindings.findChildViewById(rootView, id);
      if (hotNewTopTag == null) {
        break missingId;
      }

      id = R.id.hot_new_top_text;
      TextView hotNewTopText = ViewBindings.findChildViewById(rootView, id);
      if (hotNewTopText == null) {
        break missingId;
      }

      id = R.id.left_gap;
      View leftGap = ViewBindings.findChildViewById(rootView, id);
      if (leftGap == null) {
        break missingId;
      }

      id = R.id.rank_content_bg;
      ImageView rankContentBg = ViewBindings.findChildViewById(rootView, id);
      if (rankContentBg == null) {
        break missingId;
      }

      id = R.id.right_gap;
      View rightGap = ViewBindings.findChildViewById(rootView, id);
      if (rightGap == null) {
        break missingId;
      }

      // The root itself is never looked up by ID, so this cast is the only check on it and fails
      // with ClassCastException if it is not a ConstraintLayout.
      return new ItemBannerRankBinding((ConstraintLayout) rootView, enterBtn, enterIcon,
          hotNewBottom, hotNewBottomNum, hotNewBottomTag, hotNewBottomText, hotNewFour,
          hotNewFourNum, hotNewFourTag, hotNewFourText, hotNewMid, hotNewMidNum, hotNewMidTag,
          hotNewMidText, hotNewTop, hotNewTopNum, hotNewTopTag, hotNewTopText, leftGap,
          rankContentBg, rightGap);
    }
    // Here id still holds the ID that failed, because each step assigns it before its lookup and
    // leaves the block right after a miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
