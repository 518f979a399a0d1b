/*
 * Assigns and releases the three FitxyLargePicHolder views on top of
 * TypeNewsBaseHolder_ViewBinding. The base binds its fields first, and unbind clears this class's
 * fields before passing to the base.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class FitxyLargePicHolder_ViewBinding extends TypeNewsBaseHolder_ViewBinding {
  public FitxyLargePicHolder target;

  @UiThread
  public FitxyLargePicHolder_ViewBinding(FitxyLargePicHolder target, View source) {
    super(target, source);
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException naming the field.
    target.largeImgTitleTxt = Utils.findRequiredViewAsType(source, R.id.large_img_article_title, "field 'largeImgTitleTxt'", TextView.class);
    target.largeImgImage = Utils.findRequiredViewAsType(source, R.id.large_img_image, "field 'largeImgImage'", ImageView.class);
    target.largeRightBtmTag = Utils.findRequiredViewAsType(source, R.id.large_img_article_right_tag_img, "field 'largeRightBtmTag'", TextView.class);
  }

  @Override
  public void unbind() {
    FitxyLargePicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target goes null first, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.largeImgTitleTxt = null;
    target.largeImgImage = null;
    target.largeRightBtmTag = null;

    super.unbind();
  }
}
