/*
 * Binds the nine view fields of MainActivityAdapter.BulletinHolder to views looked up by id in a
 * row view, and clears them on unbind. Each lookup casts to the field's declared type. For
 * example, shareLayout and bottomBg are looked up as TextView, so the layout must declare them as
 * TextView or a subclass.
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

public class MainActivityAdapter$BulletinHolder_ViewBinding implements Unbinder {
  public MainActivityAdapter.BulletinHolder target;

  @UiThread
  public MainActivityAdapter$BulletinHolder_ViewBinding(MainActivityAdapter.BulletinHolder target,
      View source) {
    this.target = target;

    // The first three lookups fill the header fields that bindBulletin shows or hides by bulletin
    // type; the rest fill the item body.
    target.top_section = Utils.findRequiredViewAsType(source, R.id.activity_top_section_bg, "field 'top_section'", TextView.class);
    target.top_icon = Utils.findRequiredViewAsType(source, R.id.list_feature_item_icon, "field 'top_icon'", ImageView.class);
    target.top_title = Utils.findRequiredViewAsType(source, R.id.list_feature_item_title, "field 'top_title'", TextView.class);
    target.featureImg = Utils.findRequiredViewAsType(source, R.id.feature_item_img, "field 'featureImg'", ImageView.class);
    target.featureTitle = Utils.findRequiredViewAsType(source, R.id.feature_item_title, "field 'featureTitle'", TextView.class);
    target.featureTime = Utils.findRequiredViewAsType(source, R.id.feature_item_time_text, "field 'featureTime'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.feature_item_share_layout, "field 'shareLayout'", TextView.class);
    target.bottomBg = Utils.findRequiredViewAsType(source, R.id.feature_item_bottom_bg, "field 'bottomBg'", TextView.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.feature_item_share_icon, "field 'shareIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityAdapter.BulletinHolder target = this.target;
    // target is nulled before the fields, so a second unbind call finds it null here and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_section = null;
    target.top_icon = null;
    target.top_title = null;
    target.featureImg = null;
    target.featureTitle = null;
    target.featureTime = null;
    target.shareLayout = null;
    target.bottomBg = null;
    target.shareIcon = null;
  }
}
