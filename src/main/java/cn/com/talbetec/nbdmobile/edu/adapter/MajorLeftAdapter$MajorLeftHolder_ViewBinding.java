/*
 * Binds the single text view of a MajorLeftAdapter row by id into the holder's tv field. On unbind
 * it clears tv and the holder reference.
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
 * MajorLeftAdapter$MajorLeftHolder_ViewBinding 实现 Unbinder，表示这个类是可以解绑的。
 * MajorLeftAdapter$MajorLeftHolder_ViewBinding(最后生成类名的结构) 需要传入两个参数，
 * 第一个参数是绑定的目标 class，第二个是 view。
 */
public class MajorLeftAdapter$MajorLeftHolder_ViewBinding implements Unbinder {
  public MajorLeftAdapter.MajorLeftHolder target;

  @UiThread
  public MajorLeftAdapter$MajorLeftHolder_ViewBinding(MajorLeftAdapter.MajorLeftHolder target, View source) {
    this.target = target;

    // If the row layout has no TextView with this id, the lookup throws at bind time rather than
    // leaving tv null.
    target.tv = Utils.findRequiredViewAsType(source, R.id.major_list_left_tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorLeftAdapter.MajorLeftHolder target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
