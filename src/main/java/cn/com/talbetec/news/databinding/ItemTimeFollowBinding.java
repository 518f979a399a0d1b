/*
 * Binds the seven views of the item_time_follow layout to typed fields, with a CardView as the
 * layout's root. inflate creates the layout and passes its root to bind. bind looks each view up
 * by id in turn, and any miss ends in an exception naming that id. Otherwise it casts the root to
 * CardView and builds the binding. getRoot therefore returns a CardView, not the ConstraintLayout
 * found under news_item_content_layout.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemTimeFollowBinding implements ViewBinding {
  /**
   * Typed as CardView, which is also the return type of getRoot, so callers get CardView methods
   * without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView articleTitle;

  /**
   * AppCompatTextView instead of TextView, so the view found under fast_news_time_tv must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView fastNewsTimeTv;

  @NonNull
  public final View firstGap;

  @NonNull
  public final View newsItemContentBg;

  /**
   * A ConstraintLayout found among the root's children; it is a separate view from the CardView
   * root.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final TextView newsTopTag;

  @NonNull
  public final ImageView timeCircle;

  private ItemTimeFollowBinding(@NonNull CardView rootView, @NonNull TextView articleTitle,
      @NonNull AppCompatTextView fastNewsTimeTv, @NonNull View firstGap,
      @NonNull View newsItemContentBg, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull TextView newsTopTag, @NonNull ImageView timeCircle) {
    this.rootView = rootView;
    this.articleTitle = articleTitle;
    this.fastNewsTimeTv = fastNewsTimeTv;
    this.firstGap = firstGap;
    this.newsItemContentBg = newsItemContentBg;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newsTopTag = newsTopTag;
    this.timeCircle = timeCircle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CardView root itself; a non-null parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_time_follow, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeFollowBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; on the first missing one, id holds its id for the error below.
    int id;
    missingId: {
      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.fast_news_time_tv;
      // The generic lookup is cast at this assignment, so a view of a class other than
      // AppCompatTextView under this id throws ClassCastException here.
      AppCompatTextView fastNewsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fastNewsTimeTv == null) {
        break missingId;
      }

      id = R.id.first_gap;
      View firstGap = ViewBindings.findChildViewById(rootView, id);
      if (firstGap == null) {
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

      id = R.id.time_circle;
      ImageView timeCircle = ViewBindings.findChildViewById(rootView, id);
      if (timeCircle == null) {
        break missingId;
      }

      // Unlike the other item layouts, the root here must be a CardView; passing any other root
      // type throws ClassCastException after all lookups have succeeded.
      return new ItemTimeFollowBinding((CardView) rootView, articleTitle, fastNewsTimeTv, firstGap,
          newsItemContentBg, newsItemContentLayout, newsTopTag, timeCircle);
    }
    // id holds the lookup that failed; a missing time_circle, for example, is reported as
    // cn.com.talbetec.news:id/time_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
