/*
 * Binds the item_ai_search_fund layout so callers get its nine child views as typed final fields
 * and skip repeated id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child by id in a fixed order and calls the private constructor only once
 * every lookup has succeeded. The first absent id ends the search and is reported by its resource
 * name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemAiSearchFundBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView fundAdd;

  /**
   * Typed as plain View, so only View members, such as click listeners, are available without a
   * cast.
   */
  @NonNull
  public final View fundAddBtn;

  @NonNull
  public final ImageView fundAddIcon;

  @NonNull
  public final View fundAiBtn;

  @NonNull
  public final TextView fundAiTv;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  /**
   * Reached only from bind after all nine lookups have returned non-null, so every field is set
   * and non-null.
   */
  private ItemAiSearchFundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aiIcon,
      @NonNull View bottomLine, @NonNull TextView fundAdd, @NonNull View fundAddBtn,
      @NonNull ImageView fundAddIcon, @NonNull View fundAiBtn, @NonNull TextView fundAiTv,
      @NonNull TextView fundCode, @NonNull TextView fundName) {
    this.rootView = rootView;
    this.aiIcon = aiIcon;
    this.bottomLine = bottomLine;
    this.fundAdd = fundAdd;
    this.fundAddBtn = fundAddBtn;
    this.fundAddIcon = fundAddIcon;
    this.fundAiBtn = fundAiBtn;
    this.fundAiTv = fundAiTv;
    this.fundCode = fundCode;
    this.fundName = fundName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSearchFundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes do not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSearchFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built. Attaching is done by
    // hand below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_ai_search_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSearchFundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.ai_icon;
      ImageView aiIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiIcon == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.fund_add;
      TextView fundAdd = ViewBindings.findChildViewById(rootView, id);
      if (fundAdd == null) {
        break missingId;
      }

      id = R.id.fund_add_btn;
      View fundAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (fundAddBtn == null) {
        break missingId;
      }

      id = R.id.fund_add_icon;
      ImageView fundAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundAddIcon == null) {
        break missingId;
      }

      id = R.id.fund_ai_btn;
      View fundAiBtn = ViewBindings.findChildViewById(rootView, id);
      if (fundAiBtn == null) {
        break missingId;
      }

      id = R.id.fund_ai_tv;
      TextView fundAiTv = ViewBindings.findChildViewById(rootView, id);
      if (fundAiTv == null) {
        break missingId;
      }

      id = R.id.fund_code;
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemAiSearchFundBinding((ConstraintLayout) rootView, aiIcon, bottomLine, fundAdd,
          fundAddBtn, fundAddIcon, fundAiBtn, fundAiTv, fundCode, fundName);
    }
    // Example: if ai_icon and bottom_line are found but fund_add is not, id still holds
    // R.id.fund_add, and the message ends with its full name in the form package:id/fund_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
