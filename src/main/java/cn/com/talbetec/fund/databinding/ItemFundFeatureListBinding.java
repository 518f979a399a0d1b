/*
 * Binds the item_fund_feature_list layout, whose root is a CardView holding an image, a title, a
 * cover view and an inner ConstraintLayout. Each inflate overload inflates the layout and defers
 * to bind. bind finds the four children in a fixed order and either builds the holder through the
 * private constructor or throws naming the first absent id.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFundFeatureListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  /**
   * Found as a child below the CardView root, so it is a different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * Plain View type, so only the presence of a view with this id is required.
   */
  @NonNull
  public final View titleCover;

  private ItemFundFeatureListBinding(@NonNull CardView rootView, @NonNull ImageView articleImage,
      @NonNull TextView articleTitle, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull View titleCover) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.newsItemContentLayout = newsItemContentLayout;
    this.titleCover = titleCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. addView does it, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fund_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundFeatureListBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the id of the first missing one is reported.
    int id;
    // Lookups run top to bottom. If article_title and title_cover are both absent, only
    // article_title is reported.
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.title_cover;
      View titleCover = ViewBindings.findChildViewById(rootView, id);
      if (titleCover == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CardView.
      return new ItemFundFeatureListBinding((CardView) rootView, articleImage, articleTitle,
          newsItemContentLayout, titleCover);
    }
    // Converts the failed numeric id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
