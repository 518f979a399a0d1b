/*
 * Holds final typed references to sixteen children of item_main_mood_index and to its
 * ConstraintLayout root. Two of those children, indexContentLayout and moodContentLayout, are
 * themselves ConstraintLayout containers. The lookup finds an id anywhere below the root, so
 * nesting inside those containers does not change how a child is found. inflate produces the tree
 * and always routes through bind. bind checks each id in a fixed order and either builds the
 * binding with all sixteen views or throws, naming the first one that is absent.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * 市场情绪和大盘指数layout
 */

public final class ItemMainMoodIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * enterBtn and enterBtn2 are separate ids, each looked up and required on its own. Both are
   * plain Views, so only View methods are available without a cast.
   */
  @NonNull
  public final View enterBtn;

  @NonNull
  public final View enterBtn2;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final ImageView enterIcon2;

  @NonNull
  public final RecyclerView fundIndexRv;

  /**
   * A nested container typed as ConstraintLayout, so a view with this id but of any other class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout indexContentLayout;

  @NonNull
  public final TextView moodContentInfo;

  @NonNull
  public final ConstraintLayout moodContentLayout;

  @NonNull
  public final TextView moodContentTips;

  @NonNull
  public final TextView moodContentTips2;

  @NonNull
  public final TextView moodContentTitle;

  /**
   * moodLeftLine and moodRightLine are plain Views, so only View methods, such as visibility or
   * background, are exposed without a cast.
   */
  @NonNull
  public final View moodLeftLine;

  @NonNull
  public final TextView moodLeftTitle;

  @NonNull
  public final View moodRightLine;

  @NonNull
  public final TextView moodRightTitle;

  /**
   * Typed as ImageView, so it takes drawables rather than text.
   */
  @NonNull
  public final ImageView moodTitle;

  private ItemMainMoodIndexBinding(@NonNull ConstraintLayout rootView, @NonNull View enterBtn,
      @NonNull View enterBtn2, @NonNull ImageView enterIcon, @NonNull ImageView enterIcon2,
      @NonNull RecyclerView fundIndexRv, @NonNull ConstraintLayout indexContentLayout,
      @NonNull TextView moodContentInfo, @NonNull ConstraintLayout moodContentLayout,
      @NonNull TextView moodContentTips, @NonNull TextView moodContentTips2,
      @NonNull TextView moodContentTitle, @NonNull View moodLeftLine,
      @NonNull TextView moodLeftTitle, @NonNull View moodRightLine,
      @NonNull TextView moodRightTitle, @NonNull ImageView moodTitle) {
    // Each reference is stored as given; no check is done here because bind has already rejected
    // nulls.
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.enterBtn2 = enterBtn2;
    this.enterIcon = enterIcon;
    this.enterIcon2 = enterIcon2;
    this.fundIndexRv = fundIndexRv;
    this.indexContentLayout = indexContentLayout;
    this.moodContentInfo = moodContentInfo;
    this.moodContentLayout = moodContentLayout;
    this.moodContentTips = moodContentTips;
    this.moodContentTips2 = moodContentTips2;
    this.moodContentTitle = moodContentTitle;
    this.moodLeftLine = moodLeftLine;
    this.moodLeftTitle = moodLeftTitle;
    this.moodRightLine = moodRightLine;
    this.moodRightTitle = moodRightTitle;
    this.moodTitle = moodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMoodIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMoodIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is left to addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_mood_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. bind is also the entry point for an
   * already inflated view, and it fails the same way as inflate when an id is missing.
   */
  @NonNull
  public static ItemMainMoodIndexBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.enter_btn;
      View enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.enter_btn_2;
      View enterBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn2 == null) {
        break missingId;
      }

      id = R.id.enter_icon;
      ImageView enterIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.enter_icon_2;
      ImageView enterIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (enterIcon2 == null) {
        break missingId;
      }

      id = R.id.fund_index_rv;
      RecyclerView fundIndexRv = ViewBindings.findChildViewById(rootView, id);
      if (fundIndexRv == null) {
        break missingId;
      }

      id = R.id.index_content_layout;
      ConstraintLayout indexContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexContentLayout == null) {
        break missingId;
      }

      id = R.id.mood_content_info;
      TextView moodContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (moodContentInfo == null) {
        break missingId;
      }

      id = R.id.mood_content_layout;
      ConstraintLayout moodContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (moodContentLayout == null) {
        break missingId;
      }

      id = R.id.mood_content_tips;
      TextView moodContentTips = ViewBindings.findChildViewById(rootView, id);
      if (moodContentTips == null) {
        break missingId;
      }

      id = R.id.mood_content_tips_2;
      TextView moodContentTips2 = ViewBindings.findChildViewById(rootView, id);
      if (moodContentTips2 == null) {
        break missingId;
      }

      id = R.id.mood_content_title;
      TextView moodContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodContentTitle == null) {
        break missingId;
      }

      id = R.id.mood_left_line;
      View moodLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (moodLeftLine == null) {
        break missingId;
      }

      id = R.id.mood_left_title;
      TextView moodLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodLeftTitle == null) {
        break missingId;
      }

      id = R.id.mood_right_line;
      View moodRightLine = ViewBindings.findChildViewById(rootView, id);
      if (moodRightLine == null) {
        break missingId;
      }

      id = R.id.mood_right_title;
      TextView moodRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodRightTitle == null) {
        break missingId;
      }

      id = R.id.mood_title;
      ImageView moodTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodTitle == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups returned non-null. The root cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMainMoodIndexBinding((ConstraintLayout) rootView, enterBtn, enterBtn2,
          enterIcon, enterIcon2, fundIndexRv, indexContentLayout, moodContentInfo,
          moodContentLayout, moodContentTips, moodContentTips2, moodContentTitle, moodLeftLine,
          moodLeftTitle, moodRightLine, moodRightTitle, moodTitle);
    }
    // id is the first absent view in lookup order: with both mood_content_tips and mood_title
    // missing, mood_content_tips is named, since it is checked ninth and mood_title sixteenth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
