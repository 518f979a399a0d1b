/*
 * Binds the seven TextNoPicHolder fields from source on top of TypeNewsBaseHolder_ViewBinding and
 * releases them in unbind. The base level is bound first and released last.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class TextNoPicHolder_ViewBinding extends TypeNewsBaseHolder_ViewBinding {
  public TextNoPicHolder target;

  @UiThread
  public TextNoPicHolder_ViewBinding(TextNoPicHolder target, View source) {
    // Fills the base holder's fields from the same view before the lookups below.
    super(target, source);
    this.target = target;

    // A missing id, or a view of another class such as a non-ImageView at
    // text_article_read_layout, throws IllegalStateException naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_article_content, "field 'title'", TextView.class);
    target.voiceBtn = Utils.findRequiredViewAsType(source, R.id.text_article_read_layout, "field 'voiceBtn'", ImageView.class);
    target.readNumTv = Utils.findRequiredViewAsType(source, R.id.text_article_commonnum, "field 'readNumTv'", TextView.class);
    target.mTagImg = Utils.findRequiredViewAsType(source, R.id.text_article_tag_img, "field 'mTagImg'", TextView.class);
    target.mBottomLine = Utils.findRequiredViewAsType(source, R.id.text_article_bottom_line, "field 'mBottomLine'", TextView.class);
    target.mBottomGap = Utils.findRequiredViewAsType(source, R.id.text_article_bottom_gap, "field 'mBottomGap'", TextView.class);
    target.readBtn = Utils.findRequiredViewAsType(source, R.id.artilce_read_section, "field 'readBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    TextNoPicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws at the check above.
    this.target = null;

    target.title = null;
    target.voiceBtn = null;
    target.readNumTv = null;
    target.mTagImg = null;
    target.mBottomLine = null;
    target.mBottomGap = null;
    target.readBtn = null;

    // Releases the base level after this class's fields are nulled.
    super.unbind();
  }
}
