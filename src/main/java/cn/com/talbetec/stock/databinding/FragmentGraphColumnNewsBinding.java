/*
 * Holds typed references to the four views of the fragment_graph_column_news layout: a text label
 * and an image, given as a checkbox by their ids, above a list inside a swipe-refresh container.
 * Static inflate and bind methods obtain an instance through ViewDataBinding, which passes the
 * located views into the protected constructor.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.stock.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentGraphColumnNewsBinding extends ViewDataBinding {
  /**
   * The text beside userOpenCheckbox. The pair is a TextView and an ImageView, not a
   * CompoundButton, so any checked state has to be tracked outside this class.
   */
  @NonNull
  public final TextView graphCheckboxName;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView userOpenCheckbox;

  /**
   * Fields are assigned positionally. A subclass must pass the label, list, refresh layout and
   * image in this order.
   */
  protected FragmentGraphColumnNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView graphCheckboxName, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, ImageView userOpenCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphCheckboxName = graphCheckboxName;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.userOpenCheckbox = userOpenCheckbox;
  }

  /**
   * Forwards with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentGraphColumnNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphColumnNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument form and inflate
    // fragment_graph_column_news.
    return ViewDataBinding.<FragmentGraphColumnNewsBinding>inflateInternal(inflater, R.layout.fragment_graph_column_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentGraphColumnNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphColumnNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGraphColumnNewsBinding>inflateInternal(inflater, R.layout.fragment_graph_column_news, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout, using the default component.
   */
  public static FragmentGraphColumnNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphColumnNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGraphColumnNewsBinding)bind(component, view, R.layout.fragment_graph_column_news);
  }
}
