/*
 * Holds typed handles to the five views of the fragment_user_join_activity layout: a back control
 * and icon, a title, a SwipeRecyclerView and a SwipeRefreshLayout. It declares no @Bindable
 * variables, so callers only read its view fields. Instances come from the inflate overloads or
 * from bind, all of which pass R.layout.fragment_user_join_activity to ViewDataBinding.
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.talbetec.user.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract, so any instance returned by inflate or bind is a concrete subclass.
 */
public abstract class FragmentUserJoinActivityBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The view parameters come in the same alphabetical order as the fields, and each is stored
   * once.
   */
  protected FragmentUserJoinActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, AppCompatImageView backIcon, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentUserJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserJoinActivityBinding>inflateInternal(inflater, R.layout.fragment_user_join_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentUserJoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserJoinActivityBinding>inflateInternal(inflater, R.layout.fragment_user_join_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_user_join_activity, using the default component.
   */
  public static FragmentUserJoinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserJoinActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserJoinActivityBinding)bind(component, view, R.layout.fragment_user_join_activity);
  }
}
