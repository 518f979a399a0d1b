/*
 * Connects EduUserActivity's fifteen view fields to the views of its inflated layout. The
 * constructor looks up each view by id in source, checks and casts it to the field's declared
 * type, and stores it in the target. unbind drops the target reference first and then clears every
 * field, so the activity no longer holds the views.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class EduUserActivity_ViewBinding implements Unbinder {
  public EduUserActivity target;

  @UiThread
  public EduUserActivity_ViewBinding(EduUserActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType raises an error naming the quoted field when the id is
    // missing from the layout or the found view is not of the given class, so a layout change that
    // removes or retypes one of these views fails here at binding time.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.edu_user_head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.edu_user_name, "field 'name'", TextView.class);
    target.emptyTag = Utils.findRequiredViewAsType(source, R.id.edu_user_empty, "field 'emptyTag'", TextView.class);
    target.tagPoint = Utils.findRequiredViewAsType(source, R.id.edu_user_tag_point, "field 'tagPoint'", TextView.class);
    target.tagGrade = Utils.findRequiredViewAsType(source, R.id.edu_user_tag_grade, "field 'tagGrade'", TextView.class);
    target.tagProvice = Utils.findRequiredViewAsType(source, R.id.edu_user_tag_provice, "field 'tagProvice'", TextView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edu_main_info_layout, "field 'editLayout'", TextView.class);
    target.followLayout = Utils.findRequiredViewAsType(source, R.id.edu_main_follow_layout, "field 'followLayout'", TextView.class);
    target.mzBtn = Utils.findRequiredViewAsType(source, R.id.edu_mz_btn, "field 'mzBtn'", TextView.class);
    // contactLayout is declared as a plain View, so findRequiredView is used and no cast to a
    // narrower class is needed; only a missing id makes it fail.
    target.contactLayout = Utils.findRequiredView(source, R.id.bottom_section, "field 'contactLayout'");
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.user_contact_tv, "field 'contactTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.user_email_tv, "field 'emailTv'", TextView.class);
    target.copyBtn = Utils.findRequiredViewAsType(source, R.id.email_copy_btn, "field 'copyBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduUserActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once; the local copy lets the fields be cleared after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.mBackBtn = null;
    target.head = null;
    target.name = null;
    target.emptyTag = null;
    target.tagPoint = null;
    target.tagGrade = null;
    target.tagProvice = null;
    target.editLayout = null;
    target.followLayout = null;
    target.mzBtn = null;
    target.contactLayout = null;
    target.contactTv = null;
    target.emailTv = null;
    target.copyBtn = null;
  }
}
