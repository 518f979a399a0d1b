/*
 * Binds the item_fund_list layout, whose root is a CardView. It exposes background and content
 * views, name and description text, three key labels with left and right value columns, a tail
 * area with a more text view, a content layout, two nested stub bindings and a top view. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each ID in a fixed
 * order, wraps the two stub views in their own binding classes, and calls the private constructor
 * only after the last lookup succeeds. Any missing view ends in a NullPointerException naming its
 * ID.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class ItemFundListBinding implements ViewBinding {
  /**
   * The CardView root is the only view here not found by an ID lookup; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Held as a plain View, so the binding gives callers no subclass type for it.
   */
  @NonNull
  public final View fundListItemBg;

  @NonNull
  public final View fundListItemContent;

  @NonNull
  public final TextView fundListItemDesc;

  @NonNull
  public final TextView fundListItemKey1;

  @NonNull
  public final TextView fundListItemKey2;

  @NonNull
  public final TextView fundListItemKey3;

  @NonNull
  public final TextView fundListItemName;

  @NonNull
  public final TextView fundListItemValueLeft1;

  @NonNull
  public final TextView fundListItemValueLeft2;

  @NonNull
  public final TextView fundListItemValueLeft3;

  @NonNull
  public final TextView fundListItemValueRight1;

  @NonNull
  public final TextView fundListItemValueRight2;

  @NonNull
  public final TextView fundListItemValueRight3;

  @NonNull
  public final View fundListTailBg;

  @NonNull
  public final TextView fundListTailMore;

  @NonNull
  public final View newsItemContentBg;

  @NonNull
  public final ConstraintLayout newsItemContentLayout;

  /**
   * This is a binding object, not a view: bind wraps the view found under R.id.stub_head with
   * StubFundItemHeadBinding.bind.
   */
  @NonNull
  public final StubFundItemHeadBinding stubHead;

  /**
   * Built the same way, from the view under R.id.stub_list_head through
   * StubFundListHeadBinding.bind.
   */
  @NonNull
  public final StubFundListHeadBinding stubListHead;

  /**
   * Looked up last in bind, so a layout missing several views reports this one only if all the
   * others are present.
   */
  @NonNull
  public final View topGuideLine;

  /**
   * Private; bind supplies all twenty-one arguments in the same order as the fields.
   */
  private ItemFundListBinding(@NonNull CardView rootView, @NonNull View fundListItemBg,
      @NonNull View fundListItemContent, @NonNull TextView fundListItemDesc,
      @NonNull TextView fundListItemKey1, @NonNull TextView fundListItemKey2,
      @NonNull TextView fundListItemKey3, @NonNull TextView fundListItemName,
      @NonNull TextView fundListItemValueLeft1, @NonNull TextView fundListItemValueLeft2,
      @NonNull TextView fundListItemValueLeft3, @NonNull TextView fundListItemValueRight1,
      @NonNull TextView fundListItemValueRight2, @NonNull TextView fundListItemValueRight3,
      @NonNull View fundListTailBg, @NonNull TextView fundListTailMore,
      @NonNull View newsItemContentBg, @NonNull ConstraintLayout newsItemContentLayout,
      @NonNull StubFundItemHeadBinding stubHead, @NonNull StubFundListHeadBinding stubListHead,
      @NonNull View topGuideLine) {
    this.rootView = rootView;
    this.fundListItemBg = fundListItemBg;
    this.fundListItemContent = fundListItemContent;
    this.fundListItemDesc = fundListItemDesc;
    this.fundListItemKey1 = fundListItemKey1;
    this.fundListItemKey2 = fundListItemKey2;
    this.fundListItemKey3 = fundListItemKey3;
    this.fundListItemName = fundListItemName;
    this.fundListItemValueLeft1 = fundListItemValueLeft1;
    this.fundListItemValueLeft2 = fundListItemValueLeft2;
    this.fundListItemValueLeft3 = fundListItemValueLeft3;
    this.fundListItemValueRight1 = fundListItemValueRight1;
    this.fundListItemValueRight2 = fundListItemValueRight2;
    this.fundListItemValueRight3 = fundListItemValueRight3;
    this.fundListTailBg = fundListTailBg;
    this.fundListTailMore = fundListTailMore;
    this.newsItemContentBg = newsItemContentBg;
    this.newsItemContentLayout = newsItemContentLayout;
    this.stubHead = stubHead;
    this.stubListHead = stubListHead;
    this.topGuideLine = topGuideLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply.
    // Attaching happens afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root in both cases, never the parent.
    return bind(root);
  }

  @NonNull
  public static ItemFundListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view ID.
    int id;
    // Lookups run in the order below, and a break leaves id holding the first failing ID. With
    // fund_list_item_key_2 and fund_list_tail_bg both absent, the message names only
    // fund_list_item_key_2.
    missingId: {
      id = R.id.fund_list_item_bg;
      View fundListItemBg = ViewBindings.findChildViewById(rootView, id);
      if (fundListItemBg == null) {
        break missingId;
      }

      id = R.id.fund_list_item_content;
      View fundListItemContent = ViewBindings.findChildViewById(rootView, id);
      if (fundListItemContent == null) {
        break missingId;
      }

      id = R.id.fund_list_item_desc;
      TextView fundListItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (fundListItemDesc == null) {
        break missingId;
      }

      id = R.id.fund_list_item_key_1;
      TextView fundListItemKey1 = ViewBindings.findChildViewById(rootView, id);
      if (fundListItemKey1 == null) {
        break missingId;
      }

      id = R.id.fund_list_item_key_2;
      TextView fundListItemKey2 = ViewBindings.findChildViewById(rootView, id);
      if (fundListItemKey2 == null) {
        break missingId;
      }

      id = R.id.fund_list_item_key_3;
      TextView fundListItemKey3 = ViewBindings.findChildViewById(rootView, id);
      if (fundListItemKey3 == null) {
        break missingId;
      }

      id = R.id.fund_list_item_name;
      TextView fundListItemName = ViewBindings.findChildViewById(rootView, id);
      if (fundListItemName == null) {
        break missingId;
      }

      id = R.id.fund_list_item_value_left_1;
      TextView fundListItemValueLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (fundListItemValueLeft1 == null) {
        break missingId;
      }

      id = R.id.fund_list_item_value_left_2;
      TextView fundListItemValueLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (fundListItemValueLeft2 == null) {
        break missingId;
      }

      id = R.id.fund_list_item_value_left_3;
      TextView fundListItemValueLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (fundListItemValueLeft3 == null) {
        break missingId;
      }

      id = R.id.fund_list_item_value_right_1;
      TextView fundListItemValueRight1 = ViewBindings.findChildViewById(rootView, id);
      if (fundListItemValueRight1 == null) {
        break missingId;
      }

      id = R.id.fund_list_item_value_right_2;
      TextView fundListItemValueRight2 = ViewBindings.findChildViewById(rootView, id);
      if (fundListItemValueRight2 == null) {
        break missingId;
      }

      id = R.id.fund_list_item_value_right_3;
      TextView fundListItemValueRight3 = ViewBindings.findChildViewById(rootView, id);
      if (fundListItemValueRight3 == null) {
        break missingId;
      }

      id = R.id.fund_list_tail_bg;
      View fundListTailBg = ViewBindings.findChildViewById(rootView, id);
      if (fundListTailBg == null) {
        break missingId;
      }

      id = R.id.fund_list_tail_more;
      TextView fundListTailMore = ViewBindings.findChildViewById(rootView, id);
      if (fundListTailMore == null) {
        break missingId;
      }

      id = R.id.news_item_content_bg;
      View newsItemContentBg = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentBg == null) {
        break missingId;
      }

      id = R.id.news_item_content_layout;
      // The result is assigned to a ConstraintLayout, so a view with this ID of another type
      // raises ClassCastException rather than the missing-view error.
      ConstraintLayout newsItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsItemContentLayout == null) {
        break missingId;
      }

      id = R.id.stub_head;
      View stubHead = ViewBindings.findChildViewById(rootView, id);
      if (stubHead == null) {
        break missingId;
      }
      // The stub view is wrapped in its own binding right after it is found, before the remaining
      // lookups. Any exception from StubFundItemHeadBinding.bind surfaces here, before
      // stub_list_head and top_guide_line are searched.
      StubFundItemHeadBinding binding_stubHead = StubFundItemHeadBinding.bind(stubHead);

      id = R.id.stub_list_head;
      View stubListHead = ViewBindings.findChildViewById(rootView, id);
      if (stubListHead == null) {
        break missingId;
      }
      // Same pattern for the list head stub; only the nested binding, not the raw view, is passed
      // to the constructor.
      StubFundListHeadBinding binding_stubListHead = StubFundListHeadBinding.bind(stubListHead);

      id = R.id.top_guide_line;
      View topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CardView.
      return new ItemFundListBinding((CardView) rootView, fundListItemBg, fundListItemContent,
          fundListItemDesc, fundListItemKey1, fundListItemKey2, fundListItemKey3, fundListItemName,
          fundListItemValueLeft1, fundListItemValueLeft2, fundListItemValueLeft3,
          fundListItemValueRight1, fundListItemValueRight2, fundListItemValueRight3, fundListTailBg,
          fundListTailMore, newsItemContentBg, newsItemContentLayout, binding_stubHead,
          binding_stubListHead, topGuideLine);
    }
    // Reached only by a break; the resource name of the failing ID becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
