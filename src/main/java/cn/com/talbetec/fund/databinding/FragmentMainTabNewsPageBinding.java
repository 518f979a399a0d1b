/*
 * Gives typed access to the two views of the fragment_main_tab_news_page layout: a
 * SwipeRecyclerView and the SwipeRefreshLayout around it. The inflate overloads create a new view
 * tree and bind wraps an existing one. In both cases ViewDataBinding builds the concrete subclass,
 * which calls the protected constructor with the views it found.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract, so an instance only comes from the static factories below, which return the subclass
 * made by ViewDataBinding.
 */
public abstract class FragmentMainTabNewsPageBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The recycler view comes before the refresh layout, and the subclass must pass them in that
   * order. Both fields are final and set only here.
   */
  protected FragmentMainTabNewsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The default DataBindingUtil component is filled in. With attachToRoot false, root only
   * contributes layout params.
   */
  @NonNull
  public static FragmentMainTabNewsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMainTabNewsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_tab_news_page and returns the binding of its
    // root.
    return ViewDataBinding.<FragmentMainTabNewsPageBinding>inflateInternal(inflater, R.layout.fragment_main_tab_news_page, root, attachToRoot, component);
  }

  /**
   * Uses null as the parent, so the caller must add the root to a container.
   */
  @NonNull
  public static FragmentMainTabNewsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMainTabNewsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentMainTabNewsPageBinding>inflateInternal(inflater, R.layout.fragment_main_tab_news_page, null, false, component);
  }

  /**
   * Attaches to an already inflated tree of this layout rather than inflating again.
   */
  public static FragmentMainTabNewsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMainTabNewsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result; the layout id picks this layout's binding.
    return (FragmentMainTabNewsPageBinding)bind(component, view, R.layout.fragment_main_tab_news_page);
  }
}
