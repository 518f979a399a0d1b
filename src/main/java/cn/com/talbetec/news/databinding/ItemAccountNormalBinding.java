/*
 * Binds the item_account_normal layout, a list item for an account with an article under it, with
 * view binding. inflate always inflates detached, adds the view to the parent when attachToParent
 * is set, and then calls bind. bind looks up thirteen children in a fixed order, stops at the
 * first one it cannot find and throws with that id's name. When it succeeds, it casts the root to
 * ConstraintLayout and passes the root and all the children to the private constructor. This means
 * a binding that is returned never holds a null field.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

import com.google.android.material.chip.Chip;

/**
 * Final and with a private constructor, so bind is the only way to get an instance.
 */
public final class ItemAccountNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip accountFollowChip;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView accountMoreBtn;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountSubName;

  /**
   * A ConstraintLayout Group, whose visibility applies to each view it references, the account
   * header views for example.
   */
  @NonNull
  public final Group accountTopInfo;

  @NonNull
  public final ImageView accountType;

  @NonNull
  public final TextView articleDesc;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final ImageView articleReadingImg;

  @NonNull
  public final TextView articleTime;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View divLine;

  /**
   * A ConstraintLayout Guideline, a layout helper with no drawing of its own, found by id like the
   * other views.
   */
  @NonNull
  public final Guideline imageGl7;

  private ItemAccountNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip accountFollowChip, @NonNull ImageView accountIcon,
      @NonNull TextView accountMoreBtn, @NonNull TextView accountName,
      @NonNull TextView accountSubName, @NonNull Group accountTopInfo,
      @NonNull ImageView accountType, @NonNull TextView articleDesc,
      @NonNull ImageView articleImage, @NonNull ImageView articleReadingImg,
      @NonNull TextView articleTime, @NonNull TextView articleTitle, @NonNull View divLine,
      @NonNull Guideline imageGl7) {
    this.rootView = rootView;
    this.accountFollowChip = accountFollowChip;
    this.accountIcon = accountIcon;
    this.accountMoreBtn = accountMoreBtn;
    this.accountName = accountName;
    this.accountSubName = accountSubName;
    this.accountTopInfo = accountTopInfo;
    this.accountType = accountType;
    this.articleDesc = articleDesc;
    this.articleImage = articleImage;
    this.articleReadingImg = articleReadingImg;
    this.articleTime = articleTime;
    this.articleTitle = articleTitle;
    this.divLine = divLine;
    this.imageGl7 = imageGl7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.item_account_normal, parent, false);
    // Attaching needs a non-null parent, so a null parent with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountNormalBinding bind(@NonNull View rootView) {
    int id;
    // On each break, id holds the id that was just tried, and the shared code after the block
    // reports it.
    missingId: {
      // Lookups run in field order. If both account_follow_chip and account_icon are absent, the
      // error names account_follow_chip, because that check runs first.
      id = R.id.account_follow_chip;
      Chip accountFollowChip = ViewBindings.findChildViewById(rootView, id);
      if (accountFollowChip == null) {
        break missingId;
      }

      id = R.id.account_icon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.account_more_btn;
      TextView accountMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountMoreBtn == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_sub_name;
      TextView accountSubName = ViewBindings.findChildViewById(rootView, id);
      if (accountSubName == null) {
        break missingId;
      }

      // A Group is a View in the hierarchy, so it is found by id the same way as the widgets.
      id = R.id.account_top_info;
      Group accountTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountTopInfo == null) {
        break missingId;
      }

      id = R.id.account_type;
      ImageView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.article_desc;
      TextView articleDesc = ViewBindings.findChildViewById(rootView, id);
      if (articleDesc == null) {
        break missingId;
      }

      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_reading_img;
      ImageView articleReadingImg = ViewBindings.findChildViewById(rootView, id);
      if (articleReadingImg == null) {
        break missingId;
      }

      id = R.id.article_time;
      TextView articleTime = ViewBindings.findChildViewById(rootView, id);
      if (articleTime == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.div_line;
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all thirteen children were
      // found.
      id = R.id.image_gl_7;
      Guideline imageGl7 = ViewBindings.findChildViewById(rootView, id);
      if (imageGl7 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ItemAccountNormalBinding((ConstraintLayout) rootView, accountFollowChip,
          accountIcon, accountMoreBtn, accountName, accountSubName, accountTopInfo, accountType,
          articleDesc, articleImage, articleReadingImg, articleTime, articleTitle, divLine,
          imageGl7);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
