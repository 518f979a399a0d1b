/*
 * Binds the hot ETF percentage row, whose ConstraintLayout root holds fourteen children: twelve
 * TextViews, one ImageView and two views kept only as plain View. The inflate overloads inflate
 * the layout and then pass its root to bind, which also accepts a view inflated elsewhere. bind
 * looks up all fourteen IDs in alphabetical order and builds the binding only if every one is
 * found. The first missing ID stops the search and is reported in a NullPointerException. The two
 * plain View fields accept any view type under their IDs, while the others must match the declared
 * widget type.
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
 * 热门ETF百分比内容项布局的ViewBinding封装类
 * 对应item_hot_etf_percent_content.xml布局文件
 */
public final class ItemHotEtfPercentContentBinding implements ViewBinding {
  /** 布局根视图，类型为ConstraintLayout，是整个布局的容器 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 对应R.id.ai_tv的视图 */
  @NonNull
  public final View aiTv;

  /** 热门ETF AI图标 */
  @NonNull
  public final ImageView hotEtfAi;

  /** 三个月数据文本 */
  @NonNull
  public final TextView month3Tv;

  /** 六个月数据文本 */
  @NonNull
  public final TextView month6Tv;

  /** 名称文本 */
  @NonNull
  public final TextView nameTv;

  /** PB（市净率）文本 */
  @NonNull
  public final TextView pbTv;

  /** PE（市盈率）文本 */
  @NonNull
  public final TextView peTv;

  /** 位置文本 */
  @NonNull
  public final TextView positionTv;

  /** 价格副标题文本 */
  @NonNull
  public final TextView priceSubTv;

  /** 价格主要文本 */
  @NonNull
  public final TextView priceTv;

  /** 价格区域视图 */
  @NonNull
  public final View priceView;

  /** 标签文本 */
  @NonNull
  public final TextView tagTv;

  /** 周数据文本 */
  @NonNull
  public final TextView weekTv;

  /** 一年数据文本 */
  @NonNull
  public final TextView year1Tv;

  /**
   * 私有构造方法，初始化所有视图字段
   */
  private ItemHotEtfPercentContentBinding(@NonNull ConstraintLayout rootView, @NonNull View aiTv,
      @NonNull ImageView hotEtfAi, @NonNull TextView month3Tv, @NonNull TextView month6Tv,
      @NonNull TextView nameTv, @NonNull TextView pbTv, @NonNull TextView peTv,
      @NonNull TextView positionTv, @NonNull TextView priceSubTv, @NonNull TextView priceTv,
      @NonNull View priceView, @NonNull TextView tagTv, @NonNull TextView weekTv,
      @NonNull TextView year1Tv) {
    // Only bind calls this, passing arguments in the same alphabetical-by-ID order it looked them
    // up, each already checked for null.
    this.rootView = rootView;
    this.aiTv = aiTv;
    this.hotEtfAi = hotEtfAi;
    this.month3Tv = month3Tv;
    this.month6Tv = month6Tv;
    this.nameTv = nameTv;
    this.pbTv = pbTv;
    this.peTv = peTv;
    this.positionTv = positionTv;
    this.priceSubTv = priceSubTv;
    this.priceTv = priceTv;
    this.priceView = priceView;
    this.tagTv = tagTv;
    this.weekTv = weekTv;
    this.year1Tv = year1Tv;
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
    // Returns the root bound by bind, already typed as ConstraintLayout.
    return rootView;
  }

  /**
   * 静态工厂方法，使用LayoutInflater创建ViewBinding
   * 
   * @param inflater 布局填充器
   * @return 新创建的ViewBinding实例
   */
  @NonNull
  public static ItemHotEtfPercentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root is inflated without parent layout parameters and is
    // not attached.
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
  public static ItemHotEtfPercentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned view as the layout's root for
    // bind; attaching, if asked, is done right after.
    View root = inflater.inflate(R.layout.item_hot_etf_percent_content, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it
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
  public static ItemHotEtfPercentContentBinding bind(@NonNull View rootView) {
    // Set before each of the fourteen lookups, so on a break it holds the ID of the first child
    // not found; for example, if everything up to name_tv is present but pb_tv is not, id ends as
    // R.id.pb_tv and later IDs are never checked.
    int id;
    missingId: {
      // ai_tv is stored as a plain View, so any widget type under that ID is accepted without a
      // cast failure.
      id = R.id.ai_tv;
      View aiTv = ViewBindings.findChildViewById(rootView, id);
      if (aiTv == null) {
        break missingId;
      }

      id = R.id.hot_etf_ai;
      // Assigned as an ImageView, so a different view type under hot_etf_ai throws
      // ClassCastException at this point.
      ImageView hotEtfAi = ViewBindings.findChildViewById(rootView, id);
      if (hotEtfAi == null) {
        break missingId;
      }

      id = R.id.month_3_tv;
      TextView month3Tv = ViewBindings.findChildViewById(rootView, id);
      if (month3Tv == null) {
        break missingId;
      }

      id = R.id.month_6_tv;
      TextView month6Tv = ViewBindings.findChildViewById(rootView, id);
      if (month6Tv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pb_tv;
      TextView pbTv = ViewBindings.findChildViewById(rootView, id);
      if (pbTv == null) {
        break missingId;
      }

      id = R.id.pe_tv;
      TextView peTv = ViewBindings.findChildViewById(rootView, id);
      if (peTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.price_sub_tv;
      TextView priceSubTv = ViewBindings.findChildViewById(rootView, id);
      if (priceSubTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // price_view is also kept as a plain View, so its widget type is not constrained.
      id = R.id.price_view;
      View priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      id = R.id.year_1_tv;
      TextView year1Tv = ViewBindings.findChildViewById(rootView, id);
      if (year1Tv == null) {
        break missingId;
      }

      // Eleven of these arguments are TextViews passed by position, so swapping two of them would
      // still compile but bind the wrong views; the order must match the constructor. The root
      // cast is unchecked and throws ClassCastException for a non-ConstraintLayout root.
      return new ItemHotEtfPercentContentBinding((ConstraintLayout) rootView, aiTv, hotEtfAi,
          month3Tv, month6Tv, nameTv, pbTv, peTv, positionTv, priceSubTv, priceTv, priceView, tagTv,
          weekTv, year1Tv);
    }
    // Converts the stored ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
