/*
 * Binds the wide variant of the hot ETF content row, three TextViews under a ConstraintLayout
 * root. The inflate overloads inflate the layout and pass it on to bind, while bind also accepts a
 * view inflated elsewhere. bind resolves the three children in a fixed order and creates the
 * binding only if each is present. When one is missing it throws naming that ID, and the views
 * held by a binding are fixed once it is built.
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
 * 热门ETF内容项宽版布局的ViewBinding类
 * 对应item_hot_etf_content_width.xml布局文件
 */
public final class ItemHotEtfContentWidthBinding implements ViewBinding {
  /** 布局根视图，类型为ConstraintLayout */
  @NonNull
  private final ConstraintLayout rootView;

  /** 单个内容文本 */
  @NonNull
  public final TextView contentSingleTv;

  /** 副标题文本 */
  @NonNull
  public final TextView contentSubTv;

  /** 主要内容文本 */
  @NonNull
  public final TextView contentTv;

  /**
   * 私有构造方法，初始化所有视图字段
   * @param rootView 布局根视图
   * @param contentSingleTv 单个内容文本
   * @param contentSubTv 副标题文本
   * @param contentTv 主要内容文本
   */
  private ItemHotEtfContentWidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentSingleTv, @NonNull TextView contentSubTv,
      @NonNull TextView contentTv) {
    // bind is the only caller, so every reference stored here is already known to be non-null.
    this.rootView = rootView;
    this.contentSingleTv = contentSingleTv;
    this.contentSubTv = contentSubTv;
    this.contentTv = contentTv;
  }

  /**
   * 实现ViewBinding接口的getRoot方法
   * 返回布局的根视图
   * @return 布局根视图
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root instance that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  /**
   * 静态工厂方法，使用LayoutInflater创建ViewBinding
   * @param inflater 布局填充器
   * @return 新创建的ViewBinding实例
   */
  @NonNull
  public static ItemHotEtfContentWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout's root keeps no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * 静态工厂方法，使用LayoutInflater和ViewGroup创建ViewBinding
   * @param inflater 布局填充器
   * @param parent 父容器
   * @param attachToParent 是否添加到父容器
   * @return 新创建的ViewBinding实例
   */
  @NonNull
  public static ItemHotEtfContentWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it instead, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_hot_etf_content_width, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 核心方法，从视图层次结构中查找并初始化所有需要绑定的视图
   * @param rootView 布局根视图
   * @return 绑定后的ViewBinding实例
   * @throws NullPointerException 如果有任何必需的视图未找到
   */
  @NonNull
  public static ItemHotEtfContentWidthBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; if content_single_tv and content_sub_tv are found but
    // content_tv is not, the loop breaks with id equal to R.id.content_tv and the message names
    // it.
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

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the unchecked cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemHotEtfContentWidthBinding((ConstraintLayout) rootView, contentSingleTv,
          contentSubTv, contentTv);
    }
    // Resolves the stored ID to its full resource name, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
