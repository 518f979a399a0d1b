/*
 * Binds the six views of a plain text news row into a DailyTopNewsAdapter.VHTextNoPic by id.
 * unbind sets each of those fields back to null.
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

public class DailyTopNewsAdapter$VHTextNoPic_ViewBinding implements Unbinder {
  public DailyTopNewsAdapter.VHTextNoPic target;

  @UiThread
  public DailyTopNewsAdapter$VHTextNoPic_ViewBinding(
      DailyTopNewsAdapter.VHTextNoPic target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_article_content, "field 'title'", TextView.class);
    // voiceBtn is requested as an ImageView because the adapter reads its drawable. The other
    // views here, including the bottom line, the gap and the read section, are taken as TextView.
    target.voiceBtn = Utils.findRequiredViewAsType(source, R.id.text_article_read_layout, "field 'voiceBtn'", ImageView.class);
    target.mTagImg = Utils.findRequiredViewAsType(source, R.id.text_article_tag_img, "field 'mTagImg'", TextView.class);
    target.mBottomLine = Utils.findRequiredViewAsType(source, R.id.text_article_bottom_line, "field 'mBottomLine'", TextView.class);
    target.mBottomGap = Utils.findRequiredViewAsType(source, R.id.text_article_bottom_gap, "field 'mBottomGap'", TextView.class);
    target.voiceLayout = Utils.findRequiredViewAsType(source, R.id.artilce_read_section, "field 'voiceLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTopNewsAdapter.VHTextNoPic target = this.target;
    // Throws when the bindings were already cleared, so unbind can be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.voiceBtn = null;
    target.mTagImg = null;
    target.mBottomLine = null;
    target.mBottomGap = null;
    target.voiceLayout = null;
  }
}
