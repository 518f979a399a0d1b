/*
 * Abstract data binding for the activity_user_center layout, exposing its FragmentContainerView
 * child as the public field fragment. Every inflate and bind overload ends in a ViewDataBinding
 * call made with R.layout.activity_user_center. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the library builds the concrete subclass matching
 * that layout id.
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.com.talbetec.user.R;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragment) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes its own count.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated with root as the parent; whether it is added there is decided by
    // attachToRoot.
    return (ActivityUserCenterBinding)ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view comes back detached and the XML root's layout
    // params are not resolved against any container.
    return (ActivityUserCenterBinding)ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
  }

  public static ActivityUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_user_center.
    return (ActivityUserCenterBinding)bind(component, view, R.layout.activity_user_center);
  }
}
