/*
 * Binds the search activity's views in Butter Knife style. The constructor finds each required
 * view in source by id, casts it to the field's type and stores it in the matching public field of
 * target. unbind sets each of those fields to null and clears its own reference, and may run only
 * once.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.common.weight.views.FlowLayout;

public class EduSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  public EduSearchActivity target;

  @UiThread
  public EduSearchActivity_ViewBinding(EduSearchActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here with the quoted field description in the message,
    // before the activity can use the field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.edu_title_right_icon_1, "field 'rightIcon'", ImageView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.edu_title_right_icon_2, "field 'leftIcon'", ImageView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.edu_title_right_layout1, "field 'rightBtn'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.edu_title_right_layout2, "field 'leftBtn'", TextView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.edu_main_search_et, "field 'mSearchEt'", EditText.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.edu_mian_search_icon, "field 'mSearchBtn'", ImageView.class);
    target.hisTitle = Utils.findRequiredViewAsType(source, R.id.edu_search_his_title, "field 'hisTitle'", TextView.class);
    target.hisFlow = Utils.findRequiredViewAsType(source, R.id.edu_seach_his_flow, "field 'hisFlow'", FlowLayout.class);
    target.hisClear = Utils.findRequiredViewAsType(source, R.id.edu_search_his_clear, "field 'hisClear'", TextView.class);
    target.collegeFlow = Utils.findRequiredViewAsType(source, R.id.edu_seach_college_flow, "field 'collegeFlow'", FlowLayout.class);
    target.skillFlow = Utils.findRequiredViewAsType(source, R.id.edu_seach_skill_flow, "field 'skillFlow'", FlowLayout.class);
    target.resultRv = Utils.findRequiredViewAsType(source, R.id.edu_search_rv, "field 'resultRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduSearchActivity target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binder drops its activity reference even though the fields are nulled
    // afterwards.
    this.target = null;

    // After this, activity code that touches these view fields gets null.
    target.titleText = null;
    target.mBackBtn = null;
    target.rightIcon = null;
    target.leftIcon = null;
    target.rightBtn = null;
    target.leftBtn = null;
    target.mSearchEt = null;
    target.mSearchBtn = null;
    target.hisTitle = null;
    target.hisFlow = null;
    target.hisClear = null;
    target.collegeFlow = null;
    target.skillFlow = null;
    target.resultRv = null;
  }
}
