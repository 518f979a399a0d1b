/*
 * Wires each view field of an AuthorCommentHolder to a child of its item view by resource id, and
 * later clears those fields again. The constructor looks up seventeen views and stores the holder
 * as target. unbind releases the views and marks the binding as used up, so the constructor must
 * come first and unbind may run only once. The field name quoted in each lookup serves only as a
 * label in the error ButterKnife raises when a view is absent or of the wrong type.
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

public class CommentAdapterV5$AuthorCommentHolder_ViewBinding
  implements Unbinder
{
  /**
   * Non-null from construction until unbind, which sets it to null; that null is how a second
   * unbind is detected.
   */
  public CommentAdapterV5.AuthorCommentHolder target;

  @UiThread
  public CommentAdapterV5$AuthorCommentHolder_ViewBinding(CommentAdapterV5.AuthorCommentHolder holder, View view)
  {
    this.target = holder;
    // Each lookup throws at once if the layout lacks the id or the view is not of the given class,
    // so the inflated layout must contain all seventeen ids.
    holder.parentHeadImg = Utils.findRequiredViewAsType(view, R.id.comment_parent_headimg, "field 'parentHeadImg'", ImageView.class);
    holder.parentName = Utils.findRequiredViewAsType(view, R.id.comment_parent_name, "field 'parentName'", TextView.class);
    holder.goodNumText = Utils.findRequiredViewAsType(view, R.id.comment_parent_good_num, "field 'goodNumText'", TextView.class);
    holder.goodIconImg = Utils.findRequiredViewAsType(view, R.id.comment_parent_good_icon, "field 'goodIconImg'", ImageView.class);
    holder.goodLayout = Utils.findRequiredViewAsType(view, R.id.comment_parent_good_layout, "field 'goodLayout'", TextView.class);
    holder.parentContent = Utils.findRequiredViewAsType(view, R.id.comment_parent_three_line_content, "field 'parentContent'", TextView.class);
    holder.repleyLayout = Utils.findRequiredViewAsType(view, R.id.comment_parent_reply_layout, "field 'repleyLayout'", TextView.class);
    holder.alrtLayout = Utils.findRequiredViewAsType(view, R.id.comment_parent_alrt_layout, "field 'alrtLayout'", TextView.class);
    holder.repleyTv = Utils.findRequiredViewAsType(view, R.id.comment_parent_reply_tv, "field 'repleyTv'", TextView.class);
    // The remaining ids cover the reply section beneath the parent comment, which the adapter
    // fills from the review's first child.
    holder.subgoodNumText = Utils.findRequiredViewAsType(view, R.id.newsman_good_num, "field 'subgoodNumText'", TextView.class);
    holder.subgoodIconImg = Utils.findRequiredViewAsType(view, R.id.newsman_good_icon, "field 'subgoodIconImg'", ImageView.class);
    holder.subgoodLayout = Utils.findRequiredViewAsType(view, R.id.newsman_good_layout, "field 'subgoodLayout'", TextView.class);
    holder.subContent = Utils.findRequiredViewAsType(view, R.id.newsman_content, "field 'subContent'", TextView.class);
    holder.subTime = Utils.findRequiredViewAsType(view, R.id.newsman_time_tv, "field 'subTime'", TextView.class);
    holder.replyCountTv = Utils.findRequiredViewAsType(view, R.id.sub_review_counts, "field 'replyCountTv'", TextView.class);
    holder.replyCountBtn = Utils.findRequiredViewAsType(view, R.id.sub_review_counts_btn, "field 'replyCountBtn'", TextView.class);
    holder.autherReplaySection = Utils.findRequiredViewAsType(view, R.id.auther_replay_section, "field 'autherReplaySection'", TextView.class);
  }

  /**
   * CallSuper obliges any overriding subclass to call this method so the fields are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    CommentAdapterV5.AuthorCommentHolder holder = this.target;
    if (holder == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so a repeated call fails the check above; nulling the
    // fields stops the holder from keeping the views reachable.
    this.target = null;
    holder.parentHeadImg = null;
    holder.parentName = null;
    holder.goodNumText = null;
    holder.goodIconImg = null;
    holder.goodLayout = null;
    holder.parentContent = null;
    holder.repleyLayout = null;
    holder.alrtLayout = null;
    holder.repleyTv = null;
    holder.subgoodNumText = null;
    holder.subgoodIconImg = null;
    holder.subgoodLayout = null;
    holder.subContent = null;
    holder.subTime = null;
    holder.replyCountTv = null;
    holder.replyCountBtn = null;
    holder.autherReplaySection = null;
  }
}
