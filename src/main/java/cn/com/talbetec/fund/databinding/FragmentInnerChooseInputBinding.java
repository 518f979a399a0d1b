/*
 * Gives typed access to the views of the fragment_inner_choose_input layout, so callers can reach
 * the back, close, search and filter controls, the name tabs and the swipe list without looking
 * views up by id. An instance comes from one of two routes: an inflate overload builds a new view
 * tree, or bind attaches to a tree that is already inflated. Both routes end in ViewDataBinding,
 * which creates the concrete subclass and hands the found views to the protected constructor.
 * Every view field is final and set once there, so it stays fixed for the life of the binding.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.fund.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract so that callers depend on this type while ViewDataBinding supplies a subclass that
 * implements the rebinding hooks.
 */
public abstract class FragmentInnerChooseInputBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final View closeBtn;

  @NonNull
  public final View filterBtn;

  @NonNull
  public final TextView fundFilterCommit;

  @NonNull
  public final ImageView fundFilterIcon;

  @NonNull
  public final TextView fundFilterReset;

  @NonNull
  public final View fundLine;

  @NonNull
  public final View fundManLine;

  @NonNull
  public final TextView fundManName;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final ImageView fundSearchIcon;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final View searchBtn;

  /**
   * Runs only as part of a subclass constructor, because the class is abstract. The subclass
   * passes in views it has already found in the inflated tree. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected FragmentInnerChooseInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, AppCompatImageView backIcon, View closeBtn,
      View filterBtn, TextView fundFilterCommit, ImageView fundFilterIcon,
      TextView fundFilterReset, View fundLine, View fundManLine, TextView fundManName,
      TextView fundName, ImageView fundSearchIcon, SwipeRecyclerView recyclerView,
      View searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.closeBtn = closeBtn;
    this.filterBtn = filterBtn;
    this.fundFilterCommit = fundFilterCommit;
    this.fundFilterIcon = fundFilterIcon;
    this.fundFilterReset = fundFilterReset;
    this.fundLine = fundLine;
    this.fundManLine = fundManLine;
    this.fundManName = fundManName;
    this.fundName = fundName;
    this.fundSearchIcon = fundSearchIcon;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
  }

  /**
   * Uses the default component registered with DataBindingUtil, so any binding adapters set there
   * apply. When attachToRoot is true the new tree is added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentInnerChooseInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInnerChooseInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding for its root, typed as
    // this class through the explicit type argument.
    return ViewDataBinding.<FragmentInnerChooseInputBinding>inflateInternal(inflater, R.layout.fragment_inner_choose_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach it.
   */
  @NonNull
  public static FragmentInnerChooseInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInnerChooseInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInnerChooseInputBinding>inflateInternal(inflater, R.layout.fragment_inner_choose_input, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere, for example by setContentView; nothing new is inflated.
   */
  public static FragmentInnerChooseInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInnerChooseInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id selects this
    // layout's binding.
    return (FragmentInnerChooseInputBinding)bind(component, view, R.layout.fragment_inner_choose_input);
  }
}
