/*
 * Holds typed references to the child views of the item_a_nbd_account_news layout, whose root is a
 * ConstraintLayout, so callers can fill in and wire up a news item without repeated findViewById
 * calls. Both inflate overloads build the view tree from the layout and pass it to bind. bind
 * finds every required child, throws if any is missing, and otherwise hands all of them to the
 * private constructor. All fields are final and set once there, so a binding stays tied to the one
 * tree it was built from, and getRoot returns that tree's root for placing in a container or list.
 */
package cn.com.talbetec.stock.databinding;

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

import cn.com.talbetec.stock.R;

public final class ItemANbdAccountNewsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomNewsClick;

  @NonNull
  public final ImageView graphItemShareIconBottom;

  @NonNull
  public final ImageView graphItemShareIconTop;

  @NonNull
  public final TextView graphItemShareTvBottom;

  @NonNull
  public final TextView graphItemShareTvTop;

  @NonNull
  public final View itemShareBtnBottom;

  @NonNull
  public final View itemShareBtnTop;

  @NonNull
  public final TextView moreArticleBtn;

  @NonNull
  public final View stockNewsBottomLine;

  @NonNull
  public final TextView stockNewsBottomTitle;

  @NonNull
  public final TextView stockNewsFollow;

  @NonNull
  public final ImageView stockNewsLogo;

  @NonNull
  public final TextView stockNewsName;

  @NonNull
  public final TextView stockNewsTagIndexBottom;

  @NonNull
  public final TextView stockNewsTagIndexTop;

  @NonNull
  public final ImageView stockNewsTagLogoBottom;

  @NonNull
  public final ImageView stockNewsTagLogoTop;

  @NonNull
  public final TextView stockNewsTagNameBottom;

  @NonNull
  public final TextView stockNewsTagNameTop;

  @NonNull
  public final TextView stockNewsTime;

  @NonNull
  public final View stockNewsTopLine;

  @NonNull
  public final TextView stockNewsTopTitle;

  @NonNull
  public final View topNewsClick;

  /**
   * Private, so a binding can only come from inflate or bind, and bind calls it only once all
   * lookups have succeeded.
   */
  private ItemANbdAccountNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomNewsClick, @NonNull ImageView graphItemShareIconBottom,
      @NonNull ImageView graphItemShareIconTop, @NonNull TextView graphItemShareTvBottom,
      @NonNull TextView graphItemShareTvTop, @NonNull View itemShareBtnBottom,
      @NonNull View itemShareBtnTop, @NonNull TextView moreArticleBtn,
      @NonNull View stockNewsBottomLine, @NonNull TextView stockNewsBottomTitle,
      @NonNull TextView stockNewsFollow, @NonNull ImageView stockNewsLogo,
      @NonNull TextView stockNewsName, @NonNull TextView stockNewsTagIndexBottom,
      @NonNull TextView stockNewsTagIndexTop, @NonNull ImageView stockNewsTagLogoBottom,
      @NonNull ImageView stockNewsTagLogoTop, @NonNull TextView stockNewsTagNameBottom,
      @NonNull TextView stockNewsTagNameTop, @NonNull TextView stockNewsTime,
      @NonNull View stockNewsTopLine, @NonNull TextView stockNewsTopTitle,
      @NonNull View topNewsClick) {
    this.rootView = rootView;
    this.bottomNewsClick = bottomNewsClick;
    this.graphItemShareIconBottom = graphItemShareIconBottom;
    this.graphItemShareIconTop = graphItemShareIconTop;
    this.graphItemShareTvBottom = graphItemShareTvBottom;
    this.graphItemShareTvTop = graphItemShareTvTop;
    this.itemShareBtnBottom = itemShareBtnBottom;
    this.itemShareBtnTop = itemShareBtnTop;
    this.moreArticleBtn = moreArticleBtn;
    this.stockNewsBottomLine = stockNewsBottomLine;
    this.stockNewsBottomTitle = stockNewsBottomTitle;
    this.stockNewsFollow = stockNewsFollow;
    this.stockNewsLogo = stockNewsLogo;
    this.stockNewsName = stockNewsName;
    this.stockNewsTagIndexBottom = stockNewsTagIndexBottom;
    this.stockNewsTagIndexTop = stockNewsTagIndexTop;
    this.stockNewsTagLogoBottom = stockNewsTagLogoBottom;
    this.stockNewsTagLogoTop = stockNewsTagLogoTop;
    this.stockNewsTagNameBottom = stockNewsTagNameBottom;
    this.stockNewsTagNameTop = stockNewsTagNameTop;
    this.stockNewsTime = stockNewsTime;
    this.stockNewsTopLine = stockNewsTopLine;
    this.stockNewsTopTitle = stockNewsTopTitle;
    this.topNewsClick = topNewsClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * params from and the view is left detached; use the three-argument overload when the parent is
   * known.
   */
  @NonNull
  public static ItemANbdAccountNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemANbdAccountNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot while still supplying parent. The inflater then builds layout
    // params from parent but returns the inflated ConstraintLayout rather than parent, and that
    // root is what bind has to search and cast.
    View root = inflater.inflate(R.layout.item_a_nbd_account_news, parent, false);
    // Attaching is done by hand after inflation, so attachToParent set to true needs a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one from inflate here. The root
   * must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemANbdAccountNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is written before each search, it still holds the identifier that was being looked for.
    missingId: {
      // Lookups run in alphabetical order of the id names, so when several children are missing,
      // the one first in that order is the one reported.
      id = R.id.bottom_news_click;
      View bottomNewsClick = ViewBindings.findChildViewById(rootView, id);
      if (bottomNewsClick == null) {
        break missingId;
      }

      id = R.id.graph_item_share_icon_bottom;
      ImageView graphItemShareIconBottom = ViewBindings.findChildViewById(rootView, id);
      if (graphItemShareIconBottom == null) {
        break missingId;
      }

      id = R.id.graph_item_share_icon_top;
      ImageView graphItemShareIconTop = ViewBindings.findChildViewById(rootView, id);
      if (graphItemShareIconTop == null) {
        break missingId;
      }

      id = R.id.graph_item_share_tv_bottom;
      TextView graphItemShareTvBottom = ViewBindings.findChildViewById(rootView, id);
      if (graphItemShareTvBottom == null) {
        break missingId;
      }

      id = R.id.graph_item_share_tv_top;
      TextView graphItemShareTvTop = ViewBindings.findChildViewById(rootView, id);
      if (graphItemShareTvTop == null) {
        break missingId;
      }

      id = R.id.item_share_btn_bottom;
      View itemShareBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemShareBtnBottom == null) {
        break missingId;
      }

      id = R.id.item_share_btn_top;
      View itemShareBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (itemShareBtnTop == null) {
        break missingId;
      }

      id = R.id.more_article_btn;
      TextView moreArticleBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreArticleBtn == null) {
        break missingId;
      }

      id = R.id.stock_news_bottom_line;
      View stockNewsBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsBottomLine == null) {
        break missingId;
      }

      id = R.id.stock_news_bottom_title;
      TextView stockNewsBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsBottomTitle == null) {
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

      id = R.id.stock_news_tag_index_bottom;
      TextView stockNewsTagIndexBottom = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsTagIndexBottom == null) {
        break missingId;
      }

      id = R.id.stock_news_tag_index_top;
      TextView stockNewsTagIndexTop = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsTagIndexTop == null) {
        break missingId;
      }

      id = R.id.stock_news_tag_logo_bottom;
      ImageView stockNewsTagLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsTagLogoBottom == null) {
        break missingId;
      }

      id = R.id.stock_news_tag_logo_top;
      ImageView stockNewsTagLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsTagLogoTop == null) {
        break missingId;
      }

      id = R.id.stock_news_tag_name_bottom;
      TextView stockNewsTagNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsTagNameBottom == null) {
        break missingId;
      }

      id = R.id.stock_news_tag_name_top;
      TextView stockNewsTagNameTop = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsTagNameTop == null) {
        break missingId;
      }

      id = R.id.stock_news_time;
      TextView stockNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsTime == null) {
        break missingId;
      }

      id = R.id.stock_news_top_line;
      View stockNewsTopLine = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsTopLine == null) {
        break missingId;
      }

      id = R.id.stock_news_top_title;
      TextView stockNewsTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsTopTitle == null) {
        break missingId;
      }

      id = R.id.top_news_click;
      View topNewsClick = ViewBindings.findChildViewById(rootView, id);
      if (topNewsClick == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; child order in the call must match the
      // constructor's parameter order, since many parameters share the type View, TextView or
      // ImageView.
      return new ItemANbdAccountNewsBinding((ConstraintLayout) rootView, bottomNewsClick,
          graphItemShareIconBottom, graphItemShareIconTop, graphItemShareTvBottom,
          graphItemShareTvTop, itemShareBtnBottom, itemShareBtnTop, moreArticleBtn,
          stockNewsBottomLine, stockNewsBottomTitle, stockNewsFollow, stockNewsLogo, stockNewsName,
          stockNewsTagIndexBottom, stockNewsTagIndexTop, stockNewsTagLogoBottom,
          stockNewsTagLogoTop, stockNewsTagNameBottom, stockNewsTagNameTop, stockNewsTime,
          stockNewsTopLine, stockNewsTopTitle, topNewsClick);
    }
    // Example: if stock_news_time is absent, the break leaves id at R.id.stock_news_time,
    // getResourceName returns its full name in package:id/stock_news_time form, and the exception
    // message ends with it. The failure happens at bind time instead of as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
