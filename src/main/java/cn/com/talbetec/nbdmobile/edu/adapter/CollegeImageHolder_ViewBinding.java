/*
 * Connects CollegeImageHolder's five fields, two ImageViews and three TextViews, to views in the
 * item view and clears them on unbind. Each lookup fails with a message naming the field when the
 * ID is absent or the view has another type. After unbind the target reference is null, so a
 * second call throws IllegalStateException rather than clearing twice.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class CollegeImageHolder_ViewBinding implements Unbinder {
  public CollegeImageHolder target;

  @UiThread
  public CollegeImageHolder_ViewBinding(CollegeImageHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.colleg_item_show_image, "field 'image'", ImageView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'cover'", TextView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.video_play_icon, "field 'playIcon'", ImageView.class);
    target.videoText = Utils.findRequiredViewAsType(source, R.id.video_text, "field 'videoText'", TextView.class);
    target.moreText = Utils.findRequiredViewAsType(source, R.id.single_text_more, "field 'moreText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.cover = null;
    target.playIcon = null;
    target.videoText = null;
    target.moreText = null;
  }
}
