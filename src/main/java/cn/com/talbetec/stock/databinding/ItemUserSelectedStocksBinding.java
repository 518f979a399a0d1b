/*
 * Holds typed references to the child views of the item_user_selected_stocks layout, among them a
 * RecyclerView, a NoFlingRecyclerView and a ConstraintLayout Group, plus the root. Both inflate
 * overloads inflate the layout without attaching it and pass the root to bind, which may also be
 * called on a root inflated elsewhere. bind looks up each required child in field order and either
 * returns a fully populated binding or throws, so callers never see a partly filled instance.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.NoFlingRecyclerView;
import cn.com.talbetec.stock.R;

public final class ItemUserSelectedStocksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View nameEditBtn;

  @NonNull
  public final ImageView nameEditIcon;

  @NonNull
  public final TextView nameEditTv;

  /**
   * Not a child: bind stores the root here, so stockMain and getRoot() return the same layout.
   */
  @NonNull
  public final ConstraintLayout stockMain;

  @NonNull
  public final View stockMoreTail;

  @NonNull
  public final RecyclerView stockRightContentRv;

  @NonNull
  public final ImageView stockTailOpenIcon;

  @NonNull
  public final TextView stockTailOpenTv;

  @NonNull
  public final NoFlingRecyclerView stockTopNameRv;

  /**
   * Found by id like the visible children. Group is a constraint helper that applies visibility
   * changes to the views it references.
   */
  @NonNull
  public final Group tailOpenGroup;

  private ItemUserSelectedStocksBinding(@NonNull ConstraintLayout rootView,
      @NonNull View nameEditBtn, @NonNull ImageView nameEditIcon, @NonNull TextView nameEditTv,
      @NonNull ConstraintLayout stockMain, @NonNull View stockMoreTail,
      @NonNull RecyclerView stockRightContentRv, @NonNull ImageView stockTailOpenIcon,
      @NonNull TextView stockTailOpenTv, @NonNull NoFlingRecyclerView stockTopNameRv,
      @NonNull Group tailOpenGroup) {
    this.rootView = rootView;
    this.nameEditBtn = nameEditBtn;
    this.nameEditIcon = nameEditIcon;
    this.nameEditTv = nameEditTv;
    this.stockMain = stockMain;
    this.stockMoreTail = stockMoreTail;
    this.stockRightContentRv = stockRightContentRv;
    this.stockTailOpenIcon = stockTailOpenIcon;
    this.stockTailOpenTv = stockTailOpenTv;
    this.stockTopNameRv = stockTopNameRv;
    this.tailOpenGroup = tailOpenGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSelectedStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to derive layout params. Adding the view is a separate
   * addView step, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemUserSelectedStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_selected_stocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSelectedStocksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the constant that was just
    // searched for. The code after the block turns that constant into a resource name.
    missingId: {
      id = R.id.name_edit_btn;
      View nameEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (nameEditBtn == null) {
        break missingId;
      }

      id = R.id.name_edit_icon;
      ImageView nameEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameEditIcon == null) {
        break missingId;
      }

      id = R.id.name_edit_tv;
      TextView nameEditTv = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTv == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. If it is not a ConstraintLayout,
      // ClassCastException is thrown before the remaining children are checked.
      ConstraintLayout stockMain = (ConstraintLayout) rootView;

      id = R.id.stock_more_tail;
      View stockMoreTail = ViewBindings.findChildViewById(rootView, id);
      if (stockMoreTail == null) {
        break missingId;
      }

      id = R.id.stock_right_content_rv;
      RecyclerView stockRightContentRv = ViewBindings.findChildViewById(rootView, id);
      if (stockRightContentRv == null) {
        break missingId;
      }

      id = R.id.stock_tail_open_icon;
      ImageView stockTailOpenIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockTailOpenIcon == null) {
        break missingId;
      }

      id = R.id.stock_tail_open_tv;
      TextView stockTailOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (stockTailOpenTv == null) {
        break missingId;
      }

      id = R.id.stock_top_name_rv;
      NoFlingRecyclerView stockTopNameRv = ViewBindings.findChildViewById(rootView, id);
      if (stockTopNameRv == null) {
        break missingId;
      }

      id = R.id.tail_open_group;
      Group tailOpenGroup = ViewBindings.findChildViewById(rootView, id);
      if (tailOpenGroup == null) {
        break missingId;
      }

      return new ItemUserSelectedStocksBinding((ConstraintLayout) rootView, nameEditBtn,
          nameEditIcon, nameEditTv, stockMain, stockMoreTail, stockRightContentRv, stockTailOpenIcon,
          stockTailOpenTv, stockTopNameRv, tailOpenGroup);
    }
    // Example: if name_edit_icon is absent, name_edit_btn has already been found and id equals
    // R.id.name_edit_icon at the break. The exception message then ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
