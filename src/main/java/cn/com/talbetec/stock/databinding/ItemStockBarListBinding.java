/*
 * Holds direct references to every view of the item_stock_bar_list layout: a LinearLayout root,
 * two ConstraintLayout sections, nine text views, two image views and two plain View click
 * targets. Callers either inflate the layout through one of the inflate overloads, which always
 * finish in bind, or call bind on a view they already have. bind resolves each child by id in a
 * fixed order and builds the instance only when all fifteen are found. Otherwise it throws, naming
 * the first id it could not find. After construction the instance holds nothing but these final
 * references.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

/**
 * Item 股吧
 */
public final class ItemStockBarListBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot. It is typed as LinearLayout because
   * bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleDesc;

  @NonNull
  public final TextView articleFollowOne;

  @NonNull
  public final TextView articleFollowTwo;

  @NonNull
  public final TextView articleTitle;

  /**
   * Declared as a plain View, so only View members such as click listeners or visibility are
   * available on it without a cast.
   */
  @NonNull
  public final View enterBtn;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final TextView enterTv;

  @NonNull
  public final View headClickBtn;

  @NonNull
  public final ConstraintLayout stockBarContentLayout;

  @NonNull
  public final TextView stockNewsDesc;

  @NonNull
  public final TextView stockNewsFollow;

  @NonNull
  public final ImageView stockNewsLogo;

  @NonNull
  public final TextView stockNewsName;

  @NonNull
  public final TextView titleImg;

  @NonNull
  public final ConstraintLayout topEnterLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemStockBarListBinding(@NonNull LinearLayout rootView, @NonNull TextView articleDesc,
      @NonNull TextView articleFollowOne, @NonNull TextView articleFollowTwo,
      @NonNull TextView articleTitle, @NonNull View enterBtn, @NonNull ImageView enterIcon,
      @NonNull TextView enterTv, @NonNull View headClickBtn,
      @NonNull ConstraintLayout stockBarContentLayout, @NonNull TextView stockNewsDesc,
      @NonNull TextView stockNewsFollow, @NonNull ImageView stockNewsLogo,
      @NonNull TextView stockNewsName, @NonNull TextView titleImg,
      @NonNull ConstraintLayout topEnterLayout) {
    this.rootView = rootView;
    this.articleDesc = articleDesc;
    this.articleFollowOne = articleFollowOne;
    this.articleFollowTwo = articleFollowTwo;
    this.articleTitle = articleTitle;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.enterTv = enterTv;
    this.headClickBtn = headClickBtn;
    this.stockBarContentLayout = stockBarContentLayout;
    this.stockNewsDesc = stockNewsDesc;
    this.stockNewsFollow = stockNewsFollow;
    this.stockNewsLogo = stockNewsLogo;
    this.stockNewsName = stockNewsName;
    this.titleImg = titleImg;
    this.topEnterLayout = topEnterLayout;
  }

  /**
   * Returns the same root object on every call; this is the view a caller attaches to or keeps in
   * a list holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemStockBarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater build layout params from the
    // parent but still return the layout's own root. That keeps bind working on the LinearLayout
    // rather than on the parent.
    View root = inflater.inflate(R.layout.item_stock_bar_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view. rootView must be this layout's LinearLayout root, or the cast
   * in the return statement throws ClassCastException.
   */
  @NonNull
  public static ItemStockBarListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the return below. Control then reaches
    // the throw with id still holding the view that was not found.
    missingId: {
      id = R.id.article_desc;
      TextView articleDesc = ViewBindings.findChildViewById(rootView, id);
      if (articleDesc == null) {
        break missingId;
      }

      id = R.id.article_follow_one;
      TextView articleFollowOne = ViewBindings.findChildViewById(rootView, id);
      if (articleFollowOne == null) {
        break missingId;
      }

      id = R.id.article_follow_two;
      TextView articleFollowTwo = ViewBindings.findChildViewById(rootView, id);
      if (articleFollowTwo == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // Found with the plain View type, so any widget carrying this id satisfies the lookup.
      id = R.id.enter_btn;
      View enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.enter_icon;
      ImageView enterIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.enter_tv;
      TextView enterTv = ViewBindings.findChildViewById(rootView, id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.head_click_btn;
      View headClickBtn = ViewBindings.findChildViewById(rootView, id);
      if (headClickBtn == null) {
        break missingId;
      }

      id = R.id.stock_bar_content_layout;
      ConstraintLayout stockBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockBarContentLayout == null) {
        break missingId;
      }

      id = R.id.stock_news_desc;
      TextView stockNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsDesc == null) {
        break missingId;
      }

      id = R.id.stock_news_follow;
      TextView stockNewsFollow = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsFollow == null) {
        break missingId;
      }

      id = R.id.stock_news_logo;
      ImageView stockNewsLogo = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsLogo == null) {
        break missingId;
      }

      id = R.id.stock_news_name;
      TextView stockNewsName = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsName == null) {
        break missingId;
      }

      id = R.id.title_img;
      TextView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.top_enter_layout;
      ConstraintLayout topEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (topEnterLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so no constructor argument is null.
      return new ItemStockBarListBinding((LinearLayout) rootView, articleDesc, articleFollowOne,
          articleFollowTwo, articleTitle, enterBtn, enterIcon, enterTv, headClickBtn,
          stockBarContentLayout, stockNewsDesc, stockNewsFollow, stockNewsLogo, stockNewsName,
          titleImg, topEnterLayout);
    }
    // getResourceName returns the full package:type/entry form. For example, if article_title were
    // absent, the first three lookups succeed, the fourth breaks out, and the message ends with
    // the entry article_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
