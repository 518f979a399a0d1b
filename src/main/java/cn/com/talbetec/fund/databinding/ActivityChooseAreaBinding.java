/*
 * Gives typed access to the views of the activity_choose_area layout: a back control, a title
 * text, a right-hand text, a ListView and a side LinearLayout, each held in a final field. The
 * inflate overloads build the layout, and bind attaches to an existing root of it. Overloads
 * without a component use DataBindingUtil's default component, and all of them end in
 * ViewDataBinding's inflateInternal or bind with this layout id. The subclass
 * ActivityChooseAreaBindingImpl finds the views and passes them to the protected constructor.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.talbetec.fund.R;

public abstract class ActivityChooseAreaBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View headBackTn;

  @NonNull
  public final android.widget.TextView headRightTv;

  @NonNull
  public final android.widget.TextView headTitleTv;

  @NonNull
  public final android.widget.ListView listView;

  @NonNull
  public final android.widget.LinearLayout sideLayout;

  /**
   * _localFieldCount is the number of observable local fields the binding tracks; the subclass
   * passes 0.
   */
  protected ActivityChooseAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View headBackTn,
      android.widget.TextView headRightTv,
      android.widget.TextView headTitleTv,
      android.widget.ListView listView,
      android.widget.LinearLayout sideLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBackTn = headBackTn;
    this.headRightTv = headRightTv;
    this.headTitleTv = headTitleTv;
    this.listView = listView;
    this.sideLayout = sideLayout;
  }

  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityChooseAreaBinding>inflateInternal(inflater, R.layout.activity_choose_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityChooseAreaBinding>inflateInternal(inflater, R.layout.activity_choose_area, null, false, component);
  }

  public static ActivityChooseAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_choose_area layout for the cast to hold.
    return (ActivityChooseAreaBinding)bind(component, view, R.layout.activity_choose_area);
  }
}
