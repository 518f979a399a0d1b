/*
 * Binds SignInActivity's eight title, points and calendar views to its public fields, then clears
 * them again. The constructor resolves each id in the root view and assigns the typed result.
 * unbind nulls the fields and works only once per binding.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class SignInActivity_ViewBinding implements Unbinder {
  public SignInActivity target;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another class, so
    // each of these eight ids must exist with the listed type.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackLayout'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleTv'", TextView.class);
    target.mSelfPointTv = Utils.findRequiredViewAsType(source, R.id.points_activity_self_point_textview, "field 'mSelfPointTv'", TextView.class);
    target.mdailyPoint = Utils.findRequiredViewAsType(source, R.id.signin_success_point_tv, "field 'mdailyPoint'", TextView.class);
    target.mFullPoint = Utils.findRequiredViewAsType(source, R.id.signin_full_text, "field 'mFullPoint'", TextView.class);
    target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.sigin_calendar_month_tv, "field 'mMonthTv'", TextView.class);
    target.mYearTv = Utils.findRequiredViewAsType(source, R.id.sigin_calendar_year_tv, "field 'mYearTv'", TextView.class);
    target.mMonthGv = Utils.findRequiredViewAsType(source, R.id.signin_calendar_day_gridview, "field 'mMonthGv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // Clearing target first makes any second unbind call fail here, before any field is touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTv = null;
    target.mSelfPointTv = null;
    target.mdailyPoint = null;
    target.mFullPoint = null;
    target.mMonthTv = null;
    target.mYearTv = null;
    target.mMonthGv = null;
  }
}
