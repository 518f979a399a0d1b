/*
 * Binds the view fields of EduAiSupportActivity from the inflated layout by resource id, and
 * clears them again. The constructor looks up twelve views with Utils.findRequiredViewAsType,
 * which fails with the given field description when a view is missing or has another type. unbind
 * nulls the same twelve fields and the target reference, so the activity's guarded helpers see
 * null views afterwards.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class EduAiSupportActivity_ViewBinding implements Unbinder {
  public EduAiSupportActivity target;

  @UiThread
  public EduAiSupportActivity_ViewBinding(EduAiSupportActivity target, View source) {
    this.target = target;

    // Each lookup must match the type declared on the field; mBackBtn, for example, requires the
    // view with that id to be a TextView.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.edu_main_search_et, "field 'mSearchEt'", TextView.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.edu_mian_search_icon, "field 'mSearchBtn'", ImageView.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.edu_main_search_bg, "field 'mSearchLayout'", TextView.class);
    target.mCountryBtn = Utils.findRequiredViewAsType(source, R.id.edu_main_fun1, "field 'mCountryBtn'", ImageView.class);
    target.mPrivoceBtn = Utils.findRequiredViewAsType(source, R.id.edu_main_fun2, "field 'mPrivoceBtn'", ImageView.class);
    target.resultRv = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'resultRv'", RecyclerView.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.college_group_tv_1, "field 'orderTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.college_group_tv_3, "field 'typeTv'", TextView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edu_main_user_info_change, "field 'editBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduAiSupportActivity target = this.target;
    // The null target marks a binding already cleared, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    target.titleText = null;
    target.mBackBtn = null;
    target.mRefreshLayout = null;
    target.mSearchEt = null;
    target.mSearchBtn = null;
    target.mSearchLayout = null;
    target.mCountryBtn = null;
    target.mPrivoceBtn = null;
    target.resultRv = null;
    target.orderTv = null;
    target.typeTv = null;
    target.editBtn = null;
  }
}
