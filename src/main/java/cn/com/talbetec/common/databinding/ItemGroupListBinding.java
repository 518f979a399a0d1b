/*
 * Binds the item_group_list layout, giving direct access to a check box, a name text and a bottom
 * line view under a ConstraintLayout root. Construction goes through bind, reached directly or
 * through inflate. It fails with an exception naming the first required child that is not in the
 * view tree, so every public field is non-null once an instance exists.
 */
package cn.com.talbetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.R;

public final class ItemGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBtn;

  @NonNull
  public final View stockBottomLine;

  @NonNull
  public final TextView stockName;

  private ItemGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBtn, @NonNull View stockBottomLine,
      @NonNull TextView stockName) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.stockBottomLine = stockBottomLine;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's own root. The optional parent only
    // supplies layout params, so an item can be created for a container that attaches it later.
    View root = inflater.inflate(R.layout.item_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, so the children must be
      // descendants of the given view, not the view itself.
      id = R.id.check_btn;
      AppCompatCheckBox checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.stock_bottom_line;
      View stockBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (stockBottomLine == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a different view type fails here rather
      // than at a lookup.
      return new ItemGroupListBinding((ConstraintLayout) rootView, checkBtn, stockBottomLine,
          stockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
