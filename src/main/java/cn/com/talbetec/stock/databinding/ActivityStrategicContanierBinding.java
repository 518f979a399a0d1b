/*
 * Gives typed access to the single FragmentContainerView in R.layout.activity_strategic_contanier.
 * Callers get an instance either by inflating the layout through one of the inflate overloads or
 * by wrapping an existing view with bind. The overloads without a component argument forward to
 * the deprecated ones, passing DataBindingUtil's default component.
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

public abstract class ActivityStrategicContanierBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragment;

  /**
   * The subclass supplies the container view already cast from its slot; the field is final and
   * set once.
   */
  protected ActivityStrategicContanierBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityStrategicContanierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrategicContanierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityStrategicContanierBinding>inflateInternal(inflater, R.layout.activity_strategic_contanier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStrategicContanierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrategicContanierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, matching inflate(inflater, null, false, component).
    return ViewDataBinding.<ActivityStrategicContanierBinding>inflateInternal(inflater, R.layout.activity_strategic_contanier, null, false, component);
  }

  public static ActivityStrategicContanierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStrategicContanierBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pair the view with this binding type before the cast.
    return (ActivityStrategicContanierBinding)bind(component, view, R.layout.activity_strategic_contanier);
  }
}
