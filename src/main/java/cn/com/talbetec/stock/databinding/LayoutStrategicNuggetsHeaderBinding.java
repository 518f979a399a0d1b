/*
 * Holds the header layout's views for the data binding library, exposing an image, a carousel
 * view, two containers, two text views and a plain view as final fields. The class is abstract:
 * every factory method delegates to ViewDataBinding, which inflates or binds the layout by its ID
 * and returns an instance cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent on to the deprecated ones.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.R;
import cn.com.talbetec.stock.ui.view.LunBoView;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding directly, so the root and lifecycle
 * handling come from that base class.
 */
public abstract class LayoutStrategicNuggetsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LunBoView lbv;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHeaderDatetime;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderDatetime;

  @NonNull
  public final View viewHeader;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding; the view
   * fields are then stored unchanged and never reassigned.
   */
  protected LayoutStrategicNuggetsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivHeader, LunBoView lbv, LinearLayout llHeader,
      LinearLayout llHeaderDatetime, TextView tvHeader, TextView tvHeaderDatetime,
      View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.lbv = lbv;
    this.llHeader = llHeader;
    this.llHeaderDatetime = llHeaderDatetime;
    this.tvHeader = tvHeader;
    this.tvHeaderDatetime = tvHeaderDatetime;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static LayoutStrategicNuggetsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // set, or null if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStrategicNuggetsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation, optional attachment and creation of the binding object to the base
    // class, keyed by this layout's ID.
    return ViewDataBinding.<LayoutStrategicNuggetsHeaderBinding>inflateInternal(inflater, R.layout.layout_strategic_nuggets_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStrategicNuggetsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStrategicNuggetsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with a null parent and attachment off, so the caller must
    // place the root.
    return ViewDataBinding.<LayoutStrategicNuggetsHeaderBinding>inflateInternal(inflater, R.layout.layout_strategic_nuggets_header, null, false, component);
  }

  @NonNull
  public static LayoutStrategicNuggetsHeaderBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStrategicNuggetsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding for the view and this layout ID; the result is cast to
    // this type, so the view must come from this layout.
    return (LayoutStrategicNuggetsHeaderBinding)bind(component, view, R.layout.layout_strategic_nuggets_header);
  }
}
