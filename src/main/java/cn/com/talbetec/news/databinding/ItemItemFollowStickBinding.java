/*
 * Holds typed references to the item_item_follow_stick layout: a title, a background view, a
 * nested content layout and a tag text under a ConstraintLayout root. The inflate overloads build
 * the tree and hand it to bind. bind looks up the four children in order and throws on the first
 * absent one; otherwise it builds the holder.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemItemFollowStickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTitle;

  /**
   * 背景
   */
  @NonNull
  public final View newsItemContentBg;

  /**
   * 内容布局
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * 置顶标签
   */
  @NonNull
  public final TextView newsTopTag;

  /**
   * Only bind calls this, after all four lookups return non-null.
   */
  private ItemItemFollowStickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTitle, @NonNull View newsItemContentBg,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull TextView newsTopTag) {
    this.rootView = rootView;
    this.articleTitle = articleTitle;
    this.newsItemContentBg = newsItemContentBg;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newsTopTag = newsTopTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: the root is inflated without container layout parameters and stays unattached.
   */
  @NonNull
  public static ItemItemFollowStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ItemItemFollowStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_follow_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if news_item_content_bg is absent, article_title is found first, the second check
   * breaks with id equal to R.id.news_item_content_bg, and the content layout and tag are never
   * searched.
   */
  @NonNull
  public static ItemItemFollowStickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.news_item_content_bg;
      View newsItemContentBg = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentBg == null) {
        break missingId;
      }

      // Unlike in ItemFeatureListBinding, this content layout is a child found by id rather than
      // the root, so it is a different object from getRoot.
      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.news_top_tag;
      TextView newsTopTag = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemItemFollowStickBinding((ConstraintLayout) rootView, articleTitle,
          newsItemContentBg, newsItemContentLayout, newsTopTag);
    }
    // Reports the full resource name of the id that was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
