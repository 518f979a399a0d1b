/*
 * Connects the twelve views of a staff-reviewed comment row to ValueHolder, and releases them
 * again. The constructor looks up each view by id in the row layout and casts it to its widget
 * type. As the adapter fills them, the first six fields hold the quoted parent comment, the next
 * five the reply beneath it, and the last one the article link. unbind works only once: it clears
 * the target reference before nulling the fields, so a second call throws.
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

public class SelfCommentAdapter$ValueHolder_ViewBinding implements Unbinder {
  public SelfCommentAdapter.ValueHolder target;

  @UiThread
  public SelfCommentAdapter$ValueHolder_ViewBinding(SelfCommentAdapter.ValueHolder target,
      View source) {
    this.target = target;

    // Each quoted string names the field in the error raised when the layout has no view with that
    // id, which points straight at the missing view.
    target.parentHeadImg = Utils.findRequiredViewAsType(source, R.id.comment_parent_headimg, "field 'parentHeadImg'", ImageView.class);
    target.parentName = Utils.findRequiredViewAsType(source, R.id.comment_parent_name, "field 'parentName'", TextView.class);
    target.goodNumText = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_num, "field 'goodNumText'", TextView.class);
    target.goodIconImg = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_icon, "field 'goodIconImg'", ImageView.class);
    target.parentContent = Utils.findRequiredViewAsType(source, R.id.comment_parent_three_line_content, "field 'parentContent'", TextView.class);
    target.repleyTv = Utils.findRequiredViewAsType(source, R.id.comment_parent_reply_tv, "field 'repleyTv'", TextView.class);
    target.subgoodNumText = Utils.findRequiredViewAsType(source, R.id.newsman_good_num, "field 'subgoodNumText'", TextView.class);
    target.subgoodIconImg = Utils.findRequiredViewAsType(source, R.id.newsman_good_icon, "field 'subgoodIconImg'", ImageView.class);
    // subgoodLayout is looked up as a TextView, so the view with this id must be a TextView, or a
    // subclass of one, for the cast to succeed.
    target.subgoodLayout = Utils.findRequiredViewAsType(source, R.id.newsman_good_layout, "field 'subgoodLayout'", TextView.class);
    target.subContent = Utils.findRequiredViewAsType(source, R.id.newsman_content, "field 'subContent'", TextView.class);
    target.subTime = Utils.findRequiredViewAsType(source, R.id.newsman_time_tv, "field 'subTime'", TextView.class);
    target.relativeArticleText = Utils.findRequiredViewAsType(source, R.id.comment_relative_article, "field 'relativeArticleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfCommentAdapter.ValueHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field is null, so the holder can't be filled again until a new
    // binding is made.
    target.parentHeadImg = null;
    target.parentName = null;
    target.goodNumText = null;
    target.goodIconImg = null;
    target.parentContent = null;
    target.repleyTv = null;
    target.subgoodNumText = null;
    target.subgoodIconImg = null;
    target.subgoodLayout = null;
    target.subContent = null;
    target.subTime = null;
    target.relativeArticleText = null;
  }
}
