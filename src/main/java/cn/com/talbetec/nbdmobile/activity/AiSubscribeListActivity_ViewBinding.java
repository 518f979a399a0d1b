/*
 * Butter Knife binding for AiSubscribeListActivity: it looks up each of the seven @BindView fields
 * by id in the source view and clears them again on unbind.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class AiSubscribeListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private AiSubscribeListActivity target;

  @UiThread
  public AiSubscribeListActivity_ViewBinding(AiSubscribeListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and its
    // message names the field given in the string.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.subscribe_empty_layout, "field 'mEmptyView'", ConstraintLayout.class);
    target.mEmptyAddBtn = Utils.findRequiredViewAsType(source, R.id.subscribe_empty_btn, "field 'mEmptyAddBtn'", TextView.class);
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.subscribe_add_layout, "field 'mAddBtn'", TextView.class);
    target.aiSubRv = Utils.findRequiredViewAsType(source, R.id.subscribe_mine_rv, "field 'aiSubRv'", RecyclerView.class);
    target.defalutCover = Utils.findRequiredViewAsType(source, R.id.subscribe_default_cover, "field 'defalutCover'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiSubscribeListActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's views are null; hideDefaultCover checks for that.
    target.mBackBtn = null;
    target.mTitleText = null;
    target.mEmptyView = null;
    target.mEmptyAddBtn = null;
    target.mAddBtn = null;
    target.aiSubRv = null;
    target.defalutCover = null;
  }
}
