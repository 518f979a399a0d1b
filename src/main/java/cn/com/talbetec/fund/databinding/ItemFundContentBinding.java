/*
 * Binds an inflated item_fund_content layout with a ConstraintLayout root to three text views. The
 * inflate methods build the view tree and hand it to bind. bind checks content_sub_tv,
 * content_sub_tv_more and content_tv and throws on the first one absent.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * Every field points into the same inflated tree and is assigned once.
 */
public final class ItemFundContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentSubTv;

  @NonNull
  public final TextView contentSubTvMore;

  @NonNull
  public final TextView contentTv;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private ItemFundContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentSubTv, @NonNull TextView contentSubTvMore,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentSubTv = contentSubTv;
    this.contentSubTvMore = contentSubTvMore;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the explicit addView attaches it when attachToParent
    // is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_fund_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The three lookups run in declaration order. For example, if content_sub_tv_more is absent,
    // content_sub_tv has already passed and content_tv is never looked up.
    missingId: {
      id = R.id.content_sub_tv;
      TextView contentSubTv = ViewBindings.findChildViewById(rootView, id);
      if (contentSubTv == null) {
        break missingId;
      }

      id = R.id.content_sub_tv_more;
      TextView contentSubTvMore = ViewBindings.findChildViewById(rootView, id);
      if (contentSubTvMore == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires that element type at the layout root, or it throws even
      // though all children were found.
      return new ItemFundContentBinding((ConstraintLayout) rootView, contentSubTv,
          contentSubTvMore, contentTv);
    }
    // getResourceName turns the failing ID into a readable name ending in the missing view's
    // entry, for example id/content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
