/*
 * Binds the item_news_index layout: a ConstraintLayout root with three plain views
 * (index_left_line, index_main_view and index_right_line) and a MarqueeTextView from the common ui
 * package. The inflate overloads produce the root and call bind. bind checks the four ids in that
 * order and throws NullPointerException naming the first one absent. A completed binding holds all
 * four children and the root as non-null final fields.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.MarqueeTextView;
import cn.com.talbetec.news.R;

public final class ItemNewsIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three line and main views are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View indexLeftLine;

  @NonNull
  public final View indexMainView;

  @NonNull
  public final View indexRightLine;

  /**
   * The marquee uses the custom MarqueeTextView class, so the view with this id in the layout must
   * be that type for the typed lookup to fit.
   */
  @NonNull
  public final MarqueeTextView newsIndexMarquee;

  private ItemNewsIndexBinding(@NonNull ConstraintLayout rootView, @NonNull View indexLeftLine,
      @NonNull View indexMainView, @NonNull View indexRightLine,
      @NonNull MarqueeTextView newsIndexMarquee) {
    this.rootView = rootView;
    this.indexLeftLine = indexLeftLine;
    this.indexMainView = indexMainView;
    this.indexRightLine = indexRightLine;
    this.newsIndexMarquee = newsIndexMarquee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is never attached during inflation. The explicit addView handles attaching, and
    // bind works on the item root.
    View root = inflater.inflate(R.layout.item_news_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // This is checked first, so if both the left and right lines are missing, only
      // index_left_line is named.
      id = R.id.index_left_line;
      View indexLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (indexLeftLine == null) {
        break missingId;
      }

      id = R.id.index_main_view;
      View indexMainView = ViewBindings.findChildViewById(rootView, id);
      if (indexMainView == null) {
        break missingId;
      }

      id = R.id.index_right_line;
      View indexRightLine = ViewBindings.findChildViewById(rootView, id);
      if (indexRightLine == null) {
        break missingId;
      }

      id = R.id.news_index_marquee;
      // The typed lookup assigns to MarqueeTextView, so a view of another class under this id
      // fails with ClassCastException rather than a null.
      MarqueeTextView newsIndexMarquee = ViewBindings.findChildViewById(rootView, id);
      if (newsIndexMarquee == null) {
        break missingId;
      }

      // The root is cast only after all four children resolve.
      return new ItemNewsIndexBinding((ConstraintLayout) rootView, indexLeftLine, indexMainView,
          indexRightLine, newsIndexMarquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
