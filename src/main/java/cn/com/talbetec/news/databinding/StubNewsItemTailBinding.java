/*
 * Binds the stub_news_item_tail layout: two plain views, a ConstraintLayout Group, an image view
 * and a text view under a ConstraintLayout root. The inflate overloads inflate the layout
 * unattached, optionally add it to the given parent, and delegate to bind. bind resolves the five
 * children in a fixed order and throws a NullPointerException that names the first id it cannot
 * find. The instance is built only after all five are present.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class StubNewsItemTailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View newsItemTailBg;

  @NonNull
  public final View newsItemTailGap;

  /**
   * A Group is a ConstraintLayout helper that applies visibility to the views it references rather
   * than containing them.
   */
  @NonNull
  public final Group newsItemTailGroup;

  @NonNull
  public final AppCompatImageView newsTailRefreshIcon;

  @NonNull
  public final AppCompatTextView newsTailRefreshTv;

  private StubNewsItemTailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View newsItemTailBg, @NonNull View newsItemTailGap,
      @NonNull Group newsItemTailGroup, @NonNull AppCompatImageView newsTailRefreshIcon,
      @NonNull AppCompatTextView newsTailRefreshTv) {
    this.rootView = rootView;
    this.newsItemTailBg = newsItemTailBg;
    this.newsItemTailGap = newsItemTailGap;
    this.newsItemTailGroup = newsItemTailGroup;
    this.newsTailRefreshIcon = newsTailRefreshIcon;
    this.newsTailRefreshTv = newsTailRefreshTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubNewsItemTailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubNewsItemTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and the attachToParent flag is handled by addView next, so a
    // null parent with true throws there.
    View root = inflater.inflate(R.layout.stub_news_item_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubNewsItemTailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Lookup order decides which id the error names. With both the gap and the refresh icon
    // missing, only news_item_tail_gap is reported.
    missingId: {
      id = R.id.news_item_tail_bg;
      View newsItemTailBg = ViewBindings.findChildViewById(rootView, id);
      if (newsItemTailBg == null) {
        break missingId;
      }

      id = R.id.news_item_tail_gap;
      View newsItemTailGap = ViewBindings.findChildViewById(rootView, id);
      if (newsItemTailGap == null) {
        break missingId;
      }

      id = R.id.news_item_tail_group;
      // The Group is found by id like any child view, so the Group element in the layout must
      // carry this id.
      Group newsItemTailGroup = ViewBindings.findChildViewById(rootView, id);
      if (newsItemTailGroup == null) {
        break missingId;
      }

      id = R.id.news_tail_refresh_icon;
      AppCompatImageView newsTailRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsTailRefreshIcon == null) {
        break missingId;
      }

      id = R.id.news_tail_refresh_tv;
      AppCompatTextView newsTailRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (newsTailRefreshTv == null) {
        break missingId;
      }

      return new StubNewsItemTailBinding((ConstraintLayout) rootView, newsItemTailBg,
          newsItemTailGap, newsItemTailGroup, newsTailRefreshIcon, newsTailRefreshTv);
    }
    // The resource name has the package:id/name form, so the message ends in the failing view's id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
