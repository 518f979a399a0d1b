/*
 * Holds the views of the fragment_user_message layout as final fields set once in the constructor:
 * the back button and icon, a SwipeRecyclerView list inside a SwipeRefreshLayout, and the title.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_user_message. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentUserMessageBinding extends ViewDataBinding {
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
   * _localFieldCount is the number of observable slots a subclass tracks, passed straight to
   * ViewDataBinding. The view arguments are kept as they are, so none may be null.
   */
  protected FragmentUserMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, AppCompatImageView backIcon, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @NonNull
  public static FragmentUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but does not become the
    // parent of the inflated view.
    return ViewDataBinding.<FragmentUserMessageBinding>inflateInternal(inflater, R.layout.fragment_user_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentUserMessageBinding>inflateInternal(inflater, R.layout.fragment_user_message, null, false, component);
  }

  @NonNull
  public static FragmentUserMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_user_message layout id. The cast assumes view is the
    // root of that layout.
    return (FragmentUserMessageBinding)bind(component, view, R.layout.fragment_user_message);
  }
}
