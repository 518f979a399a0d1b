/*
 * Collects the eight views of the include_item_bottom_tags layout into one object under a
 * ConstraintLayout root: a text for people names, five stock-related views and two Group helpers.
 * inflate builds the tree from that layout and passes it to bind, which resolves the ids one after
 * another and builds the binding only when all eight are present. The private constructor sets
 * every final field once, so a binding never changes which views it refers to.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class IncludeItemBottomTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsBottomTagPeopleNames;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View newsBottomTagStockBg;

  @NonNull
  public final ImageView newsBottomTagStockIcon;

  /**
   * Also a plain View; callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View newsBottomTagStockIconLeft;

  @NonNull
  public final TextView newsBottomTagStockName;

  @NonNull
  public final TextView newsBottomTagStockValue;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of the views it
   * references within the layout.
   */
  @NonNull
  public final Group newsTagStockGroup;

  @NonNull
  public final Group newsTagStockGroupUser;

  private IncludeItemBottomTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsBottomTagPeopleNames, @NonNull View newsBottomTagStockBg,
      @NonNull ImageView newsBottomTagStockIcon, @NonNull View newsBottomTagStockIconLeft,
      @NonNull TextView newsBottomTagStockName, @NonNull TextView newsBottomTagStockValue,
      @NonNull Group newsTagStockGroup, @NonNull Group newsTagStockGroupUser) {
    this.rootView = rootView;
    this.newsBottomTagPeopleNames = newsBottomTagPeopleNames;
    this.newsBottomTagStockBg = newsBottomTagStockBg;
    this.newsBottomTagStockIcon = newsBottomTagStockIcon;
    this.newsBottomTagStockIconLeft = newsBottomTagStockIconLeft;
    this.newsBottomTagStockName = newsBottomTagStockName;
    this.newsBottomTagStockValue = newsBottomTagStockValue;
    this.newsTagStockGroup = newsTagStockGroup;
    this.newsTagStockGroupUser = newsTagStockGroupUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemBottomTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemBottomTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.include_item_bottom_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemBottomTagsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if news_bottom_tag_stock_icon is absent, the first two lookups succeed, id is left
    // at that icon's id, the block is left at once, and the throw below names that icon; the other
    // five ids are not searched.
    missingId: {
      id = R.id.news_bottom_tag_people_names;
      TextView newsBottomTagPeopleNames = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomTagPeopleNames == null) {
        break missingId;
      }

      id = R.id.news_bottom_tag_stock_bg;
      View newsBottomTagStockBg = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomTagStockBg == null) {
        break missingId;
      }

      id = R.id.news_bottom_tag_stock_icon;
      ImageView newsBottomTagStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomTagStockIcon == null) {
        break missingId;
      }

      id = R.id.news_bottom_tag_stock_icon_left;
      View newsBottomTagStockIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomTagStockIconLeft == null) {
        break missingId;
      }

      id = R.id.news_bottom_tag_stock_name;
      TextView newsBottomTagStockName = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomTagStockName == null) {
        break missingId;
      }

      id = R.id.news_bottom_tag_stock_value;
      TextView newsBottomTagStockValue = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomTagStockValue == null) {
        break missingId;
      }

      id = R.id.news_tag_stock_group;
      Group newsTagStockGroup = ViewBindings.findChildViewById(rootView, id);
      if (newsTagStockGroup == null) {
        break missingId;
      }

      id = R.id.news_tag_stock_group_user;
      Group newsTagStockGroupUser = ViewBindings.findChildViewById(rootView, id);
      if (newsTagStockGroupUser == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast requires a ConstraintLayout
      // root.
      return new IncludeItemBottomTagsBinding((ConstraintLayout) rootView,
          newsBottomTagPeopleNames, newsBottomTagStockBg, newsBottomTagStockIcon,
          newsBottomTagStockIconLeft, newsBottomTagStockName, newsBottomTagStockValue,
          newsTagStockGroup, newsTagStockGroupUser);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers always receive either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
