/*
 * Copies the views of a plain review row into an ArticleVideoCommentAdapter.CommentHolder by
 * resource id, and clears them again in unbind(). The constructor must run against a root that
 * contains all twelve ids. unbind() is allowed once and throws on any later call.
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

public class ArticleVideoCommentAdapter$CommentHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the binding as spent.
   */
  public ArticleVideoCommentAdapter.CommentHolder target;

  @UiThread
  public ArticleVideoCommentAdapter$CommentHolder_ViewBinding(
      ArticleVideoCommentAdapter.CommentHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // or the view has a different type.
    target.parentHeadImg = Utils.findRequiredViewAsType(source, R.id.comment_parent_headimg, "field 'parentHeadImg'", ImageView.class);
    target.parentName = Utils.findRequiredViewAsType(source, R.id.comment_parent_name, "field 'parentName'", TextView.class);
    target.goodNumText = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_num, "field 'goodNumText'", TextView.class);
    target.goodIconImg = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_icon, "field 'goodIconImg'", ImageView.class);
    target.goodLayout = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_layout, "field 'goodLayout'", TextView.class);
    target.parentContent = Utils.findRequiredViewAsType(source, R.id.comment_parent_three_line_content, "field 'parentContent'", TextView.class);
    target.repleyLayout = Utils.findRequiredViewAsType(source, R.id.comment_parent_reply_layout, "field 'repleyLayout'", TextView.class);
    target.alrtLayout = Utils.findRequiredViewAsType(source, R.id.comment_parent_alrt_layout, "field 'alrtLayout'", TextView.class);
    target.repleyTv = Utils.findRequiredViewAsType(source, R.id.comment_parent_reply_tv, "field 'repleyTv'", TextView.class);
    target.topSectionTv = Utils.findRequiredViewAsType(source, R.id.comment_type_text, "field 'topSectionTv'", TextView.class);
    target.topRedLine = Utils.findRequiredViewAsType(source, R.id.comment_type_red_line, "field 'topRedLine'", TextView.class);
    // replyCountBtn is taken from sub_review_counts, the same id the author holder binds to
    // replyCountTv. In this row the adapter writes the reply-count text straight into this button.
    target.replyCountBtn = Utils.findRequiredViewAsType(source, R.id.sub_review_counts, "field 'replyCountBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleVideoCommentAdapter.CommentHolder target = this.target;
    // Guards against a double unbind, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views stops the holder from pinning its layout after unbinding.
    target.parentHeadImg = null;
    target.parentName = null;
    target.goodNumText = null;
    target.goodIconImg = null;
    target.goodLayout = null;
    target.parentContent = null;
    target.repleyLayout = null;
    target.alrtLayout = null;
    target.repleyTv = null;
    target.topSectionTv = null;
    target.topRedLine = null;
    target.replyCountBtn = null;
  }
}
