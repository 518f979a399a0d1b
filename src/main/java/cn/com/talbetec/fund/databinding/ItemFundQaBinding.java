/*
 * Binds the item_fund_qa layout: a CardView root with four TextViews, a FlowLayout, a background
 * view, an inner CardView and a nested binding for the view under stub_head. inflate creates the
 * layout and passes its root to bind. bind checks eight ids in order and wraps stub_head once it
 * is found. It then returns a fully populated binding, or throws NullPointerException naming the
 * first id it could not find.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.weight.views.FlowLayout;
import cn.com.talbetec.fund.R;

public final class ItemFundQaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView fundCommitBtn;

  @NonNull
  public final TextView fundQaDesc;

  @NonNull
  public final FlowLayout fundQaTagFlow;

  @NonNull
  public final TextView fundQaTitle;

  @NonNull
  public final TextView fundSupportTv;

  @NonNull
  public final View newsItemContentBg;

  /**
   * bind requires the view under news_item_content_layout in this layout to be a CardView, whereas
   * the news item binding expects a ConstraintLayout under the same id.
   */
  @NonNull
  public final CardView newsItemContentLayout;

  /**
   * Wraps the view found under stub_head in its own binding class instead of exposing the raw
   * view.
   */
  @NonNull
  public final StubFundItemHeadBinding stubHead;

  private ItemFundQaBinding(@NonNull CardView rootView, @NonNull TextView fundCommitBtn,
      @NonNull TextView fundQaDesc, @NonNull FlowLayout fundQaTagFlow,
      @NonNull TextView fundQaTitle, @NonNull TextView fundSupportTv,
      @NonNull View newsItemContentBg, @NonNull CardView newsItemContentLayout,
      @NonNull StubFundItemHeadBinding stubHead) {
    this.rootView = rootView;
    this.fundCommitBtn = fundCommitBtn;
    this.fundQaDesc = fundQaDesc;
    this.fundQaTagFlow = fundQaTagFlow;
    this.fundQaTitle = fundQaTitle;
    this.fundSupportTv = fundSupportTv;
    this.newsItemContentBg = newsItemContentBg;
    this.newsItemContentLayout = newsItemContentLayout;
    this.stubHead = stubHead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundQaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_fund_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundQaBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fund_commit_btn;
      // The lookup searches below the root; a view of the wrong type under this id throws
      // ClassCastException at the assignment.
      TextView fundCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fundCommitBtn == null) {
        break missingId;
      }

      id = R.id.fund_qa_desc;
      TextView fundQaDesc = ViewBindings.findChildViewById(rootView, id);
      if (fundQaDesc == null) {
        break missingId;
      }

      id = R.id.fund_qa_tag_flow;
      FlowLayout fundQaTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (fundQaTagFlow == null) {
        break missingId;
      }

      id = R.id.fund_qa_title;
      TextView fundQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundQaTitle == null) {
        break missingId;
      }

      id = R.id.fund_support_tv;
      TextView fundSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (fundSupportTv == null) {
        break missingId;
      }

      id = R.id.news_item_content_bg;
      View newsItemContentBg = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentBg == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      CardView newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.stub_head;
      View stubHead = ViewBindings.findChildViewById(rootView, id);
      if (stubHead == null) {
        break missingId;
      }
      // Runs last before construction, so every other required view has already been checked when
      // the nested binding is built.
      StubFundItemHeadBinding binding_stubHead = StubFundItemHeadBinding.bind(stubHead);

      return new ItemFundQaBinding((CardView) rootView, fundCommitBtn, fundQaDesc, fundQaTagFlow,
          fundQaTitle, fundSupportTv, newsItemContentBg, newsItemContentLayout, binding_stubHead);
    }
    // For instance, a layout lacking only fund_support_tv passes the first four checks, leaves id
    // holding R.id.fund_support_tv, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
