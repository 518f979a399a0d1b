/*
 * Wraps the item_kol_banner_news layout so its six child views can be used as typed fields. Either
 * inflate overload inflates the layout, optionally adds the root to a parent, then calls bind.
 * bind resolves the children by id one by one and builds the instance only when none is missing.
 * The root is kept private and returned by getRoot, so the item can be placed in a container.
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

public final class ItemKolBannerNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View headClickBtn;

  @NonNull
  public final TextView stockNewsFollow;

  @NonNull
  public final ImageView stockNewsLogo;

  @NonNull
  public final TextView stockNewsName;

  @NonNull
  public final TextView stockNewsTime;

  private ItemKolBannerNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTitle, @NonNull View headClickBtn, @NonNull TextView stockNewsFollow,
      @NonNull ImageView stockNewsLogo, @NonNull TextView stockNewsName,
      @NonNull TextView stockNewsTime) {
    this.rootView = rootView;
    this.articleTitle = articleTitle;
    this.headClickBtn = headClickBtn;
    this.stockNewsFollow = stockNewsFollow;
    this.stockNewsLogo = stockNewsLogo;
    this.stockNewsName = stockNewsName;
    this.stockNewsTime = stockNewsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKolBannerNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attach; the returned root
    // is detached and has no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKolBannerNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose and attaching is left to the check below. The inflater returns
    // the parent instead of the new root when it attaches, so this keeps bind always running on
    // the inflated root.
    View root = inflater.inflate(R.layout.item_kol_banner_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKolBannerNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.head_click_btn;
      View headClickBtn = ViewBindings.findChildViewById(rootView, id);
      if (headClickBtn == null) {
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

      id = R.id.stock_news_time;
      TextView stockNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root is cast to ConstraintLayout,
      // so binding a view of another type throws ClassCastException.
      return new ItemKolBannerNewsBinding((ConstraintLayout) rootView, articleTitle, headClickBtn,
          stockNewsFollow, stockNewsLogo, stockNewsName, stockNewsTime);
    }
    // Example: a layout lacking stock_news_follow stops at that check with id set to it. The
    // message then ends with that id's full resource name, and the logo, name and time lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
