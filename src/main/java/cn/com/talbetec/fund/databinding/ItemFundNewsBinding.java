/*
 * Binds the views of the item_fund_news layout: a CardView root holding an image, a title, a
 * guideline, a background view, an inner ConstraintLayout, a barrier and two nested bindings. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order, then either builds the binding or throws, naming the first id it
 * did not find. Every field is final and set once in the private constructor, so an instance
 * always holds the views found at bind time.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFundNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to CardView, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final Guideline imageGl7;

  @NonNull
  public final View newsItemContentBg;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * Holds a binding for the view found under news_tags_top, built by that class's bind instead of
   * being kept as a plain view.
   */
  @NonNull
  public final IncludeFundItemTopTagsBinding newsTagsTop;

  /**
   * Holds a binding for the view found under stub_head, built the same way as newsTagsTop.
   */
  @NonNull
  public final StubFundItemHeadBinding stubHead;

  @NonNull
  public final Barrier topBarrier;

  private ItemFundNewsBinding(@NonNull CardView rootView, @NonNull ImageView articleImage,
      @NonNull TextView articleTitle, @NonNull Guideline imageGl7,
      @NonNull View newsItemContentBg, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull IncludeFundItemTopTagsBinding newsTagsTop, @NonNull StubFundItemHeadBinding stubHead,
      @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.imageGl7 = imageGl7;
    this.newsItemContentBg = newsItemContentBg;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newsTagsTop = newsTagsTop;
    this.stubHead = stubHead;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by the addView below, so a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_fund_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundNewsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and falling through to
    // the error path while id still holds the id that was not found.
    missingId: {
      id = R.id.article_image;
      // findChildViewById searches the views below the root; if the view with this id has another
      // type, the assignment throws ClassCastException instead of returning null.
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.image_gl_7;
      Guideline imageGl7 = ViewBindings.findChildViewById(rootView, id);
      if (imageGl7 == null) {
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

      id = R.id.news_tags_top;
      View newsTagsTop = ViewBindings.findChildViewById(rootView, id);
      if (newsTagsTop == null) {
        break missingId;
      }
      // The nested binding is built at once, so if its bind throws, the stub_head and top_barrier
      // lookups never run.
      IncludeFundItemTopTagsBinding binding_newsTagsTop = IncludeFundItemTopTagsBinding.bind(newsTagsTop);

      id = R.id.stub_head;
      View stubHead = ViewBindings.findChildViewById(rootView, id);
      if (stubHead == null) {
        break missingId;
      }
      StubFundItemHeadBinding binding_stubHead = StubFundItemHeadBinding.bind(stubHead);

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ItemFundNewsBinding((CardView) rootView, articleImage, articleTitle, imageGl7,
          newsItemContentBg, newsItemContentLayout, binding_newsTagsTop, binding_stubHead,
          topBarrier);
    }
    // Example: if article_image and article_title are found but image_gl_7 is not, id still holds
    // R.id.image_gl_7, and the message ends with that resource's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
