/*
 * Wraps the item_fund_right_ai layout, whose only bound view is its ConstraintLayout root; with no
 * child lookups, bind cannot fail over a missing id.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.talbetec.fund.R;

public final class ItemFundRightAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemFundRightAiBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundRightAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundRightAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fund_right_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundRightAiBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else rejects a null root, because casting null succeeds and
    // getRoot would then return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemFundRightAiBinding((ConstraintLayout) rootView);
  }
}
