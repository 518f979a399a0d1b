/*
 * Gives typed, final references to the twelve views of the fragment_fund_filter_result layout, so
 * callers reach them without findViewById lookups. The inflate overloads build the view tree from
 * that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that was
 * already inflated from it. Any overload that takes no component uses DataBindingUtil's default
 * one. A concrete subclass maps the views and passes them to the protected constructor, which
 * stores each one once, so the fields never change after construction.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentFundFilterResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fundDayAngle;

  @NonNull
  public final TextView fundDayName;

  @NonNull
  public final TextView fundListName;

  @NonNull
  public final TextView fundListNameData;

  @NonNull
  public final ImageView fundWeekAngle;

  @NonNull
  public final TextView fundWeekName;

  /**
   * Typed only as View, so any widget-specific call on it needs a cast.
   */
  @NonNull
  public final View headLine;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * midLine and rightLine are ConstraintLayout guidelines: they only anchor other views'
   * constraints and draw nothing themselves.
   */
  @NonNull
  public final Guideline midLine;

  /**
   * A SwipeRecyclerView from the yanzhenjie library, kept under that concrete type so its extra
   * API is reachable without a cast.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass passes the views already cast, in this parameter order. _localFieldCount tells
   * ViewDataBinding how many observable fields it has to track for this binding.
   */
  protected FragmentFundFilterResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fundDayAngle, TextView fundDayName, TextView fundListName,
      TextView fundListNameData, ImageView fundWeekAngle, TextView fundWeekName, View headLine,
      MagicIndicator magicIndicator, Guideline midLine, SwipeRecyclerView recyclerView,
      Guideline rightLine, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundDayAngle = fundDayAngle;
    this.fundDayName = fundDayName;
    this.fundListName = fundListName;
    this.fundListNameData = fundListNameData;
    this.fundWeekAngle = fundWeekAngle;
    this.fundWeekName = fundWeekName;
    this.headLine = headLine;
    this.magicIndicator = magicIndicator;
    this.midLine = midLine;
    this.recyclerView = recyclerView;
    this.rightLine = rightLine;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters for the new root view, and it may be null.
   */
  @NonNull
  public static FragmentFundFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but the caller chooses the binding component instead of
   * taking the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentFundFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundFilterResultBinding>inflateInternal(inflater, R.layout.fragment_fund_filter_result, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentFundFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundFilterResultBinding>inflateInternal(inflater, R.layout.fragment_fund_filter_result, null, false, component);
  }

  public static FragmentFundFilterResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundFilterResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this layout's binding. The result is
    // then cast, so the view should be the root of a tree inflated from
    // fragment_fund_filter_result.
    return (FragmentFundFilterResultBinding)bind(component, view, R.layout.fragment_fund_filter_result);
  }
}
