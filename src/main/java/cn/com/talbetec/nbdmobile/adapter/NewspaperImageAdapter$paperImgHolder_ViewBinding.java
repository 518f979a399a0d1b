/*
 * Finds the single page image of a newspaper image row by id, stores it in the holder, and clears
 * it on unbind. unbind is allowed once; a second call throws because the target reference is
 * already null.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class NewspaperImageAdapter$paperImgHolder_ViewBinding implements Unbinder {
  public NewspaperImageAdapter.paperImgHolder target;

  @UiThread
  public NewspaperImageAdapter$paperImgHolder_ViewBinding(NewspaperImageAdapter.paperImgHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the view there is not an ImageView.
    target.paperImg = Utils.findRequiredViewAsType(source, R.id.news_paper_image_item_img, "field 'paperImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewspaperImageAdapter.paperImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paperImg = null;
  }
}
