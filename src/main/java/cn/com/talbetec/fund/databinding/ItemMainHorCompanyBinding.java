/*
 * Gives typed access to the five child views of item_main_hor_company, one of them a RecyclerView,
 * together with its ConstraintLayout root. Inflation goes through inflate, which hands the new
 * root to bind. bind finds each id in a fixed order and builds the instance only when all five
 * exist; otherwise it throws, naming the first absent id.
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

/**
 * 基金公司layout
 */

public final class ItemMainHorCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyTitleTv;

  @NonNull
  public final View enterBtn;

  @NonNull
  public final RecyclerView fundCompanyRv;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreTv;

  private ItemMainHorCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyTitleTv, @NonNull View enterBtn,
      @NonNull RecyclerView fundCompanyRv, @NonNull ImageView moreIcon,
      @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.companyTitleTv = companyTitleTv;
    this.enterBtn = enterBtn;
    this.fundCompanyRv = fundCompanyRv;
    this.moreIcon = moreIcon;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent; the caller must attach getRoot itself.
   */
  @NonNull
  public static ItemMainHorCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHorCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. Attaching happens only in the branch
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_hor_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, and each view found must match its
   * declared type, or a ClassCastException is thrown.
   */
  @NonNull
  public static ItemMainHorCompanyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.company_title_tv;
      TextView companyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleTv == null) {
        break missingId;
      }

      id = R.id.enter_btn;
      View enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.fund_company_rv;
      RecyclerView fundCompanyRv = ViewBindings.findChildViewById(rootView, id);
      if (fundCompanyRv == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      // Only reached when all five views were found.
      return new ItemMainHorCompanyBinding((ConstraintLayout) rootView, companyTitleTv, enterBtn,
          fundCompanyRv, moreIcon, moreTv);
    }
    // id holds the first absent view in lookup order: if enter_btn and more_tv are both missing,
    // enter_btn is named, because it is checked second and more_tv last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
