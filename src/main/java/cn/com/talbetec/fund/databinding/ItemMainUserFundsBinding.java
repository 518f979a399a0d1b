/*
 * Wraps the item_main_user_funds layout, exposing eight child views as final fields: two
 * ImageViews, a plain View, a TextView, three RecyclerViews and a title image. Each inflate path
 * builds the tree and calls bind. bind resolves each ID beneath the root in field order. The
 * binding exists only if every child was found; otherwise construction aborts with an exception
 * naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemMainUserFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * enter_btn is typed as ImageView in this layout, not as a plain View, so image methods are
   * available directly.
   */
  @NonNull
  public final ImageView enterBtn;

  @NonNull
  public final ImageView enterImage;

  @NonNull
  public final View nameEditBtn;

  @NonNull
  public final TextView nameEditTv;

  /**
   * The three RecyclerViews are simply held together; this class does not link their scrolling or
   * contents.
   */
  @NonNull
  public final RecyclerView stockLeftNameRv;

  @NonNull
  public final RecyclerView stockRightContentRv;

  @NonNull
  public final RecyclerView stockTopNameRv;

  @NonNull
  public final ImageView userFundTitle;

  private ItemMainUserFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView enterBtn, @NonNull ImageView enterImage, @NonNull View nameEditBtn,
      @NonNull TextView nameEditTv, @NonNull RecyclerView stockLeftNameRv,
      @NonNull RecyclerView stockRightContentRv, @NonNull RecyclerView stockTopNameRv,
      @NonNull ImageView userFundTitle) {
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.enterImage = enterImage;
    this.nameEditBtn = nameEditBtn;
    this.nameEditTv = nameEditTv;
    this.stockLeftNameRv = stockLeftNameRv;
    this.stockRightContentRv = stockRightContentRv;
    this.stockTopNameRv = stockTopNameRv;
    this.userFundTitle = userFundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemMainUserFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainUserFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the result is always the layout's own root;
    // attaching is then done by hand when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_user_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainUserFundsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so a break reports the current one. For example,
    // if enter_image is found but name_edit_btn is not, the message names name_edit_btn.
    missingId: {
      id = R.id.enter_btn;
      ImageView enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.enter_image;
      ImageView enterImage = ViewBindings.findChildViewById(rootView, id);
      if (enterImage == null) {
        break missingId;
      }

      id = R.id.name_edit_btn;
      View nameEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (nameEditBtn == null) {
        break missingId;
      }

      id = R.id.name_edit_tv;
      TextView nameEditTv = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTv == null) {
        break missingId;
      }

      id = R.id.stock_left_name_rv;
      RecyclerView stockLeftNameRv = ViewBindings.findChildViewById(rootView, id);
      if (stockLeftNameRv == null) {
        break missingId;
      }

      id = R.id.stock_right_content_rv;
      RecyclerView stockRightContentRv = ViewBindings.findChildViewById(rootView, id);
      if (stockRightContentRv == null) {
        break missingId;
      }

      id = R.id.stock_top_name_rv;
      RecyclerView stockTopNameRv = ViewBindings.findChildViewById(rootView, id);
      if (stockTopNameRv == null) {
        break missingId;
      }

      id = R.id.user_fund_title;
      ImageView userFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (userFundTitle == null) {
        break missingId;
      }

      // Every one of the eight lookups has returned non-null by this point; the root is cast to
      // ConstraintLayout.
      return new ItemMainUserFundsBinding((ConstraintLayout) rootView, enterBtn, enterImage,
          nameEditBtn, nameEditTv, stockLeftNameRv, stockRightContentRv, stockTopNameRv,
          userFundTitle);
    }
    // The exception message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
