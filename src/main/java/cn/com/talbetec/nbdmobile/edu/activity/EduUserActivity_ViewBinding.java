package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.a_2;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class EduUserActivity_ViewBinding implements Unbinder {
  public EduUserActivity target;

  @UiThread
  public EduUserActivity_ViewBinding(EduUserActivity target, View source) {
    this.target = target;

    target.titleText = a_2.c(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
    target.mBackBtn = a_2.c(source, R.id.custom_title_back_layout, "field 'mBackBtn'", TextView.class);
    target.head = a_2.c(source, R.id.edu_user_head, "field 'head'", ImageView.class);
    target.name = a_2.c(source, R.id.edu_user_name, "field 'name'", TextView.class);
    target.emptyTag = a_2.c(source, R.id.edu_user_empty, "field 'emptyTag'", TextView.class);
    target.tagPoint = a_2.c(source, R.id.edu_user_tag_point, "field 'tagPoint'", TextView.class);
    target.tagGrade = a_2.c(source, R.id.edu_user_tag_grade, "field 'tagGrade'", TextView.class);
    target.tagProvice = a_2.c(source, R.id.edu_user_tag_provice, "field 'tagProvice'", TextView.class);
    target.editLayout = a_2.c(source, R.id.edu_main_info_layout, "field 'editLayout'", TextView.class);
    target.followLayout = a_2.c(source, R.id.edu_main_follow_layout, "field 'followLayout'", TextView.class);
    target.mzBtn = a_2.c(source, R.id.edu_mz_btn, "field 'mzBtn'", TextView.class);
    // contactLayout is a plain View field, so this binding passes no class argument, unlike the
    // others.
    target.contactLayout = a_2.b(source, R.id.bottom_section, "field 'contactLayout'");
    target.contactTv = a_2.c(source, R.id.user_contact_tv, "field 'contactTv'", TextView.class);
    target.emailTv = a_2.c(source, R.id.user_email_tv, "field 'emailTv'", TextView.class);
    target.copyBtn = a_2.c(source, R.id.email_copy_btn, "field 'copyBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduUserActivity target = this.target;
    // A second unbind throws IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so after this point the binding no longer refers to the activity.
    this.target = null;

    // Every bound field is set back to null, so the activity no longer refers to its views after
    // unbinding.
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
