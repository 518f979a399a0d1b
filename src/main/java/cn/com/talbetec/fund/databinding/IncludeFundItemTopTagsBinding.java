/*
 * Wraps the fund item top-tags layout, whose root is a ConstraintLayout holding five required
 * TextViews numbered one to five. Both inflate overloads inflate without attaching and add the
 * root to the parent themselves when asked. Both then pass the root to bind, which finds the five
 * views by id in order and constructs the binding only when all five exist.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * A view binding class for the layout file `include_fund_item_top_tags.xml`.
 */
public final class IncludeFundItemTopTagsBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsTopTag1;

  @NonNull
  public final TextView newsTopTag2;

  @NonNull
  public final TextView newsTopTag3;

  @NonNull
  public final TextView newsTopTag4;

  @NonNull
  public final TextView newsTopTag5;

  /**
   * Private, so a binding is built only after bind has found all five TextViews; every field is
   * final and non-null.
   */
  private IncludeFundItemTopTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsTopTag1, @NonNull TextView newsTopTag2, @NonNull TextView newsTopTag3,
      @NonNull TextView newsTopTag4, @NonNull TextView newsTopTag5) {
    this.rootView = rootView;
    this.newsTopTag1 = newsTopTag1;
    this.newsTopTag2 = newsTopTag2;
    this.newsTopTag3 = newsTopTag3;
    this.newsTopTag4 = newsTopTag4;
    this.newsTopTag5 = newsTopTag5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFundItemTopTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view has no container layout parameters until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFundItemTopTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, because attaching would make inflate return parent rather
    // than the layout root that bind needs; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.include_fund_item_top_tags, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFundItemTopTagsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // A null result breaks out of the labeled block with id still set to the failed lookup. For
    // example, if tags one to three are found and tag four is not, the block exits with id equal
    // to R.id.news_top_tag_4, and tag five is never looked up.
    missingId: {
      id = R.id.news_top_tag_1;
      TextView newsTopTag1 = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag1 == null) {
        break missingId;
      }

      id = R.id.news_top_tag_2;
      TextView newsTopTag2 = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag2 == null) {
        break missingId;
      }

      id = R.id.news_top_tag_3;
      TextView newsTopTag3 = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag3 == null) {
        break missingId;
      }

      id = R.id.news_top_tag_4;
      TextView newsTopTag4 = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag4 == null) {
        break missingId;
      }

      id = R.id.news_top_tag_5;
      TextView newsTopTag5 = ViewBindings.findChildViewById(rootView, id);
      if (newsTopTag5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new IncludeFundItemTopTagsBinding((ConstraintLayout) rootView, newsTopTag1,
          newsTopTag2, newsTopTag3, newsTopTag4, newsTopTag5);
    }
    // Reached only by a break; the id is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
