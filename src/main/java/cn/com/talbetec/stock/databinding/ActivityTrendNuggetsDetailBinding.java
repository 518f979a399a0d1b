/*
 * Exposes the nineteen id-tagged views of R.layout.activity_trend_nuggets_detail as typed final
 * fields. These include an MPAndroidChart LineChart, a WebView, three choice text views, header
 * controls, a search list with swipe refresh and several layouts. A subclass fills the fields
 * through the protected constructor after collecting the views from the inflated tree. The inflate
 * overloads create that tree from the layout id, and bind wraps one that already exists. The
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.stock.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityTrendNuggetsDetailBinding extends ViewDataBinding {
  /**
   * A LineChart from the MPAndroidChart library; using this field requires that library on the
   * classpath.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart chart;

  /**
   * chooseText1 to chooseText3 are three separate TextViews that come in consecutive slots.
   */
  @NonNull
  public final android.widget.TextView chooseText1;

  @NonNull
  public final android.widget.TextView chooseText2;

  @NonNull
  public final android.widget.TextView chooseText3;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.ImageView headBackTn;

  @NonNull
  public final android.widget.ImageView headRightBtn;

  @NonNull
  public final android.widget.LinearLayout headRightLayout;

  @NonNull
  public final android.widget.TextView headTitleTv;

  @NonNull
  public final android.widget.LinearLayout qushiConfigLayout;

  @NonNull
  public final android.widget.TextView qushitv;

  @NonNull
  public final android.widget.LinearLayout rootlayout;

  @NonNull
  public final android.widget.LinearLayout searchDataLayout;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView searchRecyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  /**
   * Despite the name, this field holds an android.webkit.WebView, not a TextView.
   */
  @NonNull
  public final android.webkit.WebView tv5;

  /**
   * A plain View with no more specific type, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final android.view.View viewCicle;

  /**
   * Parameters are in the fields' alphabetical order, which differs from the slot order in the
   * implementation's id map. A subclass must therefore pass each view in this position; for
   * example, chart comes first but sits at slot 6.
   */
  protected ActivityTrendNuggetsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.mikephil.charting.charts.LineChart chart, android.widget.TextView chooseText1, android.widget.TextView chooseText2, android.widget.TextView chooseText3, android.widget.EditText editText, android.widget.ImageView headBackTn, android.widget.ImageView headRightBtn, android.widget.LinearLayout headRightLayout, android.widget.TextView headTitleTv, android.widget.LinearLayout qushiConfigLayout, android.widget.TextView qushitv, android.widget.LinearLayout rootlayout, android.widget.LinearLayout searchDataLayout, com.yanzhenjie.recyclerview.SwipeRecyclerView searchRecyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView tv1, android.widget.TextView tv2, android.webkit.WebView tv5, android.view.View viewCicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chooseText1 = chooseText1;
    this.chooseText2 = chooseText2;
    this.chooseText3 = chooseText3;
    this.editText = editText;
    this.headBackTn = headBackTn;
    this.headRightBtn = headRightBtn;
    this.headRightLayout = headRightLayout;
    this.headTitleTv = headTitleTv;
    this.qushiConfigLayout = qushiConfigLayout;
    this.qushitv = qushitv;
    this.rootlayout = rootlayout;
    this.searchDataLayout = searchDataLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.viewCicle = viewCicle;
  }

  @NonNull
  public static ActivityTrendNuggetsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendNuggetsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the new tree is added as its
    // child.
    return ViewDataBinding.<ActivityTrendNuggetsDetailBinding>inflateInternal(inflater, R.layout.activity_trend_nuggets_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendNuggetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendNuggetsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, like the four-argument form with null and false.
    return ViewDataBinding.<ActivityTrendNuggetsDetailBinding>inflateInternal(inflater, R.layout.activity_trend_nuggets_detail, null, false, component);
  }

  public static ActivityTrendNuggetsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendNuggetsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library tie view to this binding type before the cast.
    return (ActivityTrendNuggetsDetailBinding)bind(component, view, R.layout.activity_trend_nuggets_detail);
  }
}
