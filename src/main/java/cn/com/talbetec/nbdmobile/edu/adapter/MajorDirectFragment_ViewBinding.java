/*
 * Looks up the fragment's RecyclerView by id in its root view and stores it in mRv. On unbind it
 * clears that field and the fragment reference.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

/**
 * MajorDirectFragment_ViewBinding 实现 Unbinder，表示这个类是可以解绑的。
 * MajorDirectFragment_ViewBinding(最后生成类名的结构) 需要传入两个参数，
 * 第一个参数是绑定的目标 class，第二个是 view。
 */
public class MajorDirectFragment_ViewBinding implements Unbinder {
    public MajorDirectFragment target;

    @UiThread
    public MajorDirectFragment_ViewBinding(MajorDirectFragment target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.edu_pure_rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MajorDirectFragment target = this.target;
        // unbind may run once. A second call throws because target is already null, and any later
        // use of mRv would meet null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
