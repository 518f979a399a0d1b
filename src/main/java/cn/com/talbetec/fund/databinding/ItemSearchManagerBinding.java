/*
 * Binds the item_search_manager layout, whose ConstraintLayout root holds six required children: a
 * divider View, three TextViews, a plain View and an ImageView. It has the fields of the
 * search-fund item binding without the three named ai. It follows the same flow: inflate, an
 * optional attach, then bind with fail-fast lookups.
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
 * A view Binding class for the layout {@code item_search_manager.xml}.
 */
@SuppressWarnings("unused")
public final class ItemSearchManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView fundAdd;

  @NonNull
  public final View fundAddBtn;

  @NonNull
  public final ImageView fundAddIcon;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  private ItemSearchManagerBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView fundAdd, @NonNull View fundAddBtn, @NonNull ImageView fundAddIcon,
      @NonNull TextView fundCode, @NonNull TextView fundName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.fundAdd = fundAdd;
    this.fundAddBtn = fundAddBtn;
    this.fundAddIcon = fundAddIcon;
    this.fundCode = fundCode;
    this.fundName = fundName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item's own root; with true,
    // the inflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_search_manager, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Six views are checked in sequence, so a layout lacking both fund_add and fund_name reports
    // only fund_add, the earlier lookup.
    missingId: {
      id = R.id.bottom_line;
      // The lookup returns null rather than throwing when no child has the ID, and that null
      // triggers the break below.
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

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ItemSearchManagerBinding((ConstraintLayout) rootView, bottomLine, fundAdd,
          fundAddBtn, fundAddIcon, fundCode, fundName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
