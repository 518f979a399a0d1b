/*
 * Exposes the views of the activity_winner_college layout as typed, non-null fields: two
 * SwipeRecyclerView lists, each with a title TextView, and a SwipeRefreshLayout. It declares no
 * bindable variables, so adapters, data and refresh listeners must be attached to these fields by
 * the caller. inflate builds the concrete binding from the layout, and bind wraps a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.stock.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityWinnerCollegeBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView saidRecyclerView;

  @NonNull
  public final TextView saidTitle;

  @NonNull
  public final SwipeRecyclerView simpleRecyclerView;

  @NonNull
  public final TextView simpleTitle;

  /**
   * The concrete binding fills this field from slot 0, which is the layout's root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected ActivityWinnerCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView saidRecyclerView, TextView saidTitle,
      SwipeRecyclerView simpleRecyclerView, TextView simpleTitle, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saidRecyclerView = saidRecyclerView;
    this.saidTitle = saidTitle;
    this.simpleRecyclerView = simpleRecyclerView;
    this.simpleTitle = simpleTitle;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityWinnerCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinnerCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityWinnerCollegeBinding>inflateInternal(inflater, R.layout.activity_winner_college, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWinnerCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinnerCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters taken from a container are applied to the
    // root.
    return ViewDataBinding.<ActivityWinnerCollegeBinding>inflateInternal(inflater, R.layout.activity_winner_college, null, false, component);
  }

  public static ActivityWinnerCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWinnerCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (ActivityWinnerCollegeBinding)bind(component, view, R.layout.activity_winner_college);
  }
}
