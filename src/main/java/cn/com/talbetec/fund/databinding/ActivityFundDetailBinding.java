/*
 * Typed handle on the activity_fund_detail layout, holding sixty view references as final fields:
 * linear layouts, text views, two chart widgets, several swipe-capable recycler lists, a refresh
 * container and a picker. The static inflate and bind factories pass through ViewDataBinding with
 * the layout id. That call picks the concrete subclass, which finds each view and passes it to the
 * protected constructor. Callers reach the views through these fields instead of findViewById, and
 * no variable setters are declared, so content is set through the fields directly.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

/**
 * Declared abstract so that only the layout-specific subclass can build it; every public field is
 * final and stays fixed for the life of the binding.
 */
public abstract class ActivityFundDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout aqLayout;

  @NonNull
  public final android.widget.LinearLayout askLayout;

  /**
   * Typed as the app's own TouchLineChart class from its ui.view package; the view in the layout
   * must be of that class, or the subclass's cast fails.
   */
  @NonNull
  public final cn.com.talbetec.fund.ui.view.TouchLineChart chart1;

  @NonNull
  public final android.widget.TextView detailFundtype;

  @NonNull
  public final android.widget.LinearLayout detailProfitLayout8;

  @NonNull
  public final android.widget.LinearLayout detailProfitTablayout;

  /**
   * detailProfitView, holdline and profitLine are typed as plain View, so only View methods such
   * as setVisibility are available on them without a cast.
   */
  @NonNull
  public final android.view.View detailProfitView;

  @NonNull
  public final android.widget.TextView detailTab1;

  @NonNull
  public final android.widget.TextView detailTab2;

  @NonNull
  public final android.widget.LinearLayout dividFundMsgLayout;

  @NonNull
  public final android.widget.TextView dividFundMsgmanagertv;

  /**
   * SwipeRecyclerView comes from the com.yanzhenjie recyclerview library. Eight fields in this
   * class use it: the divid, holdrecyclerView1, holdrecyclerView2, manager, notice, pie, profit
   * and question lists.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView dividRecyclerView;

  @NonNull
  public final android.widget.ImageView followIV2;

  @NonNull
  public final android.widget.LinearLayout followLayout;

  @NonNull
  public final android.widget.TextView followTV2;

  @NonNull
  public final android.widget.ImageView headBackTn;

  @NonNull
  public final android.widget.LinearLayout headRightLayout;

  @NonNull
  public final android.widget.TextView headTitleDesctv;

  @NonNull
  public final android.widget.TextView headTitleTv;

  @NonNull
  public final android.widget.TextView holdNodatatv;

  @NonNull
  public final android.widget.LinearLayout holdRootlayout;

  @NonNull
  public final android.widget.LinearLayout holdTab;

  /**
   * A PieChart from the MPAndroidChart library, separate from the line chart held in chart1.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart holdchart;

  @NonNull
  public final android.view.View holdline;

  @NonNull
  public final android.widget.LinearLayout holdrecyLayout2;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView holdrecyclerView1;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView holdrecyclerView2;

  @NonNull
  public final android.widget.TextView holdtab1;

  @NonNull
  public final android.widget.TextView holdtab2;

  @NonNull
  public final android.widget.TextView leftTV;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView managerRecyclerView;

  @NonNull
  public final android.widget.TextView moreholdTV;

  @NonNull
  public final android.widget.LinearLayout noticeMore;

  @NonNull
  public final android.widget.TextView noticeNodatatv;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView noticeRecyclerView;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView pierecyclerView1;

  @NonNull
  public final android.view.View profitLine;

  @NonNull
  public final android.widget.TextView profitNodatatv;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView profitRecyview;

  @NonNull
  public final android.widget.LinearLayout profitRootlayout;

  @NonNull
  public final android.widget.TextView profittv3;

  @NonNull
  public final android.widget.TextView profittv4;

  @NonNull
  public final android.widget.TextView profittv5;

  /**
   * The app's PickerView class. tvCancel and tvSure below are typed as plain View, so click
   * listeners can be set on them, but text cannot be set without a cast.
   */
  @NonNull
  public final cn.com.talbetec.fund.ui.view.PickerView pv;

  @NonNull
  public final android.widget.TextView questNodatatv;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView questionRecyclerView;

  @NonNull
  public final android.widget.TextView rightTV;

  /**
   * AndroidX SwipeRefreshLayout; its refresh listener and setRefreshing come from that class, not
   * from this binding.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.LinearLayout topLayout;

  @NonNull
  public final android.widget.LinearLayout toplayoutProfit;

  @NonNull
  public final android.widget.TextView toptv1;

  @NonNull
  public final android.widget.TextView toptv10;

  @NonNull
  public final android.widget.TextView toptv2;

  @NonNull
  public final android.widget.TextView toptv3;

  @NonNull
  public final android.widget.TextView toptv4;

  @NonNull
  public final android.widget.TextView toptv44;

  @NonNull
  public final android.widget.TextView toptv6;

  @NonNull
  public final android.widget.TextView toptv8;

  @NonNull
  public final android.view.View tvCancel;

  @NonNull
  public final android.view.View tvSure;

  /**
   * Parameters follow the fields sorted by name in character order, so toptv10 comes before
   * toptv2, rather than the slot order of the subclass's bindings array. A new view must therefore
   * be placed consistently in this list, in the field block and in the subclass call.
   */
  protected ActivityFundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout aqLayout,
      android.widget.LinearLayout askLayout,
      cn.com.talbetec.fund.ui.view.TouchLineChart chart1,
      android.widget.TextView detailFundtype,
      android.widget.LinearLayout detailProfitLayout8,
      android.widget.LinearLayout detailProfitTablayout,
      android.view.View detailProfitView,
      android.widget.TextView detailTab1,
      android.widget.TextView detailTab2,
      android.widget.LinearLayout dividFundMsgLayout,
      android.widget.TextView dividFundMsgmanagertv,
      com.yanzhenjie.recyclerview.SwipeRecyclerView dividRecyclerView,
      android.widget.ImageView followIV2,
      android.widget.LinearLayout followLayout,
      android.widget.TextView followTV2,
      android.widget.ImageView headBackTn,
      android.widget.LinearLayout headRightLayout,
      android.widget.TextView headTitleDesctv,
      android.widget.TextView headTitleTv,
      android.widget.TextView holdNodatatv,
      android.widget.LinearLayout holdRootlayout,
      android.widget.LinearLayout holdTab,
      com.github.mikephil.charting.charts.PieChart holdchart,
      android.view.View holdline,
      android.widget.LinearLayout holdrecyLayout2,
      com.yanzhenjie.recyclerview.SwipeRecyclerView holdrecyclerView1,
      com.yanzhenjie.recyclerview.SwipeRecyclerView holdrecyclerView2,
      android.widget.TextView holdtab1,
      android.widget.TextView holdtab2,
      android.widget.TextView leftTV,
      com.yanzhenjie.recyclerview.SwipeRecyclerView managerRecyclerView,
      android.widget.TextView moreholdTV,
      android.widget.LinearLayout noticeMore,
      android.widget.TextView noticeNodatatv,
      com.yanzhenjie.recyclerview.SwipeRecyclerView noticeRecyclerView,
      com.yanzhenjie.recyclerview.SwipeRecyclerView pierecyclerView1,
      android.view.View profitLine,
      android.widget.TextView profitNodatatv,
      com.yanzhenjie.recyclerview.SwipeRecyclerView profitRecyview,
      android.widget.LinearLayout profitRootlayout,
      android.widget.TextView profittv3,
      android.widget.TextView profittv4,
      android.widget.TextView profittv5,
      cn.com.talbetec.fund.ui.view.PickerView pv,
      android.widget.TextView questNodatatv,
      com.yanzhenjie.recyclerview.SwipeRecyclerView questionRecyclerView,
      android.widget.TextView rightTV,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      android.widget.LinearLayout topLayout,
      android.widget.LinearLayout toplayoutProfit,
      android.widget.TextView toptv1,
      android.widget.TextView toptv10,
      android.widget.TextView toptv2,
      android.widget.TextView toptv3,
      android.widget.TextView toptv4,
      android.widget.TextView toptv44,
      android.widget.TextView toptv6,
      android.widget.TextView toptv8,
      android.view.View tvCancel,
      android.view.View tvSure) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once here, before any caller can reach the binding, so the fields are
    // set by the time inflate or bind returns.
    this.aqLayout = aqLayout;
    this.askLayout = askLayout;
    this.chart1 = chart1;
    this.detailFundtype = detailFundtype;
    this.detailProfitLayout8 = detailProfitLayout8;
    this.detailProfitTablayout = detailProfitTablayout;
    this.detailProfitView = detailProfitView;
    this.detailTab1 = detailTab1;
    this.detailTab2 = detailTab2;
    this.dividFundMsgLayout = dividFundMsgLayout;
    this.dividFundMsgmanagertv = dividFundMsgmanagertv;
    this.dividRecyclerView = dividRecyclerView;
    this.followIV2 = followIV2;
    this.followLayout = followLayout;
    this.followTV2 = followTV2;
    this.headBackTn = headBackTn;
    this.headRightLayout = headRightLayout;
    this.headTitleDesctv = headTitleDesctv;
    this.headTitleTv = headTitleTv;
    this.holdNodatatv = holdNodatatv;
    this.holdRootlayout = holdRootlayout;
    this.holdTab = holdTab;
    this.holdchart = holdchart;
    this.holdline = holdline;
    this.holdrecyLayout2 = holdrecyLayout2;
    this.holdrecyclerView1 = holdrecyclerView1;
    this.holdrecyclerView2 = holdrecyclerView2;
    this.holdtab1 = holdtab1;
    this.holdtab2 = holdtab2;
    this.leftTV = leftTV;
    this.managerRecyclerView = managerRecyclerView;
    this.moreholdTV = moreholdTV;
    this.noticeMore = noticeMore;
    this.noticeNodatatv = noticeNodatatv;
    this.noticeRecyclerView = noticeRecyclerView;
    this.pierecyclerView1 = pierecyclerView1;
    this.profitLine = profitLine;
    this.profitNodatatv = profitNodatatv;
    this.profitRecyview = profitRecyview;
    this.profitRootlayout = profitRootlayout;
    this.profittv3 = profittv3;
    this.profittv4 = profittv4;
    this.profittv5 = profittv5;
    this.pv = pv;
    this.questNodatatv = questNodatatv;
    this.questionRecyclerView = questionRecyclerView;
    this.rightTV = rightTV;
    this.swipeRefresh = swipeRefresh;
    this.topLayout = topLayout;
    this.toplayoutProfit = toplayoutProfit;
    this.toptv1 = toptv1;
    this.toptv10 = toptv10;
    this.toptv2 = toptv2;
    this.toptv3 = toptv3;
    this.toptv4 = toptv4;
    this.toptv44 = toptv44;
    this.toptv6 = toptv6;
    this.toptv8 = toptv8;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which matches calling the deprecated
    // four-argument overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_fund_detail and resolves the concrete binding for
    // that layout id. With attachToRoot true the tree is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFundDetailBinding>inflateInternal(inflater, R.layout.activity_fund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree has no parent, and the caller
    // must add getRoot() to the view hierarchy itself.
    return ViewDataBinding.<ActivityFundDetailBinding>inflateInternal(inflater, R.layout.activity_fund_detail, null, false, component);
  }

  public static ActivityFundDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_fund_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, so the view must be the root of an activity_fund_detail
    // tree.
    return (ActivityFundDetailBinding)bind(component, view, R.layout.activity_fund_detail);
  }
}
