/*
 * Binds the item_main_news_tab_view layout, whose root is a LinearLayout holding the view
 * pager_title_line_main_rv and the TextView pager_title_tv_main_rv. The inflate overloads create
 * the root and hand it to bind. bind resolves the two ids in order, fails on the first one
 * missing, and wraps the root and both children in a binding with non-null final fields.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemMainNewsTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View pagerTitleLineMainRv;

  @NonNull
  public final TextView pagerTitleTvMainRv;

  private ItemMainNewsTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull View pagerTitleLineMainRv, @NonNull TextView pagerTitleTvMainRv) {
    this.rootView = rootView;
    this.pagerTitleLineMainRv = pagerTitleLineMainRv;
    this.pagerTitleTvMainRv = pagerTitleTvMainRv;
  }

  /**
   * Narrows the View returned by ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNewsTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNewsTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the explicit addView does
    // that, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_main_news_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainNewsTabViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // Checked before the TextView, so this id is the one named if both are missing.
      id = R.id.pager_title_line_main_rv;
      View pagerTitleLineMainRv = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitleLineMainRv == null) {
        break missingId;
      }

      id = R.id.pager_title_tv_main_rv;
      TextView pagerTitleTvMainRv = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitleTvMainRv == null) {
        break missingId;
      }

      // This cast requires the item root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMainNewsTabViewBinding((LinearLayout) rootView, pagerTitleLineMainRv,
          pagerTitleTvMainRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
