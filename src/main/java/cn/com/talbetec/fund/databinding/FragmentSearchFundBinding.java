/*
 * Holds typed references to the ViewPager2 and MagicIndicator of the fund search layout, and
 * offers static factories that inflate or bind that layout through the data-binding library. The
 * inflate overloads end in inflateInternal with R.layout.fragment_search_fund, and the bind
 * overloads end in ViewDataBinding.bind. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.talbetec.fund.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentSearchFundBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 columnContentVp;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The caller passes in both child views already found; the constructor hands the component, root
   * and local field count to ViewDataBinding and only stores the views.
   */
  protected FragmentSearchFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 columnContentVp, MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnContentVp = columnContentVp;
    this.magicIndicator = magicIndicator;
  }

  @NonNull
  public static FragmentSearchFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with attachToRoot false, root only supplies layout parameters
    // and the returned binding's root is not added to it.
    return ViewDataBinding.<FragmentSearchFundBinding>inflateInternal(inflater, R.layout.fragment_search_fund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no container layout parameters, and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<FragmentSearchFundBinding>inflateInternal(inflater, R.layout.fragment_search_fund, null, false, component);
  }

  public static FragmentSearchFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_search_fund layout id, so view should be the root
    // inflated from that layout.
    return (FragmentSearchFundBinding)bind(component, view, R.layout.fragment_search_fund);
  }
}
