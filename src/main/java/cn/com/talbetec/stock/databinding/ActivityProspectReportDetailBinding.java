/*
 * Public face of the activity_prospect_report_detail binding, which exposes no views of its own,
 * only the root that ViewDataBinding keeps. The static inflate and bind methods default the
 * component from DataBindingUtil, then inflate or bind R.layout.activity_prospect_report_detail.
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

public abstract class ActivityProspectReportDetailBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and observed-field count, all handed to ViewDataBinding.
   */
  protected ActivityProspectReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityProspectReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProspectReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityProspectReportDetailBinding>inflateInternal(inflater, R.layout.activity_prospect_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProspectReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProspectReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProspectReportDetailBinding>inflateInternal(inflater, R.layout.activity_prospect_report_detail, null, false, component);
  }

  public static ActivityProspectReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProspectReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_prospect_report_detail layout; the
    // result is cast to this type.
    return (ActivityProspectReportDetailBinding)bind(component, view, R.layout.activity_prospect_report_detail);
  }
}
