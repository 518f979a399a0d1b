/*
 * Public face of the activity_section_funds binding. It holds five views as final fields: two
 * ImageViews, a LinearLayout, a TextView and a MagicIndicator, set once by the constructor in
 * alphabetical field order. The static inflate and bind methods fill in DataBindingUtil's default
 * component when none is given, then inflate or bind R.layout.activity_section_funds.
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

public abstract class ActivitySectionFundsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headBackTn;

  @NonNull
  public final android.widget.ImageView headRightBtn;

  @NonNull
  public final android.widget.LinearLayout headRightLayout;

  @NonNull
  public final android.widget.TextView headTitleTv;

  /**
   * Typed as the MagicIndicator library's view, so callers get the library's API without a cast.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tabIndicator;

  /**
   * Each parameter is stored in the field of the same name, so the caller's argument order decides
   * which view lands in which field.
   */
  protected ActivitySectionFundsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView headBackTn, android.widget.ImageView headRightBtn, android.widget.LinearLayout headRightLayout, android.widget.TextView headTitleTv, net.lucode.hackware.magicindicator.MagicIndicator tabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBackTn = headBackTn;
    this.headRightBtn = headRightBtn;
    this.headRightLayout = headRightLayout;
    this.headTitleTv = headTitleTv;
    this.tabIndicator = tabIndicator;
  }

  @NonNull
  public static ActivitySectionFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySectionFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_section_funds into root when attachToRoot is true; otherwise the
    // layout gets root's layout params but stays detached.
    return ViewDataBinding.<ActivitySectionFundsBinding>inflateInternal(inflater, R.layout.activity_section_funds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySectionFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySectionFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent: the root is returned detached, with no parent layout params.
    return ViewDataBinding.<ActivitySectionFundsBinding>inflateInternal(inflater, R.layout.activity_section_funds, null, false, component);
  }

  public static ActivitySectionFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySectionFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_section_funds layout; the result is cast
    // to this type.
    return (ActivitySectionFundsBinding)bind(component, view, R.layout.activity_section_funds);
  }
}
