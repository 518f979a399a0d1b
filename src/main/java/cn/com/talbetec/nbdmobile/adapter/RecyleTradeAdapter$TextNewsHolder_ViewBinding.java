/*
 * Fills the title, column tag and voice button fields of a trade text row holder from views in its
 * item layout, and unbind nulls those fields again. One instance serves one holder, and unbind
 * works only once.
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

public class RecyleTradeAdapter$TextNewsHolder_ViewBinding implements Unbinder {
  private RecyleTradeAdapter.TextNewsHolder target;

  @UiThread
  public RecyleTradeAdapter$TextNewsHolder_ViewBinding(RecyleTradeAdapter.TextNewsHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks the id or holds a view of
    // another type. The quoted field name is used in that failure message.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_article_content, "field 'title'", TextView.class);
    target.columnTag = Utils.findRequiredViewAsType(source, R.id.text_article_tag_tv, "field 'columnTag'", TextView.class);
    target.voiceBtn = Utils.findRequiredViewAsType(source, R.id.text_article_read_layout, "field 'voiceBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyleTradeAdapter.TextNewsHolder target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.columnTag = null;
    target.voiceBtn = null;
  }
}
