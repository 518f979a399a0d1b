/*
 * Binds the five views of a hot-person row to a HotItemHolder by id and later clears them. The
 * constructor fills the fields from the source view, and unbind, callable once, nulls them and the
 * stored holder.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

/**
 * 热门列表
 */
public class AskMeHotAnswerAdapter$HotItemHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws rather than clearing twice.
   */
  private AskMeHotAnswerAdapter.HotItemHolder target;

  @UiThread
  public AskMeHotAnswerAdapter$HotItemHolder_ViewBinding(AskMeHotAnswerAdapter.HotItemHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type in the row layout, fails here and names the field.
    target.leftGap = Utils.findRequiredViewAsType(source, R.id.askme_left_gap, "field 'leftGap'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.askme_hotitem_head_img, "field 'headImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.askme_hotitem_name, "field 'userName'", TextView.class);
    target.userCompany = Utils.findRequiredViewAsType(source, R.id.askme_hotitem_company, "field 'userCompany'", TextView.class);
    target.userEnter = Utils.findRequiredViewAsType(source, R.id.askme_hotitem_look_btn, "field 'userEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskMeHotAnswerAdapter.HotItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftGap = null;
    target.headImg = null;
    target.userName = null;
    target.userCompany = null;
    target.userEnter = null;
  }
}
