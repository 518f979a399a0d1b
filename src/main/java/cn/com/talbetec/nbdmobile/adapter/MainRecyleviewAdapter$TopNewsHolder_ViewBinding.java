/*
 * Binds the seven views of a MainRecyleviewAdapter.TopNewsHolder and clears them on unbind. The
 * constructor looks up each id in the given item view and casts the result to the field's type.
 * The views are the section entry, two title lines, the read button, the loading indicator, the
 * play icon and the play label. ButterKnife's required lookup fails on any missing id, so the item
 * layout must contain all seven. Unbind may run once; it drops the target before clearing each
 * field.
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

public class MainRecyleviewAdapter$TopNewsHolder_ViewBinding implements Unbinder {
  public MainRecyleviewAdapter.TopNewsHolder target;

  @UiThread
  public MainRecyleviewAdapter$TopNewsHolder_ViewBinding(MainRecyleviewAdapter.TopNewsHolder target, View source) {
    this.target = target;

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
    MainRecyleviewAdapter.TopNewsHolder target = this.target;
    // Only the first unbind gets past this check, because it sets target to null before clearing
    // the fields.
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
