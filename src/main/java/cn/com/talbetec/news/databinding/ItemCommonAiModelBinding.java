/*
 * Binds the item_common_ai_model layout. Its ConstraintLayout root holds three
 * AutoScrollRecyclerView rows (top, middle and bottom), a model name and icon over a top
 * background, a description, an input area with text, and several plain views used as backgrounds,
 * lines and a baseline. Construction goes through inflate or bind: inflate only creates the view
 * tree and then calls bind, which resolves twelve children by ID and throws if any is missing. The
 * binding itself sets no adapter or scrolling on the recycler views; it only exposes them.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.ui.autorv.AutoScrollRecyclerView;
import cn.com.talbetec.news.R;

public final class ItemCommonAiModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AutoScrollRecyclerView, so the generic lookup result is cast to that class on
   * assignment. A view of another class under this ID fails with ClassCastException instead of a
   * null check.
   */
  @NonNull
  public final AutoScrollRecyclerView autoScrollBtmRv;

  @NonNull
  public final AutoScrollRecyclerView autoScrollMidRv;

  @NonNull
  public final AutoScrollRecyclerView autoScrollTopRv;

  /**
   * Plain View fields accept any view class with the matching ID, because only the View type is
   * required.
   */
  @NonNull
  public final View modelBtmBg;

  @NonNull
  public final TextView modelDescTv;

  @NonNull
  public final View modelInputBg;

  @NonNull
  public final TextView modelInputText;

  @NonNull
  public final View modelMidLine;

  @NonNull
  public final View modelTopBg;

  @NonNull
  public final ImageView modelTopIcon;

  @NonNull
  public final TextView modelTopName;

  @NonNull
  public final View rvTopBaseLine;

  private ItemCommonAiModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoScrollRecyclerView autoScrollBtmRv,
      @NonNull AutoScrollRecyclerView autoScrollMidRv,
      @NonNull AutoScrollRecyclerView autoScrollTopRv, @NonNull View modelBtmBg,
      @NonNull TextView modelDescTv, @NonNull View modelInputBg, @NonNull TextView modelInputText,
      @NonNull View modelMidLine, @NonNull View modelTopBg, @NonNull ImageView modelTopIcon,
      @NonNull TextView modelTopName, @NonNull View rvTopBaseLine) {
    this.rootView = rootView;
    this.autoScrollBtmRv = autoScrollBtmRv;
    this.autoScrollMidRv = autoScrollMidRv;
    this.autoScrollTopRv = autoScrollTopRv;
    this.modelBtmBg = modelBtmBg;
    this.modelDescTv = modelDescTv;
    this.modelInputBg = modelInputBg;
    this.modelInputText = modelInputText;
    this.modelMidLine = modelMidLine;
    this.modelTopBg = modelTopBg;
    this.modelTopIcon = modelTopIcon;
    this.modelTopName = modelTopName;
    this.rvTopBaseLine = rvTopBaseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonAiModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no layout params from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned. The parent, if given, supplies layout
    // params, and attaching is done by hand only when asked. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_common_ai_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonAiModelBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which is what the error message reports
    // after a break.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, so when several views are absent the error names the
      // first in this sequence, not the first in the layout file.
      id = R.id.auto_scroll_btm_rv;
      AutoScrollRecyclerView autoScrollBtmRv = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollBtmRv == null) {
        break missingId;
      }

      id = R.id.auto_scroll_mid_rv;
      AutoScrollRecyclerView autoScrollMidRv = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollMidRv == null) {
        break missingId;
      }

      id = R.id.auto_scroll_top_rv;
      AutoScrollRecyclerView autoScrollTopRv = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollTopRv == null) {
        break missingId;
      }

      id = R.id.model_btm_bg;
      View modelBtmBg = ViewBindings.findChildViewById(rootView, id);
      if (modelBtmBg == null) {
        break missingId;
      }

      id = R.id.model_desc_tv;
      TextView modelDescTv = ViewBindings.findChildViewById(rootView, id);
      if (modelDescTv == null) {
        break missingId;
      }

      id = R.id.model_input_bg;
      View modelInputBg = ViewBindings.findChildViewById(rootView, id);
      if (modelInputBg == null) {
        break missingId;
      }

      id = R.id.model_input_text;
      TextView modelInputText = ViewBindings.findChildViewById(rootView, id);
      if (modelInputText == null) {
        break missingId;
      }

      id = R.id.model_mid_line;
      View modelMidLine = ViewBindings.findChildViewById(rootView, id);
      if (modelMidLine == null) {
        break missingId;
      }

      id = R.id.model_top_bg;
      View modelTopBg = ViewBindings.findChildViewById(rootView, id);
      if (modelTopBg == null) {
        break missingId;
      }

      id = R.id.model_top_icon;
      ImageView modelTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (modelTopIcon == null) {
        break missingId;
      }

      id = R.id.model_top_name;
      TextView modelTopName = ViewBindings.findChildViewById(rootView, id);
      if (modelTopName == null) {
        break missingId;
      }

      id = R.id.rv_top_base_line;
      View rvTopBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (rvTopBaseLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new ItemCommonAiModelBinding((ConstraintLayout) rootView, autoScrollBtmRv,
          autoScrollMidRv, autoScrollTopRv, modelBtmBg, modelDescTv, modelInputBg, modelInputText,
          modelMidLine, modelTopBg, modelTopIcon, modelTopName, rvTopBaseLine);
    }
    // Converts the failing ID into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
