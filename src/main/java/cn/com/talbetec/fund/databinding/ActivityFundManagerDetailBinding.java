/*
 * Exposes the twenty-two views of the activity_fund_manager_detail layout as final fields: three
 * LinearLayouts, three ImageViews, thirteen TextViews, a Material TabLayout, a SwipeRefreshLayout
 * and an AutoViewPager from the app's ui.view package. The static inflate overloads build the tree
 * from that layout, and the bind overloads wrap one already built. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin, which
 * calls into ViewDataBinding. A concrete subclass finds every view and supplies it through the
 * protected constructor.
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

public abstract class ActivityFundManagerDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout askLayout;

  @NonNull
  public final android.widget.ImageView followIV2;

  @NonNull
  public final android.widget.LinearLayout followLayout;

  @NonNull
  public final android.widget.TextView followTV2;

  @NonNull
  public final android.widget.ImageView headBackTn;

  @NonNull
  public final android.widget.LinearLayout headRightLayout;

  @NonNull
  public final android.widget.TextView headTitleTv;

  @NonNull
  public final android.widget.ImageView managerIV;

  @NonNull
  public final android.widget.TextView managerdesctv;

  /**
   * TabLayout found under the id managertab; the subclass takes it from slot 3 of its view table.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout managertab;

  @NonNull
  public final android.widget.TextView managertv0;

  @NonNull
  public final android.widget.TextView managertv1;

  /**
   * The numbered TextViews skip values (0, 1, 2, 3, 5, 7, 9, 11, 12, 13); each field holds the
   * view whose id has the same name.
   */
  @NonNull
  public final android.widget.TextView managertv11;

  @NonNull
  public final android.widget.TextView managertv12;

  @NonNull
  public final android.widget.TextView managertv13;

  @NonNull
  public final android.widget.TextView managertv2;

  @NonNull
  public final android.widget.TextView managertv3;

  @NonNull
  public final android.widget.TextView managertv5;

  @NonNull
  public final android.widget.TextView managertv7;

  @NonNull
  public final android.widget.TextView managertv9;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as the app's own AutoViewPager, so the view with id viewpager must be of that class, or
   * the subclass cast fails.
   */
  @NonNull
  public final cn.com.talbetec.fund.ui.view.AutoViewPager viewpager;

  /**
   * Parameters run in the case-sensitive string order of the field names, which is why followIV2
   * precedes followLayout and managertv11 precedes managertv2. A caller has to match arguments by
   * this order, not by position in the layout. Every field is final and assigned only here.
   */
  protected ActivityFundManagerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout askLayout,
      android.widget.ImageView followIV2,
      android.widget.LinearLayout followLayout,
      android.widget.TextView followTV2,
      android.widget.ImageView headBackTn,
      android.widget.LinearLayout headRightLayout,
      android.widget.TextView headTitleTv,
      android.widget.ImageView managerIV,
      android.widget.TextView managerdesctv,
      com.google.android.material.tabs.TabLayout managertab,
      android.widget.TextView managertv0,
      android.widget.TextView managertv1,
      android.widget.TextView managertv11,
      android.widget.TextView managertv12,
      android.widget.TextView managertv13,
      android.widget.TextView managertv2,
      android.widget.TextView managertv3,
      android.widget.TextView managertv5,
      android.widget.TextView managertv7,
      android.widget.TextView managertv9,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      cn.com.talbetec.fund.ui.view.AutoViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askLayout = askLayout;
    this.followIV2 = followIV2;
    this.followLayout = followLayout;
    this.followTV2 = followTV2;
    this.headBackTn = headBackTn;
    this.headRightLayout = headRightLayout;
    this.headTitleTv = headTitleTv;
    this.managerIV = managerIV;
    this.managerdesctv = managerdesctv;
    this.managertab = managertab;
    this.managertv0 = managertv0;
    this.managertv1 = managertv1;
    this.managertv11 = managertv11;
    this.managertv12 = managertv12;
    this.managertv13 = managertv13;
    this.managertv2 = managertv2;
    this.managertv3 = managertv3;
    this.managertv5 = managertv5;
    this.managertv7 = managertv7;
    this.managertv9 = managertv9;
    this.swipeRefresh = swipeRefresh;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static ActivityFundManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFundManagerDetailBinding>inflateInternal(inflater, R.layout.activity_fund_manager_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root view wherever
   * it needs it.
   */
  @NonNull
  public static ActivityFundManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFundManagerDetailBinding>inflateInternal(inflater, R.layout.activity_fund_manager_detail, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_fund_manager_detail; the layout
   * id passed along lets the binding runtime choose the matching subclass.
   */
  public static ActivityFundManagerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundManagerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFundManagerDetailBinding)bind(component, view, R.layout.activity_fund_manager_detail);
  }
}
