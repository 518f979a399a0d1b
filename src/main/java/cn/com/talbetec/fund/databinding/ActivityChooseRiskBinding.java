/*
 * Gives static entry points to inflate or bind the activity_choose_risk layout, which exposes no
 * child views and declares no variables. Each overload passes R.layout.activity_choose_risk to
 * ViewDataBinding or DataBindingUtil. Those helpers produce a subclass such as
 * ActivityChooseRiskBindingImpl, and getRoot is the only view access.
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

public abstract class ActivityChooseRiskBinding extends ViewDataBinding {
  /**
   * Has no view fields to set and only forwards its arguments to ViewDataBinding.
   */
  protected ActivityChooseRiskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChooseRiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is only measured against root and not added to it.
    return ViewDataBinding.<ActivityChooseRiskBinding>inflateInternal(inflater, R.layout.activity_choose_risk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent, which the caller must attach.
    return ViewDataBinding.<ActivityChooseRiskBinding>inflateInternal(inflater, R.layout.activity_choose_risk, null, false, component);
  }

  public static ActivityChooseRiskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseRiskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_choose_risk.
    return (ActivityChooseRiskBinding)bind(component, view, R.layout.activity_choose_risk);
  }
}
