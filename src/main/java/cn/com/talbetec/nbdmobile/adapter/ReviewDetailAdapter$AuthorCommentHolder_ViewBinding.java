/*
 * Connects an AuthorCommentHolder's public view fields to the views inside one inflated row, and
 * later releases them. The constructor looks up each id under the given root view and assigns the
 * result to the matching field. unbind drops the holder reference and sets every field back to
 * null. The constructor must run before the holder's fields are read, and unbind may be called
 * only once per instance.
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

public class ReviewDetailAdapter$AuthorCommentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, and a second unbind call detects
   * that null.
   */
  public ReviewDetailAdapter.AuthorCommentHolder target;

  /**
   * Runs on the UI thread. Each lookup throws an exception naming the field if its id is not found
   * under source or the view cannot be cast to the requested class, so the layout passed in has to
   * contain all twenty-one ids.
   */
  @UiThread
  public ReviewDetailAdapter$AuthorCommentHolder_ViewBinding(ReviewDetailAdapter.AuthorCommentHolder target,
      View source) {
    this.target = target;

    target.parentHeadImg = Utils.findRequiredViewAsType(source, R.id.comment_parent_headimg, "field 'parentHeadImg'", ImageView.class);
    target.parentName = Utils.findRequiredViewAsType(source, R.id.comment_parent_name, "field 'parentName'", TextView.class);
    target.goodNumText = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_num, "field 'goodNumText'", TextView.class);
    target.goodIconImg = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_icon, "field 'goodIconImg'", ImageView.class);
    target.goodLayout = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_layout, "field 'goodLayout'", TextView.class);
    target.parentContent = Utils.findRequiredViewAsType(source, R.id.comment_parent_three_line_content, "field 'parentContent'", TextView.class);
    target.repleyLayout = Utils.findRequiredViewAsType(source, R.id.comment_parent_reply_layout, "field 'repleyLayout'", TextView.class);
    target.alrtLayout = Utils.findRequiredViewAsType(source, R.id.comment_parent_alrt_layout, "field 'alrtLayout'", TextView.class);
    target.repleyTv = Utils.findRequiredViewAsType(source, R.id.comment_parent_reply_tv, "field 'repleyTv'", TextView.class);
    // The fields from here on mostly take ids outside the comment_parent_* group: the newsman_*
    // block, the sub_review_counts pair, and the gap, divider and section views. Field names don't
    // always follow the ids, e.g. readName takes newsman_name.
    target.subgoodNumText = Utils.findRequiredViewAsType(source, R.id.newsman_good_num, "field 'subgoodNumText'", TextView.class);
    target.subgoodIconImg = Utils.findRequiredViewAsType(source, R.id.newsman_good_icon, "field 'subgoodIconImg'", ImageView.class);
    target.subgoodLayout = Utils.findRequiredViewAsType(source, R.id.newsman_good_layout, "field 'subgoodLayout'", TextView.class);
    target.subContent = Utils.findRequiredViewAsType(source, R.id.newsman_content, "field 'subContent'", TextView.class);
    target.subTime = Utils.findRequiredViewAsType(source, R.id.newsman_time_tv, "field 'subTime'", TextView.class);
    target.replyCountTv = Utils.findRequiredViewAsType(source, R.id.sub_review_counts, "field 'replyCountTv'", TextView.class);
    target.replyCountBtn = Utils.findRequiredViewAsType(source, R.id.sub_review_counts_btn, "field 'replyCountBtn'", TextView.class);
    target.topGap = Utils.findRequiredViewAsType(source, R.id.comment_parent_gap, "field 'topGap'", TextView.class);
    target.topLine = Utils.findRequiredViewAsType(source, R.id.comment_parent_divline, "field 'topLine'", TextView.class);
    target.redLine = Utils.findRequiredViewAsType(source, R.id.newsman_red_line, "field 'redLine'", TextView.class);
    target.readName = Utils.findRequiredViewAsType(source, R.id.newsman_name, "field 'readName'", TextView.class);
    target.autherReplaySection = Utils.findRequiredViewAsType(source, R.id.auther_replay_section, "field 'autherReplaySection'", TextView.class);
  }

  /**
   * CallSuper requires any overriding subclass to call this too. The holder is read into a local
   * and this.target is cleared before the fields, so a repeated call finds null and throws
   * IllegalStateException instead of silently passing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReviewDetailAdapter.AuthorCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to the row's views, and reading any of these
    // fields returns null.
    target.parentHeadImg = null;
    target.parentName = null;
    target.goodNumText = null;
    target.goodIconImg = null;
    target.goodLayout = null;
    target.parentContent = null;
    target.repleyLayout = null;
    target.alrtLayout = null;
    target.repleyTv = null;
    target.subgoodNumText = null;
    target.subgoodIconImg = null;
    target.subgoodLayout = null;
    target.subContent = null;
    target.subTime = null;
    target.replyCountTv = null;
    target.replyCountBtn = null;
    target.topGap = null;
    target.topLine = null;
    target.redLine = null;
    target.readName = null;
    target.autherReplaySection = null;
  }
}
