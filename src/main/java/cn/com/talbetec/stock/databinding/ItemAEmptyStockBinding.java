/*
 * Binds the item_a_empty_stock layout without data binding, holding each required child view in a
 * final field. The inflate overloads inflate the layout and pass the root to bind, or a caller
 * hands bind a view that is already inflated. bind looks the children up in a fixed sequence, and
 * the first lookup that returns null ends it with a NullPointerException naming that id. A caller
 * therefore gets either a binding whose every field is set or no binding at all. getRoot returns
 * the root ConstraintLayout, and stockMain holds that same object.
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

public final class ItemAEmptyStockBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout; the same object is stored in stockMain, so either field
   * reaches the whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyStockImg;

  @NonNull
  public final TextView emptyTv;

  /**
   * enterBtn, stockTipsBtn and the two gap views are typed only as View, so only View methods are
   * available on them without a further cast.
   */
  @NonNull
  public final View enterBtn;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final TextView enterTv;

  @NonNull
  public final View innerTitleGap;

  @NonNull
  public final ConstraintLayout stockMain;

  @NonNull
  public final View stockTipsBtn;

  @NonNull
  public final ImageView stockTipsIcon;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final View topTitleGap;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ItemAEmptyStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyStockImg, @NonNull TextView emptyTv, @NonNull View enterBtn,
      @NonNull ImageView enterIcon, @NonNull TextView enterTv, @NonNull View innerTitleGap,
      @NonNull ConstraintLayout stockMain, @NonNull View stockTipsBtn,
      @NonNull ImageView stockTipsIcon, @NonNull ImageView titleImg, @NonNull View topTitleGap) {
    this.rootView = rootView;
    this.emptyStockImg = emptyStockImg;
    this.emptyTv = emptyTv;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.enterTv = enterTv;
    this.innerTitleGap = innerTitleGap;
    this.stockMain = stockMain;
    this.stockTipsBtn = stockTipsBtn;
    this.stockTipsIcon = stockTipsIcon;
    this.titleImg = titleImg;
    this.topTitleGap = topTitleGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemAEmptyStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAEmptyStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand, so bind
    // always receives the item's own root rather than the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_a_empty_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the root must be a ConstraintLayout for
   * the casts below.
   */
  @NonNull
  public static ItemAEmptyStockBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported below.
    int id;
    missingId: {
      // The lookups follow the field order. For example, if empty_tv is absent, id still holds
      // R.id.empty_tv at the break, so the exception names that view even if later views are
      // missing too.
      id = R.id.empty_stock_img;
      ImageView emptyStockImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyStockImg == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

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

      id = R.id.inner_title_gap;
      View innerTitleGap = ViewBindings.findChildViewById(rootView, id);
      if (innerTitleGap == null) {
        break missingId;
      }

      // stockMain needs no lookup or null check because it is the root itself, not one of its
      // children.
      ConstraintLayout stockMain = (ConstraintLayout) rootView;

      id = R.id.stock_tips_btn;
      View stockTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockTipsBtn == null) {
        break missingId;
      }

      id = R.id.stock_tips_icon;
      ImageView stockTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockTipsIcon == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.top_title_gap;
      View topTitleGap = ViewBindings.findChildViewById(rootView, id);
      if (topTitleGap == null) {
        break missingId;
      }

      return new ItemAEmptyStockBinding((ConstraintLayout) rootView, emptyStockImg, emptyTv,
          enterBtn, enterIcon, enterTv, innerTitleGap, stockMain, stockTipsBtn, stockTipsIcon,
          titleImg, topTitleGap);
    }
    // The message carries the resource name, such as "cn.com.talbetec.stock:id/empty_tv", rather than
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every public field stays non-null for the
    // binding's lifetime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
