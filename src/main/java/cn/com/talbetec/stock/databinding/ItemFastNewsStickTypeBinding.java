/*
 * Binds item_fast_news_stick_type, giving typed access to a title text, a content background, a
 * nested content ConstraintLayout and a tag text, next to the ConstraintLayout root. inflate
 * creates the tree and calls bind, which finds the four required views by ID in order and builds
 * the holder only if all exist. The first one not found ends binding with a NullPointerException
 * naming its resource ID.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemFastNewsStickTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTitle;

  /**
   * Held as a plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View newsItemContentBg;

  /**
   * Found by its own ID under the root and distinct from rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final TextView newsTopTag;

  private ItemFastNewsStickTypeBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemFastNewsStickTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastNewsStickTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching is done below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fast_news_stick_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastNewsStickTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits the block with id set to that lookup's ID; if news_item_content_bg is
    // missing, the message names it and the later two IDs are never searched.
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

      // Only reached when all four views were found; the root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ItemFastNewsStickTypeBinding((ConstraintLayout) rootView, articleTitle,
          newsItemContentBg, newsItemContentLayout, newsTopTag);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
