/*
 * Connects a CommentHolder's eleven view fields to the views of one inflated row and later
 * releases them, with the same lookup-then-clear cycle as the author-comment binding: the
 * constructor resolves each id under the source view, and unbind nulls the reference and every
 * field, throwing if run twice.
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

public class ReviewDetailAdapter$CommentHolder_ViewBinding implements Unbinder {
  public ReviewDetailAdapter.CommentHolder target;

  /**
   * Each lookup throws if its id is absent from source or has the wrong view type. Only a layout
   * carrying all eleven ids, main_user_tag included, can be bound.
   */
  @UiThread
  public ReviewDetailAdapter$CommentHolder_ViewBinding(ReviewDetailAdapter.CommentHolder target, View source) {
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
    target.mainUserTag = Utils.findRequiredViewAsType(source, R.id.main_user_tag, "field 'mainUserTag'", TextView.class);
    // Here replyCountBtn takes sub_review_counts, which the author holder assigns to replyCountTv,
    // not sub_review_counts_btn.
    target.replyCountBtn = Utils.findRequiredViewAsType(source, R.id.sub_review_counts, "field 'replyCountBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDetailAdapter.CommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any later unbind call hit the null check above
    // and throw.
    this.target = null;

    target.parentHeadImg = null;
    target.parentName = null;
    target.goodNumText = null;
    target.goodIconImg = null;
    target.goodLayout = null;
    target.parentContent = null;
    target.repleyLayout = null;
    target.alrtLayout = null;
    target.repleyTv = null;
    target.mainUserTag = null;
    target.replyCountBtn = null;
  }
}
