/*
 * Binds the item_kol_nbd_article layout to typed fields. The layout is a ConstraintLayout holding
 * text, image and spacer views plus two constraint helpers. inflate builds the tree and calls
 * bind, which looks up all nine children by id in a fixed order and constructs the binding only if
 * every lookup succeeds. The Group and Barrier are found by id like ordinary views, since both are
 * View subclasses placed in the layout. The fields are final and assigned once in the private
 * constructor.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class ItemKolNbdArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleReadingCount;

  /**
   * Changing a ConstraintLayout Group's visibility also applies to the views it references, so
   * those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group articleTailGroup;

  @NonNull
  public final TextView articleTitle;

  /**
   * A Barrier takes its position from the views it references; views constrained to it move as
   * those views change size.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final TextView moreArticleBtn;

  @NonNull
  public final View moreGap;

  @NonNull
  public final View stockNewsBottomLine;

  private ItemKolNbdArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleImage, @NonNull TextView articleReadingCount,
      @NonNull Group articleTailGroup, @NonNull TextView articleTitle,
      @NonNull Barrier bottomBarrier, @NonNull ImageView moreArrow,
      @NonNull TextView moreArticleBtn, @NonNull View moreGap,
      @NonNull View stockNewsBottomLine) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleReadingCount = articleReadingCount;
    this.articleTailGroup = articleTailGroup;
    this.articleTitle = articleTitle;
    this.bottomBarrier = bottomBarrier;
    this.moreArrow = moreArrow;
    this.moreArticleBtn = moreArticleBtn;
    this.moreGap = moreGap;
    this.stockNewsBottomLine = stockNewsBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKolNbdArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKolNbdArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only supplies the root's layout params. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_kol_nbd_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKolNbdArticleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is updated before every lookup, so at any break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_reading_count;
      TextView articleReadingCount = ViewBindings.findChildViewById(rootView, id);
      if (articleReadingCount == null) {
        break missingId;
      }

      id = R.id.article_tail_group;
      Group articleTailGroup = ViewBindings.findChildViewById(rootView, id);
      if (articleTailGroup == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.more_arrow;
      ImageView moreArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreArrow == null) {
        break missingId;
      }

      id = R.id.more_article_btn;
      TextView moreArticleBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreArticleBtn == null) {
        break missingId;
      }

      id = R.id.more_gap;
      View moreGap = ViewBindings.findChildViewById(rootView, id);
      if (moreGap == null) {
        break missingId;
      }

      id = R.id.stock_news_bottom_line;
      View stockNewsBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsBottomLine == null) {
        break missingId;
      }

      // All nine lookups must pass to reach here, and the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemKolNbdArticleBinding((ConstraintLayout) rootView, articleImage,
          articleReadingCount, articleTailGroup, articleTitle, bottomBarrier, moreArrow,
          moreArticleBtn, moreGap, stockNewsBottomLine);
    }
    // With bottom_barrier absent, the first four lookups pass, the fifth breaks out, and the
    // message names bottom_barrier; more_arrow and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
