/*
 * Binds the left-hand name cell of a hot ETF row, whose ConstraintLayout root holds code, name and
 * tag TextViews. Each inflate overload inflates the layout and then calls bind, which also works
 * on a view inflated elsewhere. bind finds the three children in the order code, name, tag. It
 * builds the binding only when all are present and otherwise throws with the first missing ID.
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
 * 热门ETF左侧名称项布局的ViewBinding封装类
 * 对应item_hot_etf_left_name.xml布局文件
 
 布局结构：
 1. ConstraintLayout作为根视图
 2. 包含三个TextView：代码、名称、标签
 */
public final class ItemHotEtfLeftNameBinding implements ViewBinding {
  /** 布局根视图，类型为ConstraintLayout */
  @NonNull
  private final ConstraintLayout rootView;

  /** 代码文本视图 */
  @NonNull
  public final TextView stockCode;

  /** 名称文本视图 */
  @NonNull
  public final TextView stockName;

  /** 标签文本视图 */
  @NonNull
  public final TextView stockTag;

  /**
   * 私有构造方法，初始化所有视图字段
   * @param rootView 布局根视图
   * @param stockCode 代码文本视图
   * @param stockName 名称文本视图
   * @param stockTag 标签文本视图
   */
  private ItemHotEtfLeftNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stockCode, @NonNull TextView stockName, @NonNull TextView stockTag) {
    // Called solely by bind after it has checked each view for null, so the fields never hold
    // null.
    this.rootView = rootView;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.stockTag = stockTag;
  }

  /**
   * 实现ViewBinding接口的getRoot方法
   * @return 布局根视图
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root that was bound, typed as ConstraintLayout.
    return rootView;
  }

  /**
   * 静态工厂方法，使用LayoutInflater创建ViewBinding
   * @param inflater 布局填充器
   * @return 新创建的ViewBinding实例
   */
  @NonNull
  public static ItemHotEtfLeftNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout's root is inflated without parent layout parameters and stays
    // unattached.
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
  public static ItemHotEtfLeftNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; this keeps the return value as the layout's own root, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_hot_etf_left_name, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // supply a parent.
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
  public static ItemHotEtfLeftNameBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies the child that was absent;
    // for example, a missing stock_tag leaves id as R.id.stock_tag.
    int id;
    missingId: {
      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_tag;
      TextView stockTag = ViewBindings.findChildViewById(rootView, id);
      if (stockTag == null) {
        break missingId;
      }

      // The root is cast unchecked; a root of another type throws ClassCastException instead of
      // producing a binding.
      return new ItemHotEtfLeftNameBinding((ConstraintLayout) rootView, stockCode, stockName,
          stockTag);
    }
    // The full resource name of the missing ID is looked up and put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
