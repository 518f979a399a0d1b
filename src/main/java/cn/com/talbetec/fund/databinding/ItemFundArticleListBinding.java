/*
 * Binds an inflated item_fund_article_list layout to three fields: an image and two text views.
 * The inflate methods produce the view tree, and bind checks each child by ID before constructing
 * the object. The root must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * All references are final and belong to one view tree; a fresh binding is needed for every
 * inflated item.
 */
public final class ItemFundArticleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTime;

  @NonNull
  public final TextView articleTitle;

  /**
   * Only bind calls this constructor, after confirming each view is present.
   */
  private ItemFundArticleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleImage, @NonNull TextView articleTime,
      @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTime = articleTime;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-based layout params; the explicit
    // addView below then attaches only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_fund_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundArticleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups go article_image, article_time, article_title. The first null breaks out with id
    // still set to that view's ID.
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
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

      // Reached only when all three lookups succeed. The cast fails if the layout root is not a
      // ConstraintLayout.
      return new ItemFundArticleListBinding((ConstraintLayout) rootView, articleImage, articleTime,
          articleTitle);
    }
    // Converts the numeric ID into its readable resource name, so the error identifies the view,
    // for example one ending in id/article_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
