/*
 * Binds MainActivity's bottom tab bar and two extra views from the given source view. Each of the
 * five tabs has a section, an icon and a label: news, talk, invest, join and self. The two extra
 * views are the message dot, the news notice icon and the top status bar. unbind drops the target
 * and sets all eighteen fields to null, and a second call throws.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.widget.TabImageView;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Lookups run in field order. The first missing or wrongly typed view ends the constructor with
   * an exception, leaving the later fields unset.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each tab uses three ids: a section view bound as TextView, an icon bound as TabImageView,
    // and a label TextView.
    target.sectionNews = Utils.findRequiredViewAsType(source, R.id.main_bottom_section_one, "field 'sectionNews'", TextView.class);
    target.iconNews = Utils.findRequiredViewAsType(source, R.id.icon_news, "field 'iconNews'", TabImageView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.sectionTalk = Utils.findRequiredViewAsType(source, R.id.main_bottom_section_two, "field 'sectionTalk'", TextView.class);
    target.iconTalk = Utils.findRequiredViewAsType(source, R.id.icon_talk, "field 'iconTalk'", TabImageView.class);
    target.tvTalk = Utils.findRequiredViewAsType(source, R.id.tv_talk, "field 'tvTalk'", TextView.class);
    // The invest tab uses the main_bottom_section_invest id, while the join and self tabs use
    // section_three and section_four.
    target.sectionInvest = Utils.findRequiredViewAsType(source, R.id.main_bottom_section_invest, "field 'sectionInvest'", TextView.class);
    target.iconInvest = Utils.findRequiredViewAsType(source, R.id.icon_invest, "field 'iconInvest'", TabImageView.class);
    target.tvInvest = Utils.findRequiredViewAsType(source, R.id.tv_invest, "field 'tvInvest'", TextView.class);
    target.sectionJoin = Utils.findRequiredViewAsType(source, R.id.main_bottom_section_three, "field 'sectionJoin'", TextView.class);
    target.iconJoin = Utils.findRequiredViewAsType(source, R.id.icon_join, "field 'iconJoin'", TabImageView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.sectionSelf = Utils.findRequiredViewAsType(source, R.id.main_bottom_section_four, "field 'sectionSelf'", TextView.class);
    target.iconSelf = Utils.findRequiredViewAsType(source, R.id.icon_self, "field 'iconSelf'", TabImageView.class);
    target.tvSelf = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tvSelf'", TextView.class);
    // The message point and the news notice icon sit outside the tab triples.
    target.messagePoint = Utils.findRequiredViewAsType(source, R.id.user_btm_message_point, "field 'messagePoint'", TextView.class);
    target.mNewsNoticeIcon = Utils.findRequiredViewAsType(source, R.id.main_news_notice_icon, "field 'mNewsNoticeIcon'", ImageView.class);
    // statusBar is looked up without a type check, so any view type under top_status_bar is
    // accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.top_status_bar, "field 'statusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields are cleared, including the untyped statusBar, so the activity holds no
    // view references after unbinding.
    target.sectionNews = null;
    target.iconNews = null;
    target.tvNews = null;
    target.sectionTalk = null;
    target.iconTalk = null;
    target.tvTalk = null;
    target.sectionInvest = null;
    target.iconInvest = null;
    target.tvInvest = null;
    target.sectionJoin = null;
    target.iconJoin = null;
    target.tvJoin = null;
    target.sectionSelf = null;
    target.iconSelf = null;
    target.tvSelf = null;
    target.messagePoint = null;
    target.mNewsNoticeIcon = null;
    target.statusBar = null;
  }
}
