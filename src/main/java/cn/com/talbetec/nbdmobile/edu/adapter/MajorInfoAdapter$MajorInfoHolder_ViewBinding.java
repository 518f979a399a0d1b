/*
 * Finds the two text views of a MajorInfoAdapter row by id and stores them on the holder. unbind
 * nulls both fields and forgets the holder.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

/**
 * MajorInfoAdapter$MajorInfoHolder_ViewBinding 实现 Unbinder，表示这个类是可以解绑的。
 * MajorInfoAdapter$MajorInfoHolder_ViewBinding(最后生成类名的结构) 需要传入两个参数，
 * 第一个参数是绑定的目标 class，第二个是 view。
 */
public class MajorInfoAdapter$MajorInfoHolder_ViewBinding implements Unbinder {
  public MajorInfoAdapter.MajorInfoHolder target;

  @UiThread
  public MajorInfoAdapter$MajorInfoHolder_ViewBinding(MajorInfoAdapter.MajorInfoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view there is not a
    // TextView, so the row layout must contain both views.
    target.content = Utils.findRequiredViewAsType(source, R.id.major_info_content, "field 'content'", TextView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.single_top_source, "field 'sourceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorInfoAdapter.MajorInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.sourceTv = null;
  }
}
