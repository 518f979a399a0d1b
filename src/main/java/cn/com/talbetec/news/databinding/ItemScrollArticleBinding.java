/*
 * Binds the item_scroll_article layout, whose ConstraintLayout root holds twenty-four named
 * children: text and image views, a CardView, a nested ConstraintLayout, and many plain Views.
 * inflate creates the tree and calls bind. bind resolves every child in a fixed order, then passes
 * them all to the private constructor. If any lookup fails, no holder is created and a
 * NullPointerException names the first missing id.
 */
package cn.com.talbetec.news.databinding;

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

import cn.com.talbetec.news.R;

public final class ItemScrollArticleBinding implements ViewBinding {
  /**
   * The layout root. It is returned by getRoot and is the view to add to or remove from a
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  /**
   * bottomLine, divDashLine, leftLine, rightLine and topLine are typed only as View. Code using
   * them can call View methods such as visibility or background, but nothing more specific.
   */
  @NonNull
  public final View bottomLine;

  /**
   * A CardView child, distinct from the root, which is a ConstraintLayout.
   */
  @NonNull
  public final CardView contentCard;

  @NonNull
  public final View divDashLine;

  @NonNull
  public final View leftLine;

  /**
   * A ConstraintLayout nested inside the root. It is a separate object from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final View rightLine;

  /**
   * scrollArticleBtn, scrollReadingBtn and scrollShareBtn are plain View references. Click
   * listeners can be set on them, but they carry no Button-specific type.
   */
  @NonNull
  public final View scrollArticleBtn;

  @NonNull
  public final TextView scrollArticleContent;

  @NonNull
  public final TextView scrollBottomTips;

  @NonNull
  public final View scrollReadingBtn;

  @NonNull
  public final View scrollShareBtn;

  /**
   * The shadowBg fields, from shadowBgBtm through shadowBgT, are ten plain View references. bind
   * resolves them in alphabetical order of their ids.
   */
  @NonNull
  public final View shadowBgBtm;

  @NonNull
  public final View shadowBgDepend;

  @NonNull
  public final View shadowBgLb;

  @NonNull
  public final View shadowBgLeft;

  @NonNull
  public final View shadowBgLt;

  @NonNull
  public final View shadowBgMiddle;

  @NonNull
  public final View shadowBgRb;

  @NonNull
  public final View shadowBgRight;

  @NonNull
  public final View shadowBgRt;

  @NonNull
  public final View shadowBgT;

  @NonNull
  public final View topLine;

  /**
   * The parameters must be given in this same order. bind's constructor call lists them in that
   * order, so adding a view means changing the fields, this signature and that call together.
   */
  private ItemScrollArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleImage, @NonNull TextView articleTitle, @NonNull View bottomLine,
      @NonNull CardView contentCard, @NonNull View divDashLine, @NonNull View leftLine,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull View rightLine,
      @NonNull View scrollArticleBtn, @NonNull TextView scrollArticleContent,
      @NonNull TextView scrollBottomTips, @NonNull View scrollReadingBtn,
      @NonNull View scrollShareBtn, @NonNull View shadowBgBtm, @NonNull View shadowBgDepend,
      @NonNull View shadowBgLb, @NonNull View shadowBgLeft, @NonNull View shadowBgLt,
      @NonNull View shadowBgMiddle, @NonNull View shadowBgRb, @NonNull View shadowBgRight,
      @NonNull View shadowBgRt, @NonNull View shadowBgT, @NonNull View topLine) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.bottomLine = bottomLine;
    this.contentCard = contentCard;
    this.divDashLine = divDashLine;
    this.leftLine = leftLine;
    this.newsItemContentLayout = newsItemContentLayout;
    this.rightLine = rightLine;
    this.scrollArticleBtn = scrollArticleBtn;
    this.scrollArticleContent = scrollArticleContent;
    this.scrollBottomTips = scrollBottomTips;
    this.scrollReadingBtn = scrollReadingBtn;
    this.scrollShareBtn = scrollShareBtn;
    this.shadowBgBtm = shadowBgBtm;
    this.shadowBgDepend = shadowBgDepend;
    this.shadowBgLb = shadowBgLb;
    this.shadowBgLeft = shadowBgLeft;
    this.shadowBgLt = shadowBgLt;
    this.shadowBgMiddle = shadowBgMiddle;
    this.shadowBgRb = shadowBgRb;
    this.shadowBgRight = shadowBgRight;
    this.shadowBgRt = shadowBgRt;
    this.shadowBgT = shadowBgT;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the layout root and not the parent. A
    // parent still shapes the root's layout params when one is given. If attachToParent is true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_scroll_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollArticleBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for. A null result breaks out with
    // that id still held, and none of the later children are looked up.
    missingId: {
      // The order of these checks decides which id the error names. For example, if
      // scroll_share_btn and top_line are both absent, only scroll_share_btn is reported, because
      // it is checked first.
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

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The generic lookup returns whatever type the variable asks for. A view with this id that
      // is not a CardView fails with ClassCastException, not through the missing-id path.
      id = R.id.content_card;
      CardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.div_dash_line;
      View divDashLine = ViewBindings.findChildViewById(rootView, id);
      if (divDashLine == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      // The same id is bound as newsItemContentLayout in the search item layouts, but here it
      // refers to a child of this layout.
      id = R.id.news_item_content_layout;
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.scroll_article_btn;
      View scrollArticleBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollArticleBtn == null) {
        break missingId;
      }

      id = R.id.scroll_article_content;
      TextView scrollArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollArticleContent == null) {
        break missingId;
      }

      id = R.id.scroll_bottom_tips;
      TextView scrollBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (scrollBottomTips == null) {
        break missingId;
      }

      id = R.id.scroll_reading_btn;
      View scrollReadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollReadingBtn == null) {
        break missingId;
      }

      id = R.id.scroll_share_btn;
      View scrollShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollShareBtn == null) {
        break missingId;
      }

      id = R.id.shadow_bg_btm;
      View shadowBgBtm = ViewBindings.findChildViewById(rootView, id);
      if (shadowBgBtm == null) {
        break missingId;
      }

      id = R.id.shadow_bg_depend;
      View shadowBgDepend = ViewBindings.findChildViewById(rootView, id);
      if (shadowBgDepend == null) {
        break missingId;
      }

      id = R.id.shadow_bg_lb;
      View shadowBgLb = ViewBindings.findChildViewById(rootView, id);
      if (shadowBgLb == null) {
        break missingId;
      }

      id = R.id.shadow_bg_left;
      View shadowBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (shadowBgLeft == null) {
        break missingId;
      }

      id = R.id.shadow_bg_lt;
      View shadowBgLt = ViewBindings.findChildViewById(rootView, id);
      if (shadowBgLt == null) {
        break missingId;
      }

      id = R.id.shadow_bg_middle;
      View shadowBgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (shadowBgMiddle == null) {
        break missingId;
      }

      id = R.id.shadow_bg_rb;
      View shadowBgRb = ViewBindings.findChildViewById(rootView, id);
      if (shadowBgRb == null) {
        break missingId;
      }

      id = R.id.shadow_bg_right;
      View shadowBgRight = ViewBindings.findChildViewById(rootView, id);
      if (shadowBgRight == null) {
        break missingId;
      }

      id = R.id.shadow_bg_rt;
      View shadowBgRt = ViewBindings.findChildViewById(rootView, id);
      if (shadowBgRt == null) {
        break missingId;
      }

      id = R.id.shadow_bg_t;
      View shadowBgT = ViewBindings.findChildViewById(rootView, id);
      if (shadowBgT == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The root cast fails with ClassCastException if
      // the supplied view is not a ConstraintLayout.
      return new ItemScrollArticleBinding((ConstraintLayout) rootView, articleImage, articleTitle,
          bottomLine, contentCard, divDashLine, leftLine, newsItemContentLayout, rightLine,
          scrollArticleBtn, scrollArticleContent, scrollBottomTips, scrollReadingBtn,
          scrollShareBtn, shadowBgBtm, shadowBgDepend, shadowBgLb, shadowBgLeft, shadowBgLt,
          shadowBgMiddle, shadowBgRb, shadowBgRight, shadowBgRt, shadowBgT, topLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
