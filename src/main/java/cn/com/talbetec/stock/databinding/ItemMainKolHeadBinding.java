/*
 * Binds the item_main_kol_head layout to seven typed child views and its ConstraintLayout root.
 * inflate creates the tree, adds it to a parent only when asked, and passes the root to bind. bind
 * resolves each id in a fixed order and constructs the binding once all seven are present,
 * throwing otherwise. The constructor is private, so inflate and bind are the only ways to get an
 * instance.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemMainKolHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headClickBtn;

  /**
   * Typed as the library's MagicIndicator, so bind's lookup result is assigned straight to that
   * type. A view with this id but of another type would make that assignment throw
   * ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView stockNewsFollow;

  @NonNull
  public final ImageView stockNewsLogo;

  @NonNull
  public final TextView stockNewsName;

  @NonNull
  public final TextView stockNewsTime;

  @NonNull
  public final View topGap;

  private ItemMainKolHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View headClickBtn,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView stockNewsFollow,
      @NonNull ImageView stockNewsLogo, @NonNull TextView stockNewsName,
      @NonNull TextView stockNewsTime, @NonNull View topGap) {
    this.rootView = rootView;
    this.headClickBtn = headClickBtn;
    this.magicIndicator = magicIndicator;
    this.stockNewsFollow = stockNewsFollow;
    this.stockNewsLogo = stockNewsLogo;
    this.stockNewsName = stockNewsName;
    this.stockNewsTime = stockNewsTime;
    this.topGap = topGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainKolHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainKolHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is deferred to
    // addView below so that bind receives the root rather than the parent. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_main_kol_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainKolHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks to the code after this block, skipping the remaining lookups and
    // the constructor call.
    missingId: {
      id = R.id.head_click_btn;
      View headClickBtn = ViewBindings.findChildViewById(rootView, id);
      if (headClickBtn == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      id = R.id.top_gap;
      View topGap = ViewBindings.findChildViewById(rootView, id);
      if (topGap == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemMainKolHeadBinding((ConstraintLayout) rootView, headClickBtn, magicIndicator,
          stockNewsFollow, stockNewsLogo, stockNewsName, stockNewsTime, topGap);
    }
    // If magic_indicator is missing, id was set to it just before the lookup. The message then
    // names magic_indicator, while head_click_btn, which was found first, is not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
