/*
 * Holds typed references to the seven child views of the item_kol_hor_list layout, plus its
 * ConstraintLayout root. inflate creates the view tree, may add it to a parent, and passes the
 * root to bind. bind resolves each child by id in a fixed order and either returns a complete
 * binding or throws, naming the first absent id. Three of the fields are typed as plain View, so
 * only View methods are available on them without a cast.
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

public final class ItemKolHorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View contentBg;

  @NonNull
  public final View headClickBtn;

  @NonNull
  public final TextView stockNewsDesc;

  @NonNull
  public final ImageView stockNewsLogo;

  @NonNull
  public final TextView stockNewsName;

  @NonNull
  public final View topIconBg;

  /**
   * Stores views that bind has already checked; the fields cannot be reassigned, so a new binding
   * is needed to point at a different view tree.
   */
  private ItemKolHorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTitle, @NonNull View contentBg, @NonNull View headClickBtn,
      @NonNull TextView stockNewsDesc, @NonNull ImageView stockNewsLogo,
      @NonNull TextView stockNewsName, @NonNull View topIconBg) {
    this.rootView = rootView;
    this.articleTitle = articleTitle;
    this.contentBg = contentBg;
    this.headClickBtn = headClickBtn;
    this.stockNewsDesc = stockNewsDesc;
    this.stockNewsLogo = stockNewsLogo;
    this.stockNewsName = stockNewsName;
    this.topIconBg = topIconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKolHorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKolHorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the root is returned unattached but still gets layout params
    // built from parent, if parent is non-null. When it is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.item_kol_hor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKolHorListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed check jump straight to the error code after it; the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.content_bg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.head_click_btn;
      View headClickBtn = ViewBindings.findChildViewById(rootView, id);
      if (headClickBtn == null) {
        break missingId;
      }

      id = R.id.stock_news_desc;
      TextView stockNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsDesc == null) {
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

      id = R.id.top_icon_bg;
      View topIconBg = ViewBindings.findChildViewById(rootView, id);
      if (topIconBg == null) {
        break missingId;
      }

      return new ItemKolHorListBinding((ConstraintLayout) rootView, articleTitle, contentBg,
          headClickBtn, stockNewsDesc, stockNewsLogo, stockNewsName, topIconBg);
    }
    // If the layout has no top_icon_bg, all six earlier lookups succeed, the last check breaks
    // out, and id names top_icon_bg in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
