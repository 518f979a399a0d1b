/*
 * Wires and clears the view fields of a MajorDirectAdapter row holder: the constructor looks up
 * four views by id in the row's root view and stores them on the holder, and unbind nulls them
 * again and drops the holder reference. The constructor must run before any of the holder's view
 * fields are read.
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
 * MajorDirectAdapter$MajorInfoHolder_ViewBinding 实现 Unbinder，表示这个类是可以解绑的。
 * MajorDirectAdapter$MajorInfoHolder_ViewBinding(最后生成类名的结构) 需要传入两个参数，
 * 第一个参数是绑定的目标 class，第二个是 view。
 */
public class MajorDirectAdapter$MajorInfoHolder_ViewBinding implements Unbinder {
  public MajorDirectAdapter.MajorInfoHolder target;

  @UiThread
  public MajorDirectAdapter$MajorInfoHolder_ViewBinding(MajorDirectAdapter.MajorInfoHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.single_text, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.major_info_content, "field 'content'", TextView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.single_top_source, "field 'sourceTv'", TextView.class);
    target.gap = Utils.findRequiredView(source, R.id.major_course_gap, "field 'gap'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorDirectAdapter.MajorInfoHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.sourceTv = null;
    target.gap = null;
  }
}
