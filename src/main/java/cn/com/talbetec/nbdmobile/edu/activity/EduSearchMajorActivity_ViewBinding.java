/*
 * Connects EduSearchMajorActivity's seven view fields to the views of its inflated layout. The
 * constructor looks up each required view by id in source, casts it to the field's type and stores
 * it in the target, and unbind clears those fields again.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class EduSearchMajorActivity_ViewBinding implements Unbinder {
  public EduSearchMajorActivity target;

  @UiThread
  public EduSearchMajorActivity_ViewBinding(EduSearchMajorActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType raises an error naming the quoted field when the id is
    // missing from the layout or the view is not of the given class.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'titleText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'backBtn'", TextView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.edu_main_search_et, "field 'mSearchEt'", TextView.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.edu_mian_search_icon, "field 'mSearchBtn'", ImageView.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.edu_main_search_bg, "field 'mSearchLayout'", TextView.class);
    target.leftRv = Utils.findRequiredViewAsType(source, R.id.edu_major_left_rv, "field 'leftRv'", RecyclerView.class);
    target.rightRv = Utils.findRequiredViewAsType(source, R.id.edu_major_right_rv, "field 'rightRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduSearchMajorActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.backBtn = null;
    target.mSearchEt = null;
    target.mSearchBtn = null;
    target.mSearchLayout = null;
    target.leftRv = null;
    target.rightRv = null;
  }
}
