/*
 * Binds the item_fund_qus_list layout, a ConstraintLayout root with four TextViews and a
 * FlowLayout. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * the five ids in order and returns the binding, or throws NullPointerException naming the first
 * id that is missing.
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

import cn.com.talbetec.common.weight.views.FlowLayout;
import cn.com.talbetec.fund.R;

public final class ItemFundQusListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleDesc;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView qaSupportTv;

  @NonNull
  public final TextView qusTagTv;

  /**
   * bind requires this view to be a FlowLayout; any other type under tag_flow throws
   * ClassCastException during lookup.
   */
  @NonNull
  public final FlowLayout tagFlow;

  private ItemFundQusListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleDesc, @NonNull TextView articleTitle, @NonNull TextView qaSupportTv,
      @NonNull TextView qusTagTv, @NonNull FlowLayout tagFlow) {
    this.rootView = rootView;
    this.articleDesc = articleDesc;
    this.articleTitle = articleTitle;
    this.qaSupportTv = qaSupportTv;
    this.qusTagTv = qusTagTv;
    this.tagFlow = tagFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundQusListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundQusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens through addView,
    // which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fund_qus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundQusListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.article_desc;
      // findChildViewById searches below the root, so the root itself is never matched against
      // this id.
      TextView articleDesc = ViewBindings.findChildViewById(rootView, id);
      if (articleDesc == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.qa_support_tv;
      TextView qaSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (qaSupportTv == null) {
        break missingId;
      }

      id = R.id.qus_tag_tv;
      TextView qusTagTv = ViewBindings.findChildViewById(rootView, id);
      if (qusTagTv == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      FlowLayout tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemFundQusListBinding((ConstraintLayout) rootView, articleDesc, articleTitle,
          qaSupportTv, qusTagTv, tagFlow);
    }
    // Example: with article_desc and article_title present but qa_support_tv absent, id holds
    // R.id.qa_support_tv, and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
