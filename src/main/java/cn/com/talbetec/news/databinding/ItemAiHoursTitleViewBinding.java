/*
 * Binds the item_ai_hours_title_view layout, a ConstraintLayout root with one title TextView,
 * using view binding. inflate inflates detached, optionally adds the result to the parent and
 * calls bind, which throws when the TextView is missing.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemAiHoursTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pagerTitleTv;

  private ItemAiHoursTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pagerTitleTv) {
    this.rootView = rootView;
    this.pagerTitleTv = pagerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiHoursTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiHoursTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.item_ai_hours_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiHoursTitleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager_title_tv;
      TextView pagerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, while the single child lookup has
      // already succeeded.
      return new ItemAiHoursTitleViewBinding((ConstraintLayout) rootView, pagerTitleTv);
    }
    // Reached only when pager_title_tv is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
