/*
 * Connects the views of ColumnDetailArticleActivity's layout to its public view fields and clears
 * them again on unbind. Each field is looked up by resource id within the source view and cast to
 * its declared type; a missing or mistyped view makes Utils.findRequiredViewAsType throw, naming
 * the field in the message. unbind works once: it drops the target first, so a second call throws
 * IllegalStateException.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class ColumnDetailArticleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what marks the bindings as cleared.
   */
  public ColumnDetailArticleActivity target;

  @UiThread
  public ColumnDetailArticleActivity_ViewBinding(ColumnDetailArticleActivity target, View source) {
    this.target = target;

    target.bgImage = Utils.findRequiredViewAsType(source, R.id.column_detail_image, "field 'bgImage'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.interviewee_head_img, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.newsman_name_tv, "field 'name'", TextView.class);
    target.leaderName = Utils.findRequiredViewAsType(source, R.id.newsman_leader_name, "field 'leaderName'", TextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.newsman_fans_num, "field 'fansNum'", TextView.class);
    target.statusBtn = Utils.findRequiredViewAsType(source, R.id.newsman_item_follow_btn, "field 'statusBtn'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.newsman_follow_status_tv, "field 'statusTv'", TextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.newsman_follow_status_icon, "field 'statusIcon'", ImageView.class);
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackLayout'", TextView.class);
    target.mVoicePlayLayout = Utils.findRequiredViewAsType(source, R.id.voice_play_main_layout, "field 'mVoicePlayLayout'", LinearLayout.class);
    target.mVoiceTitle = Utils.findRequiredViewAsType(source, R.id.reading_panel_title, "field 'mVoiceTitle'", TextView.class);
    target.mVoiceClose = Utils.findRequiredViewAsType(source, R.id.reading_panel_stop_layout, "field 'mVoiceClose'", RelativeLayout.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_share_layout, "field 'mShareLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnDetailArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the check above rejects every
    // later call.
    this.target = null;

    // Nulling each view lets the activity stop holding the view hierarchy after unbinding.
    target.bgImage = null;
    target.head = null;
    target.name = null;
    target.leaderName = null;
    target.fansNum = null;
    target.statusBtn = null;
    target.statusTv = null;
    target.statusIcon = null;
    target.mBackLayout = null;
    target.mVoicePlayLayout = null;
    target.mVoiceTitle = null;
    target.mVoiceClose = null;
    target.mShareLayout = null;
  }
}
