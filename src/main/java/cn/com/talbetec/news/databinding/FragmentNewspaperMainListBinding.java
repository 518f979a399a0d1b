/*
 * Gives typed access to the newspaper main list layout: a title bar with back, share, date and
 * list buttons, a refreshable swipe list, and a calendar panel with its background, month and year
 * texts and a selection title. Each view is a public final field that the constructor sets once
 * and never reassigns. The static factories inflate fragment_newspaper_main_list or bind an
 * existing view of it, and each short overload supplies the default component to the deprecated
 * one.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.news.R;

import com.haibin.calendarview.CalendarView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentNewspaperMainListBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View calenderBg;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so code can
   * show or hide the calendar panel through this one handle.
   */
  @NonNull
  public final Group calenderGroup;

  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final View canBottomInfoBg;

  @NonNull
  public final View canBottomLine;

  @NonNull
  public final ImageView canIcon;

  @NonNull
  public final TextView canMonthTv;

  @NonNull
  public final View canTopInfoBg;

  @NonNull
  public final TextView canYearTv;

  @NonNull
  public final View dateBtn;

  @NonNull
  public final View listBtn;

  @NonNull
  public final ImageView listIcon;

  /**
   * This is a SwipeRecyclerView held inside swipeRefresh, so the list gets its pull-to-refresh
   * gesture from that parent.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView selectCanTitle;

  @NonNull
  public final View shareBtn;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameter order here is the order the concrete subclass must follow when it passes its
   * cast views. Reordering these parameters without changing that call would swap views of the
   * same type, such as the many plain Views, with no compile error.
   */
  protected FragmentNewspaperMainListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, ImageView backIcon, View calenderBg, Group calenderGroup,
      CalendarView calenderView, View canBottomInfoBg, View canBottomLine, ImageView canIcon,
      TextView canMonthTv, View canTopInfoBg, TextView canYearTv, View dateBtn, View listBtn,
      ImageView listIcon, SwipeRecyclerView recyclerView, TextView selectCanTitle, View shareBtn,
      ImageView shareIcon, SwipeRefreshLayout swipeRefresh, View titleBottomLine, TextView titleTv) {
    // The local field count is passed through unchanged, and the views are stored after the base
    // class is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.calenderBg = calenderBg;
    this.calenderGroup = calenderGroup;
    this.calenderView = calenderView;
    this.canBottomInfoBg = canBottomInfoBg;
    this.canBottomLine = canBottomLine;
    this.canIcon = canIcon;
    this.canMonthTv = canMonthTv;
    this.canTopInfoBg = canTopInfoBg;
    this.canYearTv = canYearTv;
    this.dateBtn = dateBtn;
    this.listBtn = listBtn;
    this.listIcon = listIcon;
    this.recyclerView = recyclerView;
    this.selectCanTitle = selectCanTitle;
    this.shareBtn = shareBtn;
    this.shareIcon = shareIcon;
    this.swipeRefresh = swipeRefresh;
    this.titleBottomLine = titleBottomLine;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentNewspaperMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and the root is only added to it when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewspaperMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewspaperMainListBinding>inflateInternal(inflater, R.layout.fragment_newspaper_main_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewspaperMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewspaperMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached and has no parent layout
    // params until the caller adds it.
    return ViewDataBinding.<FragmentNewspaperMainListBinding>inflateInternal(inflater, R.layout.fragment_newspaper_main_list, null, false, component);
  }

  public static FragmentNewspaperMainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewspaperMainListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_newspaper_main_list, and the library returns the
    // binding for that layout id, which is then cast.
    return (FragmentNewspaperMainListBinding)bind(component, view, R.layout.fragment_newspaper_main_list);
  }
}
