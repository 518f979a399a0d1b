/*
 * Binds the item_search_fund layout, a ConstraintLayout, to nine public final fields: two
 * ImageViews, four TextViews and three plain Views. Both inflate overloads end in bind, which
 * resolves the children in a fixed order and either returns a fully populated binding or throws.
 * Callers can therefore use every field without null checks. The fields are assigned once in the
 * private constructor, and only bind creates an instance.
 */
package cn.com.talbetec.fund.databinding;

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

import cn.com.talbetec.fund.R;

/**
 * A view Binding class for the layout {@code item_search_fund.xml}.
 */
@SuppressWarnings("unused")
public final class ItemSearchFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView fundAdd;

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

  private ItemSearchFundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aiIcon,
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
  public static ItemSearchFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than parent, which is the view
    // bind must search and cast; parent is passed only so the root gets layout params suited to
    // it, and the optional attach is done by addView below.
    View root = inflater.inflate(R.layout.item_search_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFundBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order, so when several views are absent, only the first of them is
    // reported, starting with ai_icon.
    missingId: {
      id = R.id.ai_icon;
      // findChildViewById is generic, so the result is cast to the declared type here; a view with
      // this ID but another class throws ClassCastException.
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

      // Reached only after all nine lookups succeed; the root must itself be a ConstraintLayout or
      // the cast throws.
      return new ItemSearchFundBinding((ConstraintLayout) rootView, aiIcon, bottomLine, fundAdd,
          fundAddBtn, fundAddIcon, fundAiBtn, fundAiTv, fundCode, fundName);
    }
    // id still holds the last ID assigned, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
