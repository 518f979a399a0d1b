/*
 * Binds the background image and the two tab labels of the adapter's SectionHolder, whose colors
 * and clicks bindSection sets per mode, and nulls them on unbind; ButterKnife.bind reaches this
 * class by the holder's class name.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EduHotItemAdapter$SectionHolder_ViewBinding implements Unbinder {
  public EduHotItemAdapter.SectionHolder target;

  @UiThread
  public EduHotItemAdapter$SectionHolder_ViewBinding(EduHotItemAdapter.SectionHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this constructor throw, naming the field
    // from the quoted text.
    target.sectionBg = Utils.findRequiredViewAsType(source, R.id.edu_main_section_img, "field 'sectionBg'", ImageView.class);
    target.sectionLeft = Utils.findRequiredViewAsType(source, R.id.edu_main_section_left, "field 'sectionLeft'", TextView.class);
    target.sectionRight = Utils.findRequiredViewAsType(source, R.id.edu_main_section_right, "field 'sectionRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduHotItemAdapter.SectionHolder target = this.target;
    // Guards against a second unbind on a holder whose fields were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionBg = null;
    target.sectionLeft = null;
    target.sectionRight = null;
  }
}
