/*
 * Connects the field views of EduSearchCollegeActivity to views in the inflated layout, and
 * disconnects them again. The constructor looks up each id with Utils.findRequiredViewAsType,
 * which fails and names the field if a view is absent or has the wrong type. unbind nulls those
 * same fields and may succeed only once.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.common.weight.views.FlowLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class EduSearchCollegeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public EduSearchCollegeActivity target;

  @UiThread
  public EduSearchCollegeActivity_ViewBinding(EduSearchCollegeActivity target, View source) {
    this.target = target;

    // The ids must match the layout used by the activity, and each view must have the class given
    // here, or binding fails.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'backBtn'", TextView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.edu_main_search_et, "field 'mSearchEt'", TextView.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.edu_mian_search_icon, "field 'mSearchBtn'", ImageView.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.edu_main_search_bg, "field 'mSearchLayout'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recyle_refresh_layout, "field 'mRefreshLayout'", SwipeToLoadLayout.class);
    target.resultRv = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'resultRv'", RecyclerView.class);
    target.areaBtn = Utils.findRequiredViewAsType(source, R.id.edu_search_case_area_layout, "field 'areaBtn'", TextView.class);
    target.areaIcon = Utils.findRequiredViewAsType(source, R.id.edu_search_case_area_icon, "field 'areaIcon'", ImageView.class);
    target.projectBtn = Utils.findRequiredViewAsType(source, R.id.edu_search_case_project_layout, "field 'projectBtn'", TextView.class);
    target.projectIcon = Utils.findRequiredViewAsType(source, R.id.edu_search_case_project_icon, "field 'projectIcon'", ImageView.class);
    target.charBtn = Utils.findRequiredViewAsType(source, R.id.edu_search_case_char_layout, "field 'charBtn'", TextView.class);
    target.charIcon = Utils.findRequiredViewAsType(source, R.id.edu_search_case_char_icon, "field 'charIcon'", ImageView.class);
    target.typeBtn = Utils.findRequiredViewAsType(source, R.id.edu_search_case_type_layout, "field 'typeBtn'", TextView.class);
    target.typeIcon = Utils.findRequiredViewAsType(source, R.id.edu_search_case_type_icon, "field 'typeIcon'", ImageView.class);
    target.mCaseFlow = Utils.findRequiredViewAsType(source, R.id.edu_search_case_flow, "field 'mCaseFlow'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduSearchCollegeActivity target = this.target;
    // A second unbind throws instead of clearing fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference, which is why the activity's callbacks check mRefreshLayout
    // for null.
    target.titleText = null;
    target.backBtn = null;
    target.mSearchEt = null;
    target.mSearchBtn = null;
    target.mSearchLayout = null;
    target.mRefreshLayout = null;
    target.resultRv = null;
    target.areaBtn = null;
    target.areaIcon = null;
    target.projectBtn = null;
    target.projectIcon = null;
    target.charBtn = null;
    target.charIcon = null;
    target.typeBtn = null;
    target.typeIcon = null;
    target.mCaseFlow = null;
  }
}
