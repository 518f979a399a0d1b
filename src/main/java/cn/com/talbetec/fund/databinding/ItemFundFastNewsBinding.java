/*
 * Holds references to the ten named child views of the item_fund_fast_news layout under a
 * ConstraintLayout root. These are the title and description texts, an image, a share icon and
 * label, a time label, a share tap area, a content background, an inner content layout and a
 * Group. inflate creates the tree, and bind resolves each child by id in the order the fields are
 * declared. A holder is returned only when all ten are present. Callers reach views through the
 * public final fields and the root through getRoot.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFundFastNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleDesc;

  @NonNull
  public final ImageView articleImage;

  /**
   * Uses AppCompat types, unlike the plain TextView and ImageView fields. The lookup is generic,
   * so a view of another class under this id fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final AppCompatImageView articleShareIcon;

  @NonNull
  public final AppCompatTextView articleShareTv;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final AppCompatTextView fastNewsTimeTv;

  /**
   * Plain View type, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View fastShareBtn;

  @NonNull
  public final View newsItemContentBg;

  /**
   * An inner ConstraintLayout found by id below the root. It is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * A ConstraintLayout Group, which changes visibility of the views it references all at once.
   * Because it is a View, it is looked up and required like the others.
   */
  @NonNull
  public final Group shareGroup;

  private ItemFundFastNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleDesc, @NonNull ImageView articleImage,
      @NonNull AppCompatImageView articleShareIcon, @NonNull AppCompatTextView articleShareTv,
      @NonNull TextView articleTitle, @NonNull AppCompatTextView fastNewsTimeTv,
      @NonNull View fastShareBtn, @NonNull View newsItemContentBg,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull Group shareGroup) {
    this.rootView = rootView;
    this.articleDesc = articleDesc;
    this.articleImage = articleImage;
    this.articleShareIcon = articleShareIcon;
    this.articleShareTv = articleShareTv;
    this.articleTitle = articleTitle;
    this.fastNewsTimeTv = fastNewsTimeTv;
    this.fastShareBtn = fastShareBtn;
    this.newsItemContentBg = newsItemContentBg;
    this.newsItemContentLayout = newsItemContentLayout;
    this.shareGroup = shareGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundFastNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root therefore ignores any layout params it would have
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The parent, if given, only provides layout params, and
    // addView attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_fast_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundFastNewsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the id of the first missing one is reported.
    int id;
    // Each failed check breaks out of this block, leaving id set to the child that was not found.
    missingId: {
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

      id = R.id.article_share_icon;
      AppCompatImageView articleShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleShareIcon == null) {
        break missingId;
      }

      id = R.id.article_share_tv;
      AppCompatTextView articleShareTv = ViewBindings.findChildViewById(rootView, id);
      if (articleShareTv == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.fast_news_time_tv;
      AppCompatTextView fastNewsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fastNewsTimeTv == null) {
        break missingId;
      }

      id = R.id.fast_share_btn;
      View fastShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastShareBtn == null) {
        break missingId;
      }

      id = R.id.news_item_content_bg;
      View newsItemContentBg = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentBg == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.share_group;
      Group shareGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated top element is not a ConstraintLayout.
      // That failure is separate from the missing-view path below.
      return new ItemFundFastNewsBinding((ConstraintLayout) rootView, articleDesc, articleImage,
          articleShareIcon, articleShareTv, articleTitle, fastNewsTimeTv, fastShareBtn,
          newsItemContentBg, newsItemContentLayout, shareGroup);
    }
    // For example, if share_group is the only absent view, all nine earlier lookups succeed and
    // the message ends with id/share_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
