/*
 * Binds the item_user_funds_v2 layout, a ConstraintLayout whose six required children are a View,
 * a TextView and four RecyclerViews. inflate creates the tree, optionally attaches it to a parent,
 * and hands the root to bind, which resolves each child by ID in a fixed order. A returned binding
 * holds every view non-null; any missing child aborts binding with an exception naming its
 * resource. The RecyclerViews are only exposed here; this class sets no adapters or layout
 * managers on them.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * A view Binding class for the layout {@code item_user_funds_v2.xml}.
 */
@SuppressWarnings("unused")
public final class ItemUserFundsV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View nameEditBtn;

  @NonNull
  public final TextView nameEditTv;

  @NonNull
  public final RecyclerView stockLeftNameRv;

  @NonNull
  public final RecyclerView stockRightAiRv;

  @NonNull
  public final RecyclerView stockRightContentRv;

  @NonNull
  public final RecyclerView stockTopNameRv;

  private ItemUserFundsV2Binding(@NonNull ConstraintLayout rootView, @NonNull View nameEditBtn,
      @NonNull TextView nameEditTv, @NonNull RecyclerView stockLeftNameRv,
      @NonNull RecyclerView stockRightAiRv, @NonNull RecyclerView stockRightContentRv,
      @NonNull RecyclerView stockTopNameRv) {
    this.rootView = rootView;
    this.nameEditBtn = nameEditBtn;
    this.nameEditTv = nameEditTv;
    this.stockLeftNameRv = stockLeftNameRv;
    this.stockRightAiRv = stockRightAiRv;
    this.stockRightContentRv = stockRightContentRv;
    this.stockTopNameRv = stockTopNameRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFundsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFundsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater produce layout params for the item, while false keeps
    // the return value the item root.
    View root = inflater.inflate(R.layout.item_user_funds_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFundsV2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups follow field order: name_edit_btn, name_edit_tv, then the four RecyclerViews; e.g.
    // if stock_right_ai_rv is missing, the first three succeed, id is set to
    // R.id.stock_right_ai_rv, and that name appears in the exception.
    missingId: {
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
      // The generic result is cast to RecyclerView here, so a child with this ID of another view
      // class throws ClassCastException.
      RecyclerView stockLeftNameRv = ViewBindings.findChildViewById(rootView, id);
      if (stockLeftNameRv == null) {
        break missingId;
      }

      id = R.id.stock_right_ai_rv;
      RecyclerView stockRightAiRv = ViewBindings.findChildViewById(rootView, id);
      if (stockRightAiRv == null) {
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

      // All six lookups have succeeded at this point.
      return new ItemUserFundsV2Binding((ConstraintLayout) rootView, nameEditBtn, nameEditTv,
          stockLeftNameRv, stockRightAiRv, stockRightContentRv, stockTopNameRv);
    }
    // Resolves id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
