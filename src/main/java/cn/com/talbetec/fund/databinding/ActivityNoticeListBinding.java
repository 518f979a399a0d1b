/*
 * Gives typed access to seven views of the activity_notice_list layout: the ImageView headBackTn;
 * the TextViews headTitleTv, itemTv1 and itemTv2; the LinearLayout linear; a SwipeRecyclerView
 * from the com.yanzhenjie.recyclerview library; and a SwipeRefreshLayout. The inflate overloads
 * build the tree from that layout, and the bind overloads wrap one already built. Those without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.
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

public abstract class ActivityNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headBackTn;

  @NonNull
  public final android.widget.TextView headTitleTv;

  @NonNull
  public final android.widget.TextView itemTv1;

  @NonNull
  public final android.widget.TextView itemTv2;

  @NonNull
  public final android.widget.LinearLayout linear;

  /**
   * Typed as SwipeRecyclerView, so the view with id recyclerView must be of that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Parameters come in the string order of the field names, the same order as the subclass slots 1
   * to 7; each final field is assigned only here.
   */
  protected ActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView headBackTn,
      android.widget.TextView headTitleTv,
      android.widget.TextView itemTv1,
      android.widget.TextView itemTv2,
      android.widget.LinearLayout linear,
      com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBackTn = headBackTn;
    this.headTitleTv = headTitleTv;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.linear = linear;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, only layout parameters are taken
   * from root.
   */
  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_notice_list.
   */
  public static ActivityNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeListBinding)bind(component, view, R.layout.activity_notice_list);
  }
}
