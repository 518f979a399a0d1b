/*
 * Fills the image, title, time and share fields of MainBulletinAdapter.BulletinHolder from views
 * found by id in a row view, casting each to its declared type, and clears them on unbind.
 * MainBulletinAdapter inflates the same item layout as MainActivityAdapter's bulletin rows. These
 * four ids are among those that MainActivityAdapter$BulletinHolder_ViewBinding looks up.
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

public class MainBulletinAdapter$BulletinHolder_ViewBinding implements Unbinder {
  public MainBulletinAdapter.BulletinHolder target;

  @UiThread
  public MainBulletinAdapter$BulletinHolder_ViewBinding(MainBulletinAdapter.BulletinHolder target,
      View source) {
    this.target = target;

    target.featureImg = Utils.findRequiredViewAsType(source, R.id.feature_item_img, "field 'featureImg'", ImageView.class);
    target.featureTitle = Utils.findRequiredViewAsType(source, R.id.feature_item_title, "field 'featureTitle'", TextView.class);
    target.featureTime = Utils.findRequiredViewAsType(source, R.id.feature_item_time_text, "field 'featureTime'", TextView.class);
    // shareLayout is cast to TextView, so the layout must declare that id as a TextView or a
    // subclass.
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.feature_item_share_layout, "field 'shareLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBulletinAdapter.BulletinHolder target = this.target;
    // Unbinding twice throws here, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.featureImg = null;
    target.featureTitle = null;
    target.featureTime = null;
    target.shareLayout = null;
  }
}
