/*
 * Binds the hot ETF content row: four TextViews and one ImageView under a ConstraintLayout root.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind checks the five children in a
 * fixed order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * 热门ETF内容项布局的ViewBinding封装类
 * 提供对item_hot_etf_content.xml布局的类型安全访问
 */
public final class ItemHotEtfContentBinding implements ViewBinding {
  /** 布局根视图，类型为ConstraintLayout */
  @NonNull
  private final ConstraintLayout rootView;

  /** 单个内容文本 */
  @NonNull
  public final TextView contentSingleTv;

  /** 副标题文本 */
  @NonNull
  public final TextView contentSubTv;

  /** 额外的副标题文本 */
  @NonNull
  public final TextView contentSubTvMore;

  /** 主要内容文本 */
  @NonNull
  public final TextView contentTv;

  /** 热门ETF AI图标 */
  @NonNull
  public final ImageView hotEtfAi;

  /**
   * 私有构造方法，初始化所有视图字段
   * 
   * @param rootView 布局根视图
   * @param contentSingleTv 单个内容文本
   * @param contentSubTv 副标题文本
   * @param contentSubTvMore 额外的副标题文本
   * @param contentTv 主要内容文本
   * @param hotEtfAi 热门ETF AI图标
   */
  private ItemHotEtfContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentSingleTv, @NonNull TextView contentSubTv,
      @NonNull TextView contentSubTvMore, @NonNull TextView contentTv,
      @NonNull ImageView hotEtfAi) {
    // Reached only from bind, which has already checked every argument for null.
    this.rootView = rootView;
    this.contentSingleTv = contentSingleTv;
    this.contentSubTv = contentSubTv;
    this.contentSubTvMore = contentSubTvMore;
    this.contentTv = contentTv;
    this.hotEtfAi = hotEtfAi;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root are not resolved and the
   * root is left detached.
   */
  @NonNull
  public static ItemHotEtfContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters and attaches only on request; attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static ItemHotEtfContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps one path for both attach choices, and
    // bind then sees the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_hot_etf_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotEtfContentBinding bind(@NonNull View rootView) {
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out of
    // the labelled block, id still names that view; only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content_single_tv;
      TextView contentSingleTv = ViewBindings.findChildViewById(rootView, id);
      if (contentSingleTv == null) {
        break missingId;
      }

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

      id = R.id.hot_etf_ai;
      // The lookup result is assigned as an ImageView, so a view of another type under hot_etf_ai
      // throws ClassCastException here.
      ImageView hotEtfAi = ViewBindings.findChildViewById(rootView, id);
      if (hotEtfAi == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all five children are found.
      return new ItemHotEtfContentBinding((ConstraintLayout) rootView, contentSingleTv,
          contentSubTv, contentSubTvMore, contentTv, hotEtfAi);
    }
    // Turns the stored ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
