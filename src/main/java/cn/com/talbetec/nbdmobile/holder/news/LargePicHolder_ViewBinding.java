/*
 * Connects the seven LargePicHolder fields to views in source and later releases them. It extends
 * TypeNewsBaseHolder_ViewBinding, so the base holder's fields are handled in the same calls.
 * Construction calls the base first, and unbind clears this level before calling the base last.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class LargePicHolder_ViewBinding extends TypeNewsBaseHolder_ViewBinding {
  public LargePicHolder target;

  @UiThread
  public LargePicHolder_ViewBinding(LargePicHolder target, View source) {
    // Binds the base holder's fields from the same source before the seven lookups below.
    super(target, source);
    this.target = target;

    // Any id missing from source, or bound to a view of another class, throws
    // IllegalStateException with the quoted field description.
    target.largeImgTitleTxt = Utils.findRequiredViewAsType(source, R.id.large_img_article_title, "field 'largeImgTitleTxt'", TextView.class);
    target.largeImgImage = Utils.findRequiredViewAsType(source, R.id.large_img_image, "field 'largeImgImage'", ImageView.class);
    target.largeImgNum = Utils.findRequiredViewAsType(source, R.id.large_img_num_text, "field 'largeImgNum'", TextView.class);
    target.largeImgLeft = Utils.findRequiredViewAsType(source, R.id.large_img_num_text_left, "field 'largeImgLeft'", TextView.class);
    target.largeLeftBtmTag = Utils.findRequiredViewAsType(source, R.id.large_img_article_tag_img, "field 'largeLeftBtmTag'", TextView.class);
    target.largeRightBtmTag = Utils.findRequiredViewAsType(source, R.id.large_img_article_right_tag_img, "field 'largeRightBtmTag'", TextView.class);
    target.largeImgReadNum = Utils.findRequiredViewAsType(source, R.id.large_img_article_commonnum, "field 'largeImgReadNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LargePicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above instead of running
    // twice.
    this.target = null;

    target.largeImgTitleTxt = null;
    target.largeImgImage = null;
    target.largeImgNum = null;
    target.largeImgLeft = null;
    target.largeLeftBtmTag = null;
    target.largeRightBtmTag = null;
    target.largeImgReadNum = null;

    super.unbind();
  }
}
