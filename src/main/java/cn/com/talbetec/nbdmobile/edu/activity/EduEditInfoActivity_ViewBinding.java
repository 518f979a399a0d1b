/*
 * View binding for EduEditInfoActivity: the constructor finds fifteen views by id and stores them
 * in the activity's fields, and unbind clears the same fields and drops the activity. Each lookup
 * fails at bind time if the id is missing from source or its view is not of the stated class.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class EduEditInfoActivity_ViewBinding implements Unbinder {
  public EduEditInfoActivity target;

  @UiThread
  public EduEditInfoActivity_ViewBinding(EduEditInfoActivity target, View source) {
    this.target = target;

    // Every field assigned here must also be nulled in unbind(), so adding a binding means editing both
    // lists.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
    // The back control is looked up as a TextView, so the layout's view with this id must be one
    // for the cast to succeed.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", TextView.class);
    // nameEt and pointEt are the only EditText bindings; every other field here is a TextView.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.edu_main_name_et, "field 'nameEt'", EditText.class);
    // The five value ids go to the Tv fields and the matching layout ids go to the Btn fields,
    // pairing a shown value with its tap target for province, subject, grade, order and type.
    target.proviceTv = Utils.findRequiredViewAsType(source, R.id.edu_main_provice_value, "field 'proviceTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.edu_main_subject_value, "field 'typeTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.edu_main_grade_value, "field 'gradeTv'", TextView.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.edu_main_order_value, "field 'orderTv'", TextView.class);
    target.studentTypeTv = Utils.findRequiredViewAsType(source, R.id.edu_main_type_value, "field 'studentTypeTv'", TextView.class);
    target.proviceBtn = Utils.findRequiredViewAsType(source, R.id.edu_main_provice_layout, "field 'proviceBtn'", TextView.class);
    target.typeBtn = Utils.findRequiredViewAsType(source, R.id.edu_main_subject_layout, "field 'typeBtn'", TextView.class);
    target.gradeBtn = Utils.findRequiredViewAsType(source, R.id.edu_main_grade_layout, "field 'gradeBtn'", TextView.class);
    target.orderBtn = Utils.findRequiredViewAsType(source, R.id.edu_main_order_layout, "field 'orderBtn'", TextView.class);
    target.studentTypeBtn = Utils.findRequiredViewAsType(source, R.id.edu_main_type_layout, "field 'studentTypeBtn'", TextView.class);
    target.pointEt = Utils.findRequiredViewAsType(source, R.id.edu_main_point_et, "field 'pointEt'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduEditInfoActivity target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.mBackBtn = null;
    target.nameEt = null;
    target.proviceTv = null;
    target.typeTv = null;
    target.gradeTv = null;
    target.orderTv = null;
    target.studentTypeTv = null;
    target.proviceBtn = null;
    target.typeBtn = null;
    target.gradeBtn = null;
    target.orderBtn = null;
    target.studentTypeBtn = null;
    target.pointEt = null;
    target.submitBtn = null;
  }
}
