/*
 * Looks up eleven views of the points screen in the inflated root view and assigns them to
 * PointsActivity fields; unbind later nulls the same fields. A binding can be unbound only once.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class PointsActivity_ViewBinding implements Unbinder {
  public PointsActivity target;

  @UiThread
  public PointsActivity_ViewBinding(PointsActivity target, View source) {
    this.target = target;

    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackLayout'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleTv'", TextView.class);
    target.mSelfPointTv = Utils.findRequiredViewAsType(source, R.id.points_activity_self_point_textview, "field 'mSelfPointTv'", TextView.class);
    target.mPointsTaskBtn = Utils.findRequiredViewAsType(source, R.id.points_task_title, "field 'mPointsTaskBtn'", TextView.class);
    target.mPointsRuleBtn = Utils.findRequiredViewAsType(source, R.id.points_rule_title, "field 'mPointsRuleBtn'", TextView.class);
    target.mTaskSectionLayout = Utils.findRequiredViewAsType(source, R.id.points_left_task_layout, "field 'mTaskSectionLayout'", RelativeLayout.class);
    target.mTaskLv = Utils.findRequiredViewAsType(source, R.id.points_activity_detail_lv, "field 'mTaskLv'", ListView.class);
    target.mRuleSectionLayout = Utils.findRequiredViewAsType(source, R.id.points_right_scroll, "field 'mRuleSectionLayout'", ScrollView.class);
    target.mNewsRuleLv = Utils.findRequiredViewAsType(source, R.id.points_rule_first_lv, "field 'mNewsRuleLv'", ListView.class);
    target.mDailyRuleLv = Utils.findRequiredViewAsType(source, R.id.points_rule_second_lv, "field 'mDailyRuleLv'", ListView.class);
    target.mCastTuleTv = Utils.findRequiredViewAsType(source, R.id.points_cast_rule_text, "field 'mCastTuleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is cleared before the views, so a second unbind throws
    // IllegalStateException.
    PointsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTv = null;
    // PointsActivity.onResume tests mSelfPointTv for null, which copes with this field being
    // cleared here.
    target.mSelfPointTv = null;
    target.mPointsTaskBtn = null;
    target.mPointsRuleBtn = null;
    target.mTaskSectionLayout = null;
    target.mTaskLv = null;
    target.mRuleSectionLayout = null;
    target.mNewsRuleLv = null;
    target.mDailyRuleLv = null;
    target.mCastTuleTv = null;
  }
}
