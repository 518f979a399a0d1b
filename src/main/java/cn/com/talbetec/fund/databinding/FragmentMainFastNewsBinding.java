/*
 * Gives typed access to the views of the fragment_main_fast_news layout: the top service title and
 * image, a toggle image with its label, a news title, a MagicIndicator, and a SwipeRecyclerView
 * inside a SwipeRefreshLayout. An inflate overload creates a new tree, and bind wraps an existing
 * one. Either way ViewDataBinding builds the concrete subclass, which passes the views it found to
 * the protected constructor to be stored once in final fields.
 */
package cn.com.talbetec.fund.databinding;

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

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that ViewDataBinding can return a subclass that implements the rebinding steps,
 * while callers use only this type.
 */
public abstract class FragmentMainFastNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView importTv;

  @NonNull
  public final ImageView importantOpenCheckbox;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView topServiceImg;

  @NonNull
  public final TextView topServiceTitle;

  /**
   * The parameter order must match the order the subclass casts its bindings array into. Swapping
   * two arguments of the same type, such as the two TextViews, would compile but bind the wrong
   * view.
   */
  protected FragmentMainFastNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView importTv, ImageView importantOpenCheckbox, MagicIndicator magicIndicator,
      TextView newsTitle, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      ImageView topServiceImg, TextView topServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importTv = importTv;
    this.importantOpenCheckbox = importantOpenCheckbox;
    this.magicIndicator = magicIndicator;
    this.newsTitle = newsTitle;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.topServiceImg = topServiceImg;
    this.topServiceTitle = topServiceTitle;
  }

  /**
   * Delegates with the default DataBindingUtil component. The parent is used for layout params,
   * and also receives the tree when attachToRoot is true.
   */
  @NonNull
  public static FragmentMainFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMainFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_fast_news and returns the binding created
    // for its root.
    return ViewDataBinding.<FragmentMainFastNewsBinding>inflateInternal(inflater, R.layout.fragment_main_fast_news, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no container layout params until the
   * caller attaches it.
   */
  @NonNull
  public static FragmentMainFastNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMainFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainFastNewsBinding>inflateInternal(inflater, R.layout.fragment_main_fast_news, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of creating a new one.
   */
  public static FragmentMainFastNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMainFastNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, hence the cast; the layout id selects this
    // layout's binding.
    return (FragmentMainFastNewsBinding)bind(component, view, R.layout.fragment_main_fast_news);
  }
}
