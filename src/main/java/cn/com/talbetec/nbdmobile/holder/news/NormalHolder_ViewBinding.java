/*
 * Binds the ten NormalHolder fields from source and releases them in unbind, layered on
 * TypeNewsBaseHolder_ViewBinding. Base binding runs before these lookups, and the base unbind runs
 * after these fields are cleared, so one call to each handles both levels. The target field
 * doubles as the cleared flag.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class NormalHolder_ViewBinding extends TypeNewsBaseHolder_ViewBinding {
  public NormalHolder target;

  @UiThread
  public NormalHolder_ViewBinding(NormalHolder target, View source) {
    // Binds the base holder's fields from the same view first.
    super(target, source);
    this.target = target;

    // Each call throws IllegalStateException quoting the field when the id is absent or the view
    // has another class. For instance, readLayout needs an ImageView and bottomGapLayout a
    // RelativeLayout.
    target.normalImage = Utils.findRequiredViewAsType(source, R.id.normal_article_img, "field 'normalImage'", ImageView.class);
    target.normalContentTxt = Utils.findRequiredViewAsType(source, R.id.normal_article_content, "field 'normalContentTxt'", TextView.class);
    target.normalDescTxt = Utils.findRequiredViewAsType(source, R.id.normal_article_desc, "field 'normalDescTxt'", TextView.class);
    target.normalCommonTxt = Utils.findRequiredViewAsType(source, R.id.normal_article_commonnum, "field 'normalCommonTxt'", TextView.class);
    target.normalTagImg = Utils.findRequiredViewAsType(source, R.id.normal_article_tag_img, "field 'normalTagImg'", TextView.class);
    target.readLayout = Utils.findRequiredViewAsType(source, R.id.normal_article_read_layout, "field 'readLayout'", ImageView.class);
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.normal_article_bottom_line, "field 'bottomLine'", TextView.class);
    target.bottomGapLayout = Utils.findRequiredViewAsType(source, R.id.custom_gap_layout, "field 'bottomGapLayout'", RelativeLayout.class);
    target.noDescTitle = Utils.findRequiredViewAsType(source, R.id.normal_article_no_desc_title, "field 'noDescTitle'", TextView.class);
    target.readBtn = Utils.findRequiredViewAsType(source, R.id.artilce_read_section, "field 'readBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    NormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before clearing, so calling unbind again throws at the check above.
    this.target = null;

    target.normalImage = null;
    target.normalContentTxt = null;
    target.normalDescTxt = null;
    target.normalCommonTxt = null;
    target.normalTagImg = null;
    target.readLayout = null;
    target.bottomLine = null;
    target.bottomGapLayout = null;
    target.noDescTitle = null;
    target.readBtn = null;

    // Passes on to the base binding after this class's ten fields are nulled.
    super.unbind();
  }
}
