/*
 * Fills CollegePostQustionActivity's title, back control and four contact views by id from a root
 * view, and nulls all six references on unbind. Each lookup must find a view of the stated type.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class CollegePostQustionActivity_ViewBinding implements Unbinder {
  public CollegePostQustionActivity target;

  @UiThread
  public CollegePostQustionActivity_ViewBinding(CollegePostQustionActivity target, View source) {
    this.target = target;

    // The quoted field names only feed the error message thrown when an id is missing or has the
    // wrong view type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.edu_code, "field 'code'", ImageView.class);
    target.codeDesc = Utils.findRequiredViewAsType(source, R.id.edu_code_desc, "field 'codeDesc'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.edu_code_num, "field 'phoneNum'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.edu_code_mail, "field 'emailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegePostQustionActivity target = this.target;
    // The target reference is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.mBackBtn = null;
    target.code = null;
    target.codeDesc = null;
    target.phoneNum = null;
    target.emailTv = null;
  }
}
