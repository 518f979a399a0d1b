/*
 * Holds typed references to the eleven named child views of the item_main_qa layout, so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child and either returns a fully populated binding or
 * throws, naming the first child it could not find. The references are final and never change
 * after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.weight.views.FlowLayout;
import cn.com.talbetec.fund.R;

public final class ItemMainQaBinding implements ViewBinding {
  /**
   * The top-level view of the layout is private and reached only through getRoot, which returns it
   * as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View enterBtn;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final TextView enterTv;

  @NonNull
  public final TextView fundQaDesc;

  @NonNull
  public final TextView fundQaTitle;

  @NonNull
  public final View headGap;

  @NonNull
  public final TextView qaCommitBtn;

  /**
   * This is a ConstraintLayout Group helper rather than a container, yet bind finds it by ID just
   * like the other children.
   */
  @NonNull
  public final Group qaHeadGroup;

  @NonNull
  public final TextView qaSupportTv;

  @NonNull
  public final FlowLayout tagFlow;

  @NonNull
  public final ImageView userFundTitle;

  private ItemMainQaBinding(@NonNull ConstraintLayout rootView, @NonNull View enterBtn,
      @NonNull ImageView enterIcon, @NonNull TextView enterTv, @NonNull TextView fundQaDesc,
      @NonNull TextView fundQaTitle, @NonNull View headGap, @NonNull TextView qaCommitBtn,
      @NonNull Group qaHeadGroup, @NonNull TextView qaSupportTv, @NonNull FlowLayout tagFlow,
      @NonNull ImageView userFundTitle) {
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.enterTv = enterTv;
    this.fundQaDesc = fundQaDesc;
    this.fundQaTitle = fundQaTitle;
    this.headGap = headGap;
    this.qaCommitBtn = qaCommitBtn;
    this.qaHeadGroup = qaHeadGroup;
    this.qaSupportTv = qaSupportTv;
    this.tagFlow = tagFlow;
    this.userFundTitle = userFundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params have nothing to resolve against when inflated.
   */
  @NonNull
  public static ItemMainQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemMainQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_main_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainQaBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just tried. For example, if
    // enter_btn is found but enter_icon is not, id equals R.id.enter_icon at the throw.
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

      id = R.id.fund_qa_desc;
      TextView fundQaDesc = ViewBindings.findChildViewById(rootView, id);
      if (fundQaDesc == null) {
        break missingId;
      }

      id = R.id.fund_qa_title;
      TextView fundQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundQaTitle == null) {
        break missingId;
      }

      id = R.id.head_gap;
      View headGap = ViewBindings.findChildViewById(rootView, id);
      if (headGap == null) {
        break missingId;
      }

      id = R.id.qa_commit_btn;
      TextView qaCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (qaCommitBtn == null) {
        break missingId;
      }

      id = R.id.qa_head_group;
      Group qaHeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (qaHeadGroup == null) {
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

      id = R.id.user_fund_title;
      ImageView userFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (userFundTitle == null) {
        break missingId;
      }

      // This runs only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMainQaBinding((ConstraintLayout) rootView, enterBtn, enterIcon, enterTv,
          fundQaDesc, fundQaTitle, headGap, qaCommitBtn, qaHeadGroup, qaSupportTv, tagFlow,
          userFundTitle);
    }
    // The numeric ID is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
