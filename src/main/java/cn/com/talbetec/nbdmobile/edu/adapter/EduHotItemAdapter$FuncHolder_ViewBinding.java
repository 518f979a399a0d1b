/*
 * Binds the four button TextViews of the adapter's FuncHolder by id and nulls them on unbind;
 * ButterKnife.bind in the holder reaches this constructor through the holder's class name with the
 * _ViewBinding suffix.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class EduHotItemAdapter$FuncHolder_ViewBinding implements Unbinder {
  public EduHotItemAdapter.FuncHolder target;

  @UiThread
  public EduHotItemAdapter$FuncHolder_ViewBinding(EduHotItemAdapter.FuncHolder target,
      View source) {
    this.target = target;

    // Ids edu_main_fun1 to edu_main_fun4 map in order to the four buttons whose clicks bindFunc
    // reports as function codes 1, 2, 3 and 6.
    target.mSupportBtn = Utils.findRequiredViewAsType(source, R.id.edu_main_fun1, "field 'mSupportBtn'", TextView.class);
    target.mSearchCollageBtn = Utils.findRequiredViewAsType(source, R.id.edu_main_fun2, "field 'mSearchCollageBtn'", TextView.class);
    target.mSearchSkillBtn = Utils.findRequiredViewAsType(source, R.id.edu_main_fun3, "field 'mSearchSkillBtn'", TextView.class);
    target.mInfoBtn = Utils.findRequiredViewAsType(source, R.id.edu_main_fun4, "field 'mInfoBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduHotItemAdapter.FuncHolder target = this.target;
    // Clearing twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSupportBtn = null;
    target.mSearchCollageBtn = null;
    target.mSearchSkillBtn = null;
    target.mInfoBtn = null;
  }
}
