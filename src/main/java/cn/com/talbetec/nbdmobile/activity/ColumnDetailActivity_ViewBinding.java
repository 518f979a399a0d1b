/*
 * Connects the activity's view fields to views in a layout by id and clears them again. The
 * constructor looks up each id under source with Utils.findRequiredViewAsType, casting the view to
 * the field's type; the quoted string names the field in any error. unbind nulls every view field
 * and the stored target. unbind works once, and a second call throws IllegalStateException.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

/**
 * Kept only so that unbind can reach the activity; it is null after unbind.
 */
public class ColumnDetailActivity_ViewBinding implements Unbinder {
  public ColumnDetailActivity target;

  @UiThread
  public ColumnDetailActivity_ViewBinding(ColumnDetailActivity target, View source) {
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
    target.mLeftSection = Utils.findRequiredViewAsType(source, R.id.top_tab_left_section, "field 'mLeftSection'", TextView.class);
    target.mRightSection = Utils.findRequiredViewAsType(source, R.id.top_tab_right_section, "field 'mRightSection'", TextView.class);
    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.top_tab_left_tv, "field 'mLeftTv'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_tab_right_tv, "field 'mRightTv'", TextView.class);
    target.mLeftLine = Utils.findRequiredViewAsType(source, R.id.top_tab_left_line, "field 'mLeftLine'", TextView.class);
    target.mRightLine = Utils.findRequiredViewAsType(source, R.id.top_tab_right_line, "field 'mRightLine'", TextView.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.custom_title_share_layout, "field 'mShareLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnDetailActivity target = this.target;
    // A null target means unbind has already run, so the second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the layout's views after unbinding, and
    // any later use of these fields meets null.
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
    target.mLeftSection = null;
    target.mRightSection = null;
    target.mLeftTv = null;
    target.mRightTv = null;
    target.mLeftLine = null;
    target.mRightLine = null;
    target.mShareLayout = null;
  }
}
