/*
 * Attaches the three views of a feature row to a featureHolder's fields and clears them again. The
 * constructor looks up each view by id inside source; unbind can run only once, because it clears
 * target before nulling the fields.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talbetec.nbdmobile.R;

public class MainFeatureAdapter$featureHolder_ViewBinding implements Unbinder {
  public MainFeatureAdapter.featureHolder target;

  @UiThread
  public MainFeatureAdapter$featureHolder_ViewBinding(MainFeatureAdapter.featureHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted field name is used in that error message.
    target.featureImg = Utils.findRequiredViewAsType(source, R.id.feature_item_img, "field 'featureImg'", ImageView.class);
    target.featureTitle = Utils.findRequiredViewAsType(source, R.id.feature_item_title, "field 'featureTitle'", TextView.class);
    target.featureTime = Utils.findRequiredViewAsType(source, R.id.feature_item_time_text, "field 'featureTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFeatureAdapter.featureHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.featureImg = null;
    target.featureTitle = null;
    target.featureTime = null;
  }
}
