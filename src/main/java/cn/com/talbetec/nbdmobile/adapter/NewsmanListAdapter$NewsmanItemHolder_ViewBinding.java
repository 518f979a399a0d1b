/*
 * Looks up the seven views of a newsman list row by resource id, stores them in the holder's
 * public fields, and clears them again on unbind. The constructor runs on the UI thread against an
 * inflated row. unbind may be called only once, because it nulls the stored target and a second
 * call then throws.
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

public class NewsmanListAdapter$NewsmanItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind; it is null afterwards, which is how a repeated unbind is
   * detected.
   */
  public NewsmanListAdapter.NewsmanItemHolder target;

  @UiThread
  public NewsmanListAdapter$NewsmanItemHolder_ViewBinding(NewsmanListAdapter.NewsmanItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.newsman_item_head_img, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.newsman_item_name, "field 'name'", TextView.class);
    target.article = Utils.findRequiredViewAsType(source, R.id.newsman_item_articles_tv, "field 'article'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.newsman_tag, "field 'tag'", TextView.class);
    target.statusBtn = Utils.findRequiredViewAsType(source, R.id.newsman_item_follow_btn, "field 'statusBtn'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.newsman_follow_status_tv, "field 'statusTv'", TextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.newsman_follow_status_icon, "field 'statusIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsmanListAdapter.NewsmanItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later unbind fails at the check
    // above.
    this.target = null;

    target.head = null;
    target.name = null;
    target.article = null;
    target.tag = null;
    target.statusBtn = null;
    target.statusTv = null;
    target.statusIcon = null;
  }
}
