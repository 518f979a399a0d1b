/*
 * Holds typed references to the two views of the fragment_kol_tab_list layout: a tab indicator and
 * a ViewPager2. Static inflate and bind methods produce an instance through ViewDataBinding, which
 * passes the found views to the protected constructor.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.talbetec.stock.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentKolTabListBinding extends ViewDataBinding {
  /**
   * The indicator is not tied to viewPager here, so page changes must be forwarded to it by code
   * that uses this binding.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * A ViewPager2 needs an adapter set by the caller before it shows any pages.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the indicator first and the pager second. The count is forwarded to ViewDataBinding.
   */
  protected FragmentKolTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Forwards with the default component.
   */
  @NonNull
  public static FragmentKolTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKolTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKolTabListBinding>inflateInternal(inflater, R.layout.fragment_kol_tab_list, root, attachToRoot, component);
  }

  /**
   * Inflates fragment_kol_tab_list detached from any parent.
   */
  @NonNull
  public static FragmentKolTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKolTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKolTabListBinding>inflateInternal(inflater, R.layout.fragment_kol_tab_list, null, false, component);
  }

  /**
   * Binds an already-inflated root of this layout with the default component.
   */
  public static FragmentKolTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKolTabListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKolTabListBinding)bind(component, view, R.layout.fragment_kol_tab_list);
  }
}
