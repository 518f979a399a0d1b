/*
 * Looks up the five views of a newspaper article row by id, stores them in the holder's public
 * fields, and clears them on unbind. Only these five fields are set; the holder's topLayout is not
 * touched here. unbind may run once, since a second call finds the target already null and throws.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class NewspaperListAdapter$paperListHolder_ViewBinding implements Unbinder {
  public NewspaperListAdapter.paperListHolder target;

  @UiThread
  public NewspaperListAdapter$paperListHolder_ViewBinding(NewspaperListAdapter.paperListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class; gapLayout must be
    // a RelativeLayout.
    target.shortLine = Utils.findRequiredViewAsType(source, R.id.news_paper_list_short_line, "field 'shortLine'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.news_paper_list_title_tv, "field 'titleTv'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.news_paper_list_content_tv, "field 'content'", TextView.class);
    target.gapLayout = Utils.findRequiredViewAsType(source, R.id.custom_gap_layout, "field 'gapLayout'", RelativeLayout.class);
    target.redLine = Utils.findRequiredViewAsType(source, R.id.news_paper_list_red_line, "field 'redLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewspaperListAdapter.paperListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shortLine = null;
    target.titleTv = null;
    target.content = null;
    target.gapLayout = null;
    target.redLine = null;
  }
}
