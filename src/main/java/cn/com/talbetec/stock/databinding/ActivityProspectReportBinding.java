/*
 * Public face of the activity_prospect_report binding. It holds eight views as final fields: two
 * ImageViews, three TextViews, a LinearLayout, a SwipeRefreshLayout and a SwipeRecyclerView, set
 * once by the constructor from the implementing class. The static inflate and bind methods fill in
 * DataBindingUtil's default component when none is given, then inflate or bind
 * R.layout.activity_prospect_report.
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

public abstract class ActivityProspectReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headBackTn;

  @NonNull
  public final android.widget.TextView headTitleTv;

  @NonNull
  public final android.widget.TextView itemTv1;

  @NonNull
  public final android.widget.TextView itemTv2;

  /**
   * Typed as the library's SwipeRecyclerView, so callers get its API without a cast.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout shareBtn;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.ImageView topImagerView;

  /**
   * Parameters follow alphabetical field order, not the order of ids in the layout; the
   * implementing class reorders its slots to match this list.
   */
  protected ActivityProspectReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView headBackTn, android.widget.TextView headTitleTv, android.widget.TextView itemTv1, android.widget.TextView itemTv2, com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView, android.widget.LinearLayout shareBtn, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.ImageView topImagerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBackTn = headBackTn;
    this.headTitleTv = headTitleTv;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.recyclerView = recyclerView;
    this.shareBtn = shareBtn;
    this.swipeRefresh = swipeRefresh;
    this.topImagerView = topImagerView;
  }

  @NonNull
  public static ActivityProspectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProspectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProspectReportBinding>inflateInternal(inflater, R.layout.activity_prospect_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProspectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProspectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root is returned unattached.
    return ViewDataBinding.<ActivityProspectReportBinding>inflateInternal(inflater, R.layout.activity_prospect_report, null, false, component);
  }

  public static ActivityProspectReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProspectReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_prospect_report layout; the result is
    // cast to this type.
    return (ActivityProspectReportBinding)bind(component, view, R.layout.activity_prospect_report);
  }
}
