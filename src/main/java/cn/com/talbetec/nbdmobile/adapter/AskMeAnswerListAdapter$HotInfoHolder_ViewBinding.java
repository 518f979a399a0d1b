/*
 * Connects the five view fields of HotInfoHolder to views found by id in the row layout when
 * ButterKnife binds the holder, and clears them again on unbind.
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

public class AskMeAnswerListAdapter$HotInfoHolder_ViewBinding implements Unbinder {
  public AskMeAnswerListAdapter.HotInfoHolder target;

  @UiThread
  public AskMeAnswerListAdapter$HotInfoHolder_ViewBinding(AskMeAnswerListAdapter.HotInfoHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes
    // findRequiredViewAsType fail, and the quoted field name goes into that error.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.guest_item_head_img, "field 'headImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.guest_item_name, "field 'userName'", TextView.class);
    target.userDesc = Utils.findRequiredViewAsType(source, R.id.guest_item_work_tv, "field 'userDesc'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.guest_item_content, "field 'content'", TextView.class);
    target.postQuestion = Utils.findRequiredViewAsType(source, R.id.guest_item_post_quetions_btn, "field 'postQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskMeAnswerListAdapter.HotInfoHolder target = this.target;
    // A second unbind throws, because the first call clears target before nulling the holder's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.userName = null;
    target.userDesc = null;
    target.content = null;
    target.postQuestion = null;
  }
}
