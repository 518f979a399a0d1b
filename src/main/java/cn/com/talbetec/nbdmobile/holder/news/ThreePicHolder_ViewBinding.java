/*
 * Fills the five ThreePicHolder fields from source and clears them in unbind, layered on
 * TypeNewsBaseHolder_ViewBinding, which is bound first and released last.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class ThreePicHolder_ViewBinding extends TypeNewsBaseHolder_ViewBinding {
  /**
   * Stays non-null until the first unbind; the null check relies on this to refuse a second call.
   */
  public ThreePicHolder target;

  @UiThread
  public ThreePicHolder_ViewBinding(ThreePicHolder target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws IllegalStateException quoting the field when the id is missing or the
    // view is not of the stated class.
    target.threePicTitle = Utils.findRequiredViewAsType(source, R.id.threepic_article_title, "field 'threePicTitle'", TextView.class);
    target.threePicLeft = Utils.findRequiredViewAsType(source, R.id.threepic_left, "field 'threePicLeft'", ImageView.class);
    target.threePicMiddle = Utils.findRequiredViewAsType(source, R.id.threepic_middle, "field 'threePicMiddle'", ImageView.class);
    target.threePicRight = Utils.findRequiredViewAsType(source, R.id.threepic_right, "field 'threePicRight'", ImageView.class);
    target.threePicCommonTxt = Utils.findRequiredViewAsType(source, R.id.threepic_article_commonnum, "field 'threePicCommonTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ThreePicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.threePicTitle = null;
    target.threePicLeft = null;
    target.threePicMiddle = null;
    target.threePicRight = null;
    target.threePicCommonTxt = null;

    // Hands over to the base binding once the five fields are nulled.
    super.unbind();
  }
}
