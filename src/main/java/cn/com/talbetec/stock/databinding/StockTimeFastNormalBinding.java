/*
 * Inflates or wraps the stock_time_fast_normal layout and exposes its ten required child views as
 * typed final fields, with the CardView root returned by getRoot. Both inflate overloads lead into
 * bind, which looks up each child by resource id in a fixed order. It constructs the binding only
 * once every lookup succeeds. If a child is absent, bind throws a NullPointerException naming the
 * first missing id rather than returning a partly filled binding.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class StockTimeFastNormalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView articleDesc;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final AppCompatImageView articleShareIcon;

  @NonNull
  public final AppCompatTextView articleShareTv;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final AppCompatTextView fastNewsTimeTv;

  @NonNull
  public final View fastShareBtn;

  @NonNull
  public final View newsItemContentBg;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final Group shareGroup;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private StockTimeFastNormalBinding(@NonNull CardView rootView, @NonNull TextView articleDesc,
      @NonNull ImageView articleImage, @NonNull AppCompatImageView articleShareIcon,
      @NonNull AppCompatTextView articleShareTv, @NonNull TextView articleTitle,
      @NonNull AppCompatTextView fastNewsTimeTv, @NonNull View fastShareBtn,
      @NonNull View newsItemContentBg, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull Group shareGroup) {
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTimeFastNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTimeFastNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stock_time_fast_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static StockTimeFastNormalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each break out of this labeled block skips the constructor and falls through to the throw
    // below. Only the return inside completes normally.
    missingId: {
      id = R.id.article_desc;
      // findChildViewById returns null when no descendant of rootView carries the id, which here
      // means the layout lacks a required view.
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

      // The cast requires the layout's root to be a CardView. Any other root type fails here with
      // a ClassCastException instead of the missing-id error.
      return new StockTimeFastNormalBinding((CardView) rootView, articleDesc, articleImage,
          articleShareIcon, articleShareTv, articleTitle, fastNewsTimeTv, fastShareBtn,
          newsItemContentBg, newsItemContentLayout, shareGroup);
    }
    // Resolves the numeric id to its package:type/entry name, such as one ending in
    // id/article_desc, so the message identifies the view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
