/*
 * Binds the item_newspaper_list layout: a ConstraintLayout root with the TextView newspaper_title,
 * the AppCompatTextView paper_tag and the plain view top_tag. Either inflate overload hands the
 * new root to bind. bind casts the root first, then resolves the three ids in order and throws
 * NullPointerException naming the first one missing. The root is also exposed as
 * newsItemContentLayout, the same object as getRoot().
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemNewspaperListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  @NonNull
  public final TextView newspaperTitle;

  @NonNull
  public final AppCompatTextView paperTag;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topTag;

  private ItemNewspaperListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout newsItemContentLayout, @NonNull TextView newspaperTitle,
      @NonNull AppCompatTextView paperTag, @NonNull View topTag) {
    this.rootView = rootView;
    this.newsItemContentLayout = newsItemContentLayout;
    this.newspaperTitle = newspaperTitle;
    this.paperTag = paperTag;
    this.topTag = topTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewspaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewspaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false every time; attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_newspaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewspaperListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // The root cast comes before the lookups, so a root of another type throws
      // ClassCastException before any id is checked.
      ConstraintLayout newsItemContentLayout = (ConstraintLayout) rootView;
      // The lookup order sets the reported id: if paper_tag and top_tag are both missing, the
      // message names paper_tag.
      id = R.id.newspaper_title;
      TextView newspaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (newspaperTitle == null) {
        break missingId;
      }

      id = R.id.paper_tag;
      AppCompatTextView paperTag = ViewBindings.findChildViewById(rootView, id);
      if (paperTag == null) {
        break missingId;
      }

      id = R.id.top_tag;
      View topTag = ViewBindings.findChildViewById(rootView, id);
      if (topTag == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every field passed in is non-null.
      return new ItemNewspaperListBinding((ConstraintLayout) rootView, newsItemContentLayout,
          newspaperTitle, paperTag, topTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
