/*
 * Gives typed access to the search container fragment layout: a back button, a title and top
 * banner, a cancel control, a filter button with a ConstraintLayout panel holding five time-filter
 * texts, and a MagicIndicator above a ViewPager2. Each view is a public final field that the
 * constructor sets once. The static factories inflate fragment_search_container or bind an already
 * inflated root, and the overloads without a component pass the default one to the deprecated
 * overloads that do the work.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.talbetec.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentSearchContainerBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View filterBg;

  /**
   * This is typed as a ConstraintLayout container rather than a Group, so it is the parent of its
   * views and moving or hiding it affects them as a unit.
   */
  @NonNull
  public final ConstraintLayout filterGroup;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView searchCancelBtn;

  @NonNull
  public final ImageView searchCancelIcon;

  @NonNull
  public final View searchFilterBtn;

  /**
   * timeFilterAll, timeFilterDay, timeFilterWeek, timeFilterMonth and timeFilterYear are five
   * separate TextViews, and no code here links them to one another.
   */
  @NonNull
  public final TextView timeFilterAll;

  @NonNull
  public final TextView timeFilterDay;

  @NonNull
  public final TextView timeFilterMonth;

  @NonNull
  public final TextView timeFilterWeek;

  @NonNull
  public final TextView timeFilterYear;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The concrete binding must pass its views in exactly this parameter order. Many parameters
   * share the types View, TextView or ImageView, so a swap among them would still compile and
   * attach the wrong view to a field.
   */
  protected FragmentSearchContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, ImageView backIcon, View filterBg,
      ConstraintLayout filterGroup, MagicIndicator magicIndicator, TextView searchCancelBtn,
      ImageView searchCancelIcon, View searchFilterBtn, TextView timeFilterAll,
      TextView timeFilterDay, TextView timeFilterMonth, TextView timeFilterWeek,
      TextView timeFilterYear, View titleBottomLine, TextView titleTv, ImageView topBg,
      TextView topTitle, ViewPager2 viewPager) {
    // The base class stores the root and the observable field count, and the assignments that
    // follow fill every view field once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.filterBg = filterBg;
    this.filterGroup = filterGroup;
    this.magicIndicator = magicIndicator;
    this.searchCancelBtn = searchCancelBtn;
    this.searchCancelIcon = searchCancelIcon;
    this.searchFilterBtn = searchFilterBtn;
    this.timeFilterAll = timeFilterAll;
    this.timeFilterDay = timeFilterDay;
    this.timeFilterMonth = timeFilterMonth;
    this.timeFilterWeek = timeFilterWeek;
    this.timeFilterYear = timeFilterYear;
    this.titleBottomLine = titleBottomLine;
    this.titleTv = titleTv;
    this.topBg = topBg;
    this.topTitle = topTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root, and attachToRoot decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchContainerBinding>inflateInternal(inflater, R.layout.fragment_search_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentSearchContainerBinding>inflateInternal(inflater, R.layout.fragment_search_container, null, false, component);
  }

  public static FragmentSearchContainerBinding bind(@NonNull View view) {
    // This uses the default component, so an existing view can be wrapped without passing one in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_search_container, and the result the library builds
    // for that layout id is cast to this type.
    return (FragmentSearchContainerBinding)bind(component, view, R.layout.fragment_search_container);
  }
}
