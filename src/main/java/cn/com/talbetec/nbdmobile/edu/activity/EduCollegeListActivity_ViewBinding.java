/*
 * View binding for EduCollegeListActivity: the constructor finds the seven views in source by id
 * and assigns them to the activity's fields, failing if one is missing or of another type, and
 * unbind sets them back to null.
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

public class EduCollegeListActivity_ViewBinding implements Unbinder {
  public EduCollegeListActivity target;

  @UiThread
  public EduCollegeListActivity_ViewBinding(EduCollegeListActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'backBtn'", TextView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.edu_main_search_et, "field 'mSearchEt'", TextView.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.edu_mian_search_icon, "field 'mSearchBtn'", ImageView.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.edu_main_search_bg, "field 'mSearchLayout'", TextView.class);
    // The refresh layout is also nulled on unbind, which is why the activity's finishRefresh and
    // finishLoadMore check it for null.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.resultRv = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'resultRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduCollegeListActivity target = this.target;
    // A second unbind throws here; target is cleared before the fields, so each binding can be
    // released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.backBtn = null;
    target.mSearchEt = null;
    target.mSearchBtn = null;
    target.mSearchLayout = null;
    target.mRefreshLayout = null;
    target.resultRv = null;
  }
}
