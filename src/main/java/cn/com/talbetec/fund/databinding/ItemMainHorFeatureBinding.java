/*
 * Wraps the item_main_hor_feature view tree: the ConstraintLayout root plus five required
 * children, one of them a RecyclerView, each held as a final typed reference. inflate builds the
 * tree from the layout resource and passes its root to bind. bind resolves the ids in a fixed
 * order and calls the private constructor only once every one is found. If any is absent it throws
 * instead, so a partly filled binding is never returned.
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
 * 首页功能区layout
 */

public final class ItemMainHorFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, not a more specific widget, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View enterBtn;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final TextView enterTv;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final RecyclerView fundFeatureRv;

  private ItemMainHorFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull View enterBtn,
      @NonNull ImageView enterIcon, @NonNull TextView enterTv, @NonNull TextView featureTitleTv,
      @NonNull RecyclerView fundFeatureRv) {
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.enterTv = enterTv;
    this.featureTitleTv = featureTitleTv;
    this.fundFeatureRv = fundFeatureRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHorFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachment happens only through addView below, and
    // only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_main_hor_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's ConstraintLayout root. A found view whose class differs
   * from its declared type fails with ClassCastException at assignment.
   */
  @NonNull
  public static ItemMainHorFeatureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.enter_btn;
      View enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.enter_icon;
      ImageView enterIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.enter_tv;
      TextView enterTv = ViewBindings.findChildViewById(rootView, id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.feature_title_tv;
      TextView featureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.fund_feature_rv;
      RecyclerView fundFeatureRv = ViewBindings.findChildViewById(rootView, id);
      if (fundFeatureRv == null) {
        break missingId;
      }

      return new ItemMainHorFeatureBinding((ConstraintLayout) rootView, enterBtn, enterIcon,
          enterTv, featureTitleTv, fundFeatureRv);
    }
    // Example: if only fund_feature_rv is absent, the four earlier lookups succeed, id is left at
    // fund_feature_rv, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
