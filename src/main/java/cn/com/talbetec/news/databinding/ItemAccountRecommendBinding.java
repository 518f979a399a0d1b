/*
 * Binds the item_account_recommend layout, a card with a background view, an icon, a name, a
 * sub-name and a type image, with view binding. inflate always inflates detached, adds the view to
 * the parent when asked and hands the root to bind. bind finds the five children in a fixed order,
 * throws on the first one missing and otherwise wraps the root as a CardView along with the
 * children.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

/**
 * Unlike the other item bindings here, the root is a CardView, so getRoot returns that type.
 */
public final class ItemAccountRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View accountBg;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountSubName;

  @NonNull
  public final ImageView accountType;

  private ItemAccountRecommendBinding(@NonNull CardView rootView, @NonNull View accountBg,
      @NonNull ImageView accountIcon, @NonNull TextView accountName,
      @NonNull TextView accountSubName, @NonNull ImageView accountType) {
    this.rootView = rootView;
    this.accountBg = accountBg;
    this.accountIcon = accountIcon;
    this.accountName = accountName;
    this.accountSubName = accountSubName;
    this.accountType = accountType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_account_recommend, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the child that was not found.
    missingId: {
      id = R.id.account_bg;
      View accountBg = ViewBindings.findChildViewById(rootView, id);
      if (accountBg == null) {
        break missingId;
      }

      id = R.id.account_icon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_sub_name;
      TextView accountSubName = ViewBindings.findChildViewById(rootView, id);
      if (accountSubName == null) {
        break missingId;
      }

      id = R.id.account_type;
      ImageView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; a view with another root type throws
      // ClassCastException here.
      return new ItemAccountRecommendBinding((CardView) rootView, accountBg, accountIcon,
          accountName, accountSubName, accountType);
    }
    // Only reached through a break, so id is the first of the five ids with no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
