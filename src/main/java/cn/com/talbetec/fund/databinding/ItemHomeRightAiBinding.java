/*
 * Gives typed access to an inflated row whose root is a ConstraintLayout holding two TextViews, so
 * callers use fields instead of repeated view lookups. Both inflate overloads inflate the layout
 * and then hand the view to bind, and callers with an already inflated view can call bind
 * directly. bind looks up each child by ID and builds an instance through the private constructor
 * only when every lookup succeeds. Otherwise it throws naming the first ID it could not find. An
 * instance never changes the views it holds, so wrapping a different view tree needs a new bind
 * call.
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
 * item_home_right_ai.xml 布局的 ViewBinding 类
 * 字段：
 * 1. fundTableItemMo - 对应R.id.fund_table_item_mo
 * 2. fundTableItemZhen - 对应R.id.fund_table_item_zhen
 */
public final class ItemHomeRightAiBinding implements ViewBinding {
  /** 布局根视图，类型为ConstraintLayout */
  @NonNull
  private final ConstraintLayout rootView;

  /** 对应R.id.fund_table_item_mo的TextView */
  @NonNull
  public final TextView fundTableItemMo;

  /** 对应R.id.fund_table_item_zhen的TextView */
  @NonNull
  public final TextView fundTableItemZhen;

  /**
   * 私有的ViewBinding构造方法
   * 初始化所有视图引用
   * 
   * @param rootView 布局根视图
   * @param fundTableItemMo 对应R.id.fund_table_item_mo的TextView
   * @param fundTableItemZhen 对应R.id.fund_table_item_zhen的TextView
   */
  private ItemHomeRightAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fundTableItemMo, @NonNull TextView fundTableItemZhen) {
    // Only bind reaches this constructor, and it passes references it has already checked for
    // null.
    this.rootView = rootView;
    this.fundTableItemMo = fundTableItemMo;
    this.fundTableItemZhen = fundTableItemZhen;
  }

  /**
   * 实现ViewBinding接口的getRoot方法
   * 返回布局的根视图
   * 
   * @return 布局根视图
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same root instance given to bind, already typed as ConstraintLayout so callers
    // need no cast.
    return rootView;
  }

  /**
   * 静态工厂方法，使用LayoutInflater创建ViewBinding
   * 
   * @param inflater 布局填充器
   * @return 新创建的ViewBinding实例
   */
  @NonNull
  public static ItemHomeRightAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root is inflated without a parent to resolve its layout_
    // attributes against, and it stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * 静态工厂方法，使用LayoutInflater和ViewGroup创建ViewBinding
   * 
   * @param inflater 布局填充器
   * @param parent 父容器
   * @param attachToParent 是否添加到父容器
   * @return 新创建的ViewBinding实例
   */
  @NonNull
  public static ItemHomeRightAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // attaching happens separately below, giving one path for both choices.
    View root = inflater.inflate(R.layout.item_home_right_ai, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 核心方法，从视图层次结构中查找并初始化所有需要绑定的视图
   * 
   * @param rootView 布局根视图
   * @return 绑定后的ViewBinding实例
   * @throws NullPointerException 如果有任何必需的视图未找到
   */
  @NonNull
  public static ItemHomeRightAiBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that was not found; for example,
    // if fund_table_item_mo is found but fund_table_item_zhen is not, id ends as
    // R.id.fund_table_item_zhen.
    int id;
    missingId: {
      id = R.id.fund_table_item_mo;
      TextView fundTableItemMo = ViewBindings.findChildViewById(rootView, id);
      if (fundTableItemMo == null) {
        break missingId;
      }

      id = R.id.fund_table_item_zhen;
      TextView fundTableItemZhen = ViewBindings.findChildViewById(rootView, id);
      if (fundTableItemZhen == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the NullPointerException below.
      return new ItemHomeRightAiBinding((ConstraintLayout) rootView, fundTableItemMo,
          fundTableItemZhen);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
