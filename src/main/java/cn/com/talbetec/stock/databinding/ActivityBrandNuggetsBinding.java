/*
 * Abstract binding type for the activity_brand_nuggets layout; it exposes no view fields, only
 * static factories. Each inflate or bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and the twin does the work.
 * Inflating goes through ViewDataBinding.inflateInternal with R.layout.activity_brand_nuggets, and
 * binding casts what ViewDataBinding.bind returns for that layout id.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;

public abstract class ActivityBrandNuggetsBinding extends ViewDataBinding {
  protected ActivityBrandNuggetsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityBrandNuggetsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandNuggetsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBrandNuggetsBinding>inflateInternal(inflater, R.layout.activity_brand_nuggets, root, attachToRoot, component);
  }

  public static ActivityBrandNuggetsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandNuggetsBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and false, so the inflated view is left detached and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityBrandNuggetsBinding>inflateInternal(inflater, R.layout.activity_brand_nuggets, null, false, component);
  }

  public static ActivityBrandNuggetsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandNuggetsBinding bind(View view, Object component) {
    return (ActivityBrandNuggetsBinding)bind(component, view, R.layout.activity_brand_nuggets);
  }
}
