/*
 * Connects the seven views of an ordinary own-comment row to commentHolder, and releases them. The
 * constructor finds each view by id in the row layout and casts it to its widget type. If an id is
 * absent, it raises an error quoting the field description. unbind clears the target reference
 * before the fields, so calling it twice throws instead of nulling twice.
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

public class SelfCommentAdapter$commentHolder_ViewBinding implements Unbinder {
  public SelfCommentAdapter.commentHolder target;

  @UiThread
  public SelfCommentAdapter$commentHolder_ViewBinding(SelfCommentAdapter.commentHolder target,
      View source) {
    this.target = target;

    // Here the article link is looked up first, while ValueHolder looks it up last. The order only
    // decides which missing view is reported first.
    target.relativeArticleText = Utils.findRequiredViewAsType(source, R.id.comment_relative_article, "field 'relativeArticleText'", TextView.class);
    target.parentHeadImg = Utils.findRequiredViewAsType(source, R.id.comment_parent_headimg, "field 'parentHeadImg'", ImageView.class);
    target.parentName = Utils.findRequiredViewAsType(source, R.id.comment_parent_name, "field 'parentName'", TextView.class);
    target.parentLocation = Utils.findRequiredViewAsType(source, R.id.comment_parent_location, "field 'parentLocation'", TextView.class);
    target.goodNumText = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_num, "field 'goodNumText'", TextView.class);
    target.goodIconImg = Utils.findRequiredViewAsType(source, R.id.comment_parent_good_icon, "field 'goodIconImg'", ImageView.class);
    target.parentContent = Utils.findRequiredViewAsType(source, R.id.comment_parent_three_line_content, "field 'parentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfCommentAdapter.commentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, binding comment data to the holder needs a new binding first.
    target.relativeArticleText = null;
    target.parentHeadImg = null;
    target.parentName = null;
    target.parentLocation = null;
    target.goodNumText = null;
    target.goodIconImg = null;
    target.parentContent = null;
  }
}
