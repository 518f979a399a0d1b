/*
 * Binds the item_main_qa_list layout, a ConstraintLayout root with five required children: four
 * TextViews and a FlowLayout. inflate builds the tree and defers to bind, which resolves the
 * children in declaration order. It either returns a binding with every field set or throws an
 * exception that names the first absent ID.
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

public final class ItemMainQaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fundQaDesc;

  @NonNull
  public final TextView fundQaTag;

  @NonNull
  public final TextView fundQaTitle;

  @NonNull
  public final TextView qaSupportTv;

  @NonNull
  public final FlowLayout tagFlow;

  private ItemMainQaListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fundQaDesc,
      @NonNull TextView fundQaTag, @NonNull TextView fundQaTitle, @NonNull TextView qaSupportTv,
      @NonNull FlowLayout tagFlow) {
    this.rootView = rootView;
    this.fundQaDesc = fundQaDesc;
    this.fundQaTag = fundQaTag;
    this.fundQaTitle = fundQaTitle;
    this.qaSupportTv = qaSupportTv;
    this.tagFlow = tagFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainQaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView is called on null.
   */
  @NonNull
  public static ItemMainQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root rather than the parent,
    // while still letting parent supply layout params.
    View root = inflater.inflate(R.layout.item_main_qa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainQaListBinding bind(@NonNull View rootView) {
    int id;
    // Every miss breaks out of this block. id is assigned before each lookup, so after a break it
    // names the child that failed; with fund_qa_desc present and fund_qa_tag absent, the report is
    // fund_qa_tag.
    missingId: {
      id = R.id.fund_qa_desc;
      TextView fundQaDesc = ViewBindings.findChildViewById(rootView, id);
      if (fundQaDesc == null) {
        break missingId;
      }

      id = R.id.fund_qa_tag;
      TextView fundQaTag = ViewBindings.findChildViewById(rootView, id);
      if (fundQaTag == null) {
        break missingId;
      }

      id = R.id.fund_qa_title;
      TextView fundQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundQaTitle == null) {
        break missingId;
      }

      id = R.id.qa_support_tv;
      TextView qaSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (qaSupportTv == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      FlowLayout tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree whose root has another type
      // fails here.
      return new ItemMainQaListBinding((ConstraintLayout) rootView, fundQaDesc, fundQaTag,
          fundQaTitle, qaSupportTv, tagFlow);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
