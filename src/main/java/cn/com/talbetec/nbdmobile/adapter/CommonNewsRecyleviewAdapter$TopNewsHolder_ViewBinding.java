/*
 * Looks up each view of the top-news item by id and stores it, cast to the declared type, in the
 * matching TopNewsHolder field. unbind later nulls every one of those fields, so the holder no
 * longer references the view tree.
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

import com.wang.avi.AVLoadingIndicatorView;

public class CommonNewsRecyleviewAdapter$TopNewsHolder_ViewBinding implements Unbinder {
  public CommonNewsRecyleviewAdapter.TopNewsHolder target;

  @UiThread
  public CommonNewsRecyleviewAdapter$TopNewsHolder_ViewBinding(
      CommonNewsRecyleviewAdapter.TopNewsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or if the view is not of the requested
    // class. The quoted string only labels the field in that error.
    target.enterSection = Utils.findRequiredViewAsType(source, R.id.enter_section, "field 'enterSection'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_news_title, "field 'topTitle'", TextView.class);
    target.topTitleTow = Utils.findRequiredViewAsType(source, R.id.top_news_title_two, "field 'topTitleTow'", TextView.class);
    target.topReadBtn = Utils.findRequiredViewAsType(source, R.id.top_news_reading_bg, "field 'topReadBtn'", TextView.class);
    target.moveView = Utils.findRequiredViewAsType(source, R.id.top_news_reading_move_view, "field 'moveView'", AVLoadingIndicatorView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.top_news_reading_icon, "field 'playIcon'", ImageView.class);
    target.playTv = Utils.findRequiredViewAsType(source, R.id.top_news_reading_tv, "field 'playTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonNewsRecyleviewAdapter.TopNewsHolder target = this.target;
    // this.target is cleared before the fields are nulled, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterSection = null;
    target.topTitle = null;
    target.topTitleTow = null;
    target.topReadBtn = null;
    target.moveView = null;
    target.playIcon = null;
    target.playTv = null;
  }
}
