/*
 * Binds the ten view fields of a CommentHolder to views in its item view by resource id, and
 * releases them on unbind. It works like the author-holder binding but has fewer views and no
 * reply section. Construction must come before unbind, and unbind may run only once.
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

public class CommentAdapterV5$CommentHolder_ViewBinding
  implements Unbinder
{
  /**
   * Holds the bound holder until unbind and is null afterwards.
   */
  public CommentAdapterV5.CommentHolder target;

  @UiThread
  public CommentAdapterV5$CommentHolder_ViewBinding(CommentAdapterV5.CommentHolder holder, View view)
  {
    this.target = holder;
    holder.parentHeadImg = Utils.findRequiredViewAsType(view, R.id.comment_parent_headimg, "field 'parentHeadImg'", ImageView.class);
    holder.parentName = Utils.findRequiredViewAsType(view, R.id.comment_parent_name, "field 'parentName'", TextView.class);
    holder.goodNumText = Utils.findRequiredViewAsType(view, R.id.comment_parent_good_num, "field 'goodNumText'", TextView.class);
    holder.goodIconImg = Utils.findRequiredViewAsType(view, R.id.comment_parent_good_icon, "field 'goodIconImg'", ImageView.class);
    holder.goodLayout = Utils.findRequiredViewAsType(view, R.id.comment_parent_good_layout, "field 'goodLayout'", TextView.class);
    holder.parentContent = Utils.findRequiredViewAsType(view, R.id.comment_parent_three_line_content, "field 'parentContent'", TextView.class);
    holder.repleyLayout = Utils.findRequiredViewAsType(view, R.id.comment_parent_reply_layout, "field 'repleyLayout'", TextView.class);
    holder.alrtLayout = Utils.findRequiredViewAsType(view, R.id.comment_parent_alrt_layout, "field 'alrtLayout'", TextView.class);
    holder.repleyTv = Utils.findRequiredViewAsType(view, R.id.comment_parent_reply_tv, "field 'repleyTv'", TextView.class);
    // Here replyCountBtn is looked up by sub_review_counts, the id the author binding uses for
    // replyCountTv, so the same view id backs different fields in the two holders.
    holder.replyCountBtn = Utils.findRequiredViewAsType(view, R.id.sub_review_counts, "field 'replyCountBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    CommentAdapterV5.CommentHolder holder = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (holder == null)
      throw new IllegalStateException("Bindings already cleared.");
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
    holder.replyCountBtn = null;
  }
}
