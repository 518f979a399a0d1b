/*
 * Abstract data binding for the activity_user_pocket layout, which exposes one child, a
 * FragmentContainerView, as the field fragment. Every inflate and bind overload reaches
 * ViewDataBinding with R.layout.activity_user_pocket. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(), and the library creates the concrete subclass tied to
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

public abstract class ActivityUserPocketBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  protected ActivityUserPocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragment) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass
    // supplies the number.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityUserPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers only pass inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent during inflation; attachToRoot decides whether the view is added
    // to it.
    return (ActivityUserPocketBinding)ViewDataBinding.<ActivityUserPocketBinding>inflateInternal(inflater, R.layout.activity_user_pocket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller gets a detached view whose XML root layout params
    // were not resolved against a container.
    return (ActivityUserPocketBinding)ViewDataBinding.<ActivityUserPocketBinding>inflateInternal(inflater, R.layout.activity_user_pocket, null, false, component);
  }

  public static ActivityUserPocketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPocketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_user_pocket.
    return (ActivityUserPocketBinding)bind(component, view, R.layout.activity_user_pocket);
  }
}
