/*
 * Binds the item_24_marquee_news layout with view binding. inflate always inflates detached and
 * adds the view to the parent only when asked, then bind looks up each required child and builds
 * the holder. A missing child makes bind throw, naming the first id that was not found, so a
 * usable binding always has every field set.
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

import cn.com.talbetec.news.R;

import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Final and built only through bind, which fills every field.
 */
public final class Item24MarqueeNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contentBg;

  @NonNull
  public final View coverClick;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final MarqueeView newsMarquee;

  private Item24MarqueeNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View contentBg,
      @NonNull View coverClick, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull MarqueeView newsMarquee) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.coverClick = coverClick;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newsMarquee = newsMarquee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item24MarqueeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item24MarqueeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_24_marquee_news, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item24MarqueeNewsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup break out to the shared error path, with id holding the
    // resource that was not found.
    missingId: {
      id = R.id.content_bg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.cover_click;
      View coverClick = ViewBindings.findChildViewById(rootView, id);
      if (coverClick == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it needs no lookup. This relies on the layout's
      // root being a ConstraintLayout.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) rootView;

      id = R.id.news_marquee;
      MarqueeView newsMarquee = ViewBindings.findChildViewById(rootView, id);
      if (newsMarquee == null) {
        break missingId;
      }

      return new Item24MarqueeNewsBinding((ConstraintLayout) rootView, contentBg, coverClick,
          newsItemContentLayout, newsMarquee);
    }
    // Turns the last tried id into its resource name, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
