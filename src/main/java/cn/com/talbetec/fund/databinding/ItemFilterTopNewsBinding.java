/*
 * Binds the item_filter_top_news layout, exposing its tag ImageView and its title TextView. The
 * inflate overloads create the layout, optionally attach it to a parent, then hand the root to
 * bind. bind returns a binding only if both views are present, and throws naming the first missing
 * one.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFilterTopNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterNewsTag;

  @NonNull
  public final TextView filterNewsTitle;

  private ItemFilterTopNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterNewsTag, @NonNull TextView filterNewsTitle) {
    this.rootView = rootView;
    this.filterNewsTag = filterNewsTag;
    this.filterNewsTitle = filterNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while the parent still supplies layout
    // params. The attachToParent flag is honored by the explicit addView.
    View root = inflater.inflate(R.layout.item_filter_top_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTopNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, tag then title. Breaking out of this block leaves id at the view that
    // was not found, for use in the message below.
    missingId: {
      id = R.id.filter_news_tag;
      ImageView filterNewsTag = ViewBindings.findChildViewById(rootView, id);
      if (filterNewsTag == null) {
        break missingId;
      }

      id = R.id.filter_news_title;
      TextView filterNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterNewsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemFilterTopNewsBinding((ConstraintLayout) rootView, filterNewsTag,
          filterNewsTitle);
    }
    // getResourceName yields a readable package:type/entry name for the failed id. The
    // NullPointerException thrown next carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
