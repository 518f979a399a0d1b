/*
 * Copies the views of one author-reply review row into the fields of an
 * ArticleVideoCommentAdapter.AuthorCommentHolder, then clears them again on request. The
 * constructor looks up every view once by resource id under the given root and stores it in the
 * holder. unbind() reverses this and may be called only once per binding. It covers the parent
 * review views and the extra views of the nested reply row, which only the author holder has.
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

public class ArticleVideoCommentAdapter$AuthorCommentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind() sets it to null, and that is how a repeated
   * unbind is detected.
   */
  public ArticleVideoCommentAdapter.AuthorCommentHolder target;

  @UiThread
  public ArticleVideoCommentAdapter$AuthorCommentHolder_ViewBinding(
      ArticleVideoCommentAdapter.AuthorCommentHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException, naming the quoted field, when the id is missing
    // under source or the view can't be cast to the requested class. So the layout must contain
    // all nineteen ids before the holder can be built.
    target.parentHeadImg = Utils.findRequiredViewAsType(source, R.id.comment_parent_headimg, "field 'parentHeadImg'", ImageView.class);
    target.parentName = Utils.findRequiredViewAsType(source, R.id.comment_parent_name, "field 'parentName'", TextView.class);
    target.goodNumText = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_num, "field 'goodNumText'", TextView.class);
    target.goodIconImg = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_icon, "field 'goodIconImg'", ImageView.class);
    target.goodLayout = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_layout, "field 'goodLayout'", TextView.class);
    target.parentContent = Utils.findRequiredViewAsType(source, R.id.comment_parent_three_line_content, "field 'parentContent'", TextView.class);
    target.repleyLayout = Utils.findRequiredViewAsType(source, R.id.comment_parent_reply_layout, "field 'repleyLayout'", TextView.class);
    target.alrtLayout = Utils.findRequiredViewAsType(source, R.id.comment_parent_alrt_layout, "field 'alrtLayout'", TextView.class);
    target.repleyTv = Utils.findRequiredViewAsType(source, R.id.comment_parent_reply_tv, "field 'repleyTv'", TextView.class);
    // The newsman_* ids and the two sub_review_counts ids feed the nested reply section and its
    // reply-count views.
    target.subgoodNumText = Utils.findRequiredViewAsType(source, R.id.newsman_good_num, "field 'subgoodNumText'", TextView.class);
    target.subgoodIconImg = Utils.findRequiredViewAsType(source, R.id.newsman_good_icon, "field 'subgoodIconImg'", ImageView.class);
    target.subgoodLayout = Utils.findRequiredViewAsType(source, R.id.newsman_good_layout, "field 'subgoodLayout'", TextView.class);
    target.subContent = Utils.findRequiredViewAsType(source, R.id.newsman_content, "field 'subContent'", TextView.class);
    target.subTime = Utils.findRequiredViewAsType(source, R.id.newsman_time_tv, "field 'subTime'", TextView.class);
    target.replyCountTv = Utils.findRequiredViewAsType(source, R.id.sub_review_counts, "field 'replyCountTv'", TextView.class);
    target.replyCountBtn = Utils.findRequiredViewAsType(source, R.id.sub_review_counts_btn, "field 'replyCountBtn'", TextView.class);
    target.topSectionTv = Utils.findRequiredViewAsType(source, R.id.comment_type_text, "field 'topSectionTv'", TextView.class);
    target.topRedLine = Utils.findRequiredViewAsType(source, R.id.comment_type_red_line, "field 'topRedLine'", TextView.class);
    target.autherReplaySection = Utils.findRequiredViewAsType(source, R.id.auther_replay_section, "field 'autherReplaySection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleVideoCommentAdapter.AuthorCommentHolder target = this.target;
    // A second unbind() finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the holder outlive its view tree without keeping it in
    // memory.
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
    target.topSectionTv = null;
    target.topRedLine = null;
    target.autherReplaySection = null;
  }
}
