/*
 * Binds the item_graph_column layout, a ConstraintLayout root containing an image, a title, a time
 * label, a share button with its icon and text, a RecyclerView, a FlowLayout and a Barrier.
 * inflate creates the tree and passes its root to bind. bind resolves the nine children in a fixed
 * order and stops at the first missing one with a NullPointerException that carries its resource
 * name. A returned object therefore has every field set and non-null, and getRoot hands back the
 * same root that bind received.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.weight.views.FlowLayout;
import cn.com.talbetec.stock.R;

public final class ItemGraphColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  /**
   * A ConstraintLayout Barrier draws nothing itself, yet bind looks it up and requires it like any
   * other child.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final AppCompatTextView fastNewsTimeTv;

  @NonNull
  public final ImageView graphItemShareIcon;

  @NonNull
  public final TextView graphItemShareTv;

  @NonNull
  public final View itemShareBtn;

  /**
   * Only located here; no adapter or layout manager is set in this class, so the caller supplies
   * them before any rows can appear.
   */
  @NonNull
  public final RecyclerView stockGraphTableRv;

  @NonNull
  public final FlowLayout tagFlowLayout;

  private ItemGraphColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleImage, @NonNull TextView articleTitle,
      @NonNull Barrier bottomBarrier, @NonNull AppCompatTextView fastNewsTimeTv,
      @NonNull ImageView graphItemShareIcon, @NonNull TextView graphItemShareTv,
      @NonNull View itemShareBtn, @NonNull RecyclerView stockGraphTableRv,
      @NonNull FlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.bottomBarrier = bottomBarrier;
    this.fastNewsTimeTv = fastNewsTimeTv;
    this.graphItemShareIcon = graphItemShareIcon;
    this.graphItemShareTv = graphItemShareTv;
    this.itemShareBtn = itemShareBtn;
    this.stockGraphTableRv = stockGraphTableRv;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, no layout params from one, and nothing is
   * attached.
   */
  @NonNull
  public static ItemGraphColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_graph_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphColumnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A break from any of them skips the constructor call and falls
    // through to the error path with id still set to the ID that failed.
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.fast_news_time_tv;
      AppCompatTextView fastNewsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fastNewsTimeTv == null) {
        break missingId;
      }

      id = R.id.graph_item_share_icon;
      ImageView graphItemShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (graphItemShareIcon == null) {
        break missingId;
      }

      id = R.id.graph_item_share_tv;
      TextView graphItemShareTv = ViewBindings.findChildViewById(rootView, id);
      if (graphItemShareTv == null) {
        break missingId;
      }

      id = R.id.item_share_btn;
      View itemShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemShareBtn == null) {
        break missingId;
      }

      id = R.id.stock_graph_table_rv;
      RecyclerView stockGraphTableRv = ViewBindings.findChildViewById(rootView, id);
      if (stockGraphTableRv == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGraphColumnBinding((ConstraintLayout) rootView, articleImage, articleTitle,
          bottomBarrier, fastNewsTimeTv, graphItemShareIcon, graphItemShareTv, itemShareBtn,
          stockGraphTableRv, tagFlowLayout);
    }
    // getResourceName gives the full package:type/entry name, which becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
