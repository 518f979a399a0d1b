/*
 * Sets and clears the two SingleScaleImageHolder views with no base binding, because the holder
 * extends RecyclerView.ViewHolder directly. unbind is marked @CallSuper for any subclass binding.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class SingleScaleImageHolder_ViewBinding implements Unbinder {
  public SingleScaleImageHolder target;

  @UiThread
  public SingleScaleImageHolder_ViewBinding(SingleScaleImageHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing from source or the view
    // is not a TextView.
    target.largeImgTitleTxt = Utils.findRequiredViewAsType(source, R.id.large_img_article_title, "field 'largeImgTitleTxt'", TextView.class);
    target.largeImgImage = Utils.findRequiredViewAsType(source, R.id.large_img_image, "field 'largeImgImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleScaleImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.largeImgTitleTxt = null;
    target.largeImgImage = null;
  }
}
