/*
 * Exposes the views of the user group edit layout as public final fields. It also provides static
 * inflate and bind entry points that return a binding typed to this class. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call inflateInternal or the base bind with R.layout.fragment_user_group_edit. A
 * concrete subclass builds the instance and passes the six views through the protected
 * constructor.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.stock.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentUserGroupEditBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomAddGroup;

  @NonNull
  public final android.view.View bottomHandleLayout;

  @NonNull
  public final android.view.View loadView;

  @NonNull
  public final android.view.View moreBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stockRv;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Four handles are typed only as View, so callers need a cast for anything widget-specific. Only
   * stockRv and titleTv keep concrete types.
   */
  protected FragmentUserGroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomAddGroup, android.view.View bottomHandleLayout, android.view.View loadView, android.view.View moreBtn, androidx.recyclerview.widget.RecyclerView stockRv, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAddGroup = bottomAddGroup;
    this.bottomHandleLayout = bottomHandleLayout;
    this.loadView = loadView;
    this.moreBtn = moreBtn;
    this.stockRv = stockRv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentUserGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentUserGroupEditBinding>inflateInternal(inflater, R.layout.fragment_user_group_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGroupEditBinding>inflateInternal(inflater, R.layout.fragment_user_group_edit, null, false, component);
  }

  public static FragmentUserGroupEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserGroupEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the base bind to return a binding made for this layout id.
    return (FragmentUserGroupEditBinding)bind(component, view, R.layout.fragment_user_group_edit);
  }
}
