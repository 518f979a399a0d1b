/*
 * Binds the back button, title, name text and QR image of a UserQrCodeActivity layout to its four
 * fields, and clears them. The constructor must run before the activity's setup uses these fields.
 * unbind nulls them and fails if the bindings were already cleared.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class UserQrCodeActivity_ViewBinding implements Unbinder {
  public UserQrCodeActivity target;

  @UiThread
  public UserQrCodeActivity_ViewBinding(UserQrCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. userQrImg must be an
    // ImageView because Glide loads into it.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.custom_title_back_layout, "field 'mBackBtn'", RelativeLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'mTitleText'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_qr_name, "field 'userNameTv'", TextView.class);
    target.userQrImg = Utils.findRequiredViewAsType(source, R.id.user_qr_img, "field 'userQrImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of silently passing.
    this.target = null;

    target.mBackBtn = null;
    target.mTitleText = null;
    target.userNameTv = null;
    target.userQrImg = null;
  }
}
