/*
 * Binds the views of the activity_single_fragment layout for data binding: the static inflate
 * methods build the view tree from R.layout.activity_single_fragment, and bind wraps a view that
 * was already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil's default component and then resolves through ViewDataBinding. The public fields
 * expose a back button, its icon, a title text, a line under the title and a FrameLayout container
 * for content, and they are fixed once the constructor has run.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.fund.R;

public abstract class ActivitySingleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout fragmentContainerLayout;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView titleTv;

  /**
   * Runs from a subclass that has already found each view; _bindingComponent, the root and
   * _localFieldCount go to ViewDataBinding unchanged, and the views are stored in final fields.
   */
  protected ActivitySingleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, ImageView backIcon, FrameLayout fragmentContainerLayout, View titleBottomLine,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.titleBottomLine = titleBottomLine;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component that was set on DataBindingUtil; when attachToRoot is true
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleFragmentBinding>inflateInternal(inflater, R.layout.activity_single_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the returned root has no parent and takes no
    // layout params from a container, so the caller must add it.
    return ViewDataBinding.<ActivitySingleFragmentBinding>inflateInternal(inflater, R.layout.activity_single_fragment, null, false, component);
  }

  public static ActivitySingleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the cast narrows that
    // ViewDataBinding result to this type.
    return (ActivitySingleFragmentBinding)bind(component, view, R.layout.activity_single_fragment);
  }
}
